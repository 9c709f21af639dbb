// Stand-in for the B4A Audio library's MediaPlayerStreamWrapper (android.media.MediaPlayer playing a URL, prepared asynchronously).
package anywheresoftware.b4a.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerStreamWrapper {
    private MediaPlayer player;
    private String event;
    private boolean preparing;
    private boolean prepared;

    public MediaPlayerStreamWrapper() { }

    /** Creates the player; events: {@code <eventName>_streamready}, {@code _streamerror(String, int)},
     *  {@code _streambuffer(int)} and {@code _complete}. */
    public void Initialize(BA ba, String eventName) {
        event = eventName.toLowerCase();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        player.setOnCompletionListener(mp -> ba.raiseEvent(this, event + "_complete"));
        player.setOnBufferingUpdateListener((mp, percent) -> ba.raiseEvent(this, event + "_streambuffer", percent));
    }

    /** Starts preparing the URL (through the khashie.server redirect); raises _streamready or _streamerror. */
    public void Load(final BA ba, String url) throws java.io.IOException {
        player.reset();
        prepared = false;
        player.setOnPreparedListener(mp -> {
            preparing = false;
            prepared = true;
            ba.raiseEvent(this, event + "_streamready");
        });
        player.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            prepared = false;
            ba.raiseEvent(this, event + "_streamerror", "MediaPlayer error: " + what + ", " + extra, what);
            return true;
        });
        // The URL is passed through the program's redirect before it reaches the player, while the
        // Audio library hands the URL to MediaPlayer as given.
        player.setDataSource(com.garvalix.khashie.httputils2service.redirect(url));
        player.prepareAsync();
        preparing = true;
    }

    public void Play() {
        if (prepared) player.start();
    }

    public void Pause() {
        if (IsPlaying()) player.pause();
    }

    /** Stops playback, or cancels a preparation still running. */
    public void Stop() {
        if (prepared) player.stop();
        else if (preparing) player.reset();
        preparing = false;
        prepared = false;
    }

    /** Frees the player; it can't be used until it is initialized again. */
    public void Release() {
        player.release();
        player = null;
    }

    public boolean IsPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public int getDuration() {
        return prepared ? player.getDuration() : 0;
    }

    public void SetVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
