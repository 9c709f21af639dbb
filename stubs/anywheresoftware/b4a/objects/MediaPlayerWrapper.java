package anywheresoftware.b4a.objects;

public class MediaPlayerWrapper {
    public void Initialize2(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public boolean IsPlaying() { throw new RuntimeException("stub"); }
    public void Load(java.lang.String p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public void Pause() { throw new RuntimeException("stub"); }
    public void Play() { throw new RuntimeException("stub"); }
    public void SetVolume(float p0, float p1) { throw new RuntimeException("stub"); }
    public void Stop() { throw new RuntimeException("stub"); }
    public int getDuration() { throw new RuntimeException("stub"); }
    public int getPosition() { throw new RuntimeException("stub"); }
    public void setLooping(boolean p0) { throw new RuntimeException("stub"); }
    public MediaPlayerWrapper() { }
}
