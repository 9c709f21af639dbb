// Stand-in for the B4A runtime's MediaPlayerWrapper (wraps android.media.MediaPlayer for local files and assets).
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper {
    private MediaPlayer player;
    private boolean looping;
    private boolean loaded;
    private boolean prepared;

    public MediaPlayerWrapper() { }

    /** Creates the player; when playback ends it raises {@code <eventName>_complete}. */
    public void Initialize2(final BA ba, String eventName) {
        final String event = eventName.toLowerCase() + "_complete";
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> ba.raiseEvent(MediaPlayerWrapper.this, event));
    }

    /** Loads dir/file and prepares it; dir "AssetsDir" means an asset (name lower-cased). */
    public void Load(String dir, String file) throws java.io.IOException {
        player.reset();
        loaded = false;
        prepared = false;
        if ("AssetsDir".equals(dir)) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file.toLowerCase())) {
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
        } else {
            player.setDataSource(new java.io.File(dir, file).getPath());
        }
        loaded = true;
        player.prepare();
        prepared = true;
        player.setLooping(looping);
    }

    public void Play() throws java.io.IOException {
        if (loaded && !prepared) {
            player.prepare();
            prepared = true;
        }
        player.start();
    }

    public void Pause() {
        if (IsPlaying()) player.pause();
    }

    /** Stops playback; a later Play starts the loaded file again from the beginning. */
    public void Stop() {
        if (!prepared) return;
        player.stop();
        prepared = false;
    }

    /** Frees the player; it can't be used until it is initialized again. */
    public void Release() {
        player.release();
        player = null;
    }

    public boolean IsPlaying() {
        return player != null && player.isPlaying();
    }

    public int getDuration() {
        return player.getDuration();
    }

    public int getPosition() {
        return player.getCurrentPosition();
    }

    public void setLooping(boolean value) {
        looping = value;
        player.setLooping(value);
    }

    public void SetVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
