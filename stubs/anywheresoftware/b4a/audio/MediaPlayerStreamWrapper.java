// Stand-in for the B4A Audio library's MediaPlayerStream (anywheresoftware.b4a.audio.MediaPlayerStreamWrapper).
package anywheresoftware.b4a.audio;

import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;

/**
 * Plays a URL with android.media.MediaPlayer, prepared asynchronously. Events on the BA:
 * {@code _streamready}, {@code _streamerror(ErrorCode, ExtraData)}, {@code _streambuffer(Percent)},
 * {@code _complete}. Not an object wrapper: JavaObject reaches its getters on the instance itself.
 */
public class MediaPlayerStreamWrapper {
    private MediaPlayer mp;

    public void Initialize(BA ba, String ev) {
        mp = new MediaPlayer();
        mp.setOnPreparedListener(m -> ba.raiseEvent(this, ev + "_streamready"));
        mp.setOnCompletionListener(m -> ba.raiseEvent(this, ev + "_complete"));
        mp.setOnBufferingUpdateListener((m, percent) -> ba.raiseEvent(this, ev + "_streambuffer", percent));
        mp.setOnErrorListener((m, what, extra) -> {
            String code = what == MediaPlayer.MEDIA_ERROR_SERVER_DIED ? "MEDIA_ERROR_SERVER_DIED" : "MEDIA_ERROR_UNKNOWN";
            ba.raiseEvent(this, ev + "_streamerror", code, extra);
            return true;
        });
    }

    /** Starts preparing url; StreamReady or StreamError follows. */
    public void Load(BA ba, String url) throws IOException {
        mp.reset();
        mp.setDataSource(url);
        mp.prepareAsync();
    }

    public void Play() {
        mp.start();
    }

    public void Pause() {
        mp.pause();
    }

    public void Stop() {
        mp.stop();
    }

    public boolean IsPlaying() {
        return mp.isPlaying();
    }

    /** Duration in milliseconds. */
    public int getDuration() {
        return mp.getDuration();
    }

    /** Position in milliseconds. */
    public int getPosition() {
        return mp.getCurrentPosition();
    }
}
