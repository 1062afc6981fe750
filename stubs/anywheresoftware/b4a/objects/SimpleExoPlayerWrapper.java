// Stand-in for the B4A ExoPlayer library's SimpleExoPlayer (anywheresoftware.b4a.objects.SimpleExoPlayerWrapper), built on android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Plays a list source: its Uris in turn. Events on the BA: {@code _ready},
 * {@code _complete}, {@code _error(Message)}, {@code _trackchanged}. As with ExoPlayer, Play before
 * the source is ready starts it once ready.
 */
public class SimpleExoPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private BA ba;
    private String ev;
    private java.util.List<?> queue;
    private int index;
    private boolean prepared, playWhenReady;
    private SurfaceHolder display;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        ev = eventName;
        MediaPlayer mp = new MediaPlayer();
        mp.setOnPreparedListener(m -> {
            prepared = true;
            raise("_ready");
            if (playWhenReady)
                m.start();
        });
        mp.setOnCompletionListener(m -> {
            if (index + 1 < queue.size()) {
                index++;
                load();
                raise("_trackchanged");
            } else {
                playWhenReady = false;
                raise("_complete");
            }
        });
        mp.setOnErrorListener((m, what, extra) -> {
            prepared = false;
            raise("_error", "MediaPlayer error " + what + " (" + extra + ")");
            return true;
        });
        setObject(mp);
    }

    /** The surface the video is drawn on (set by SimpleExoPlayerViewWrapper). */
    void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (prepared)
            getObject().setDisplay(holder);
    }

    private void raise(String event, Object... params) {
        ba.raiseEvent(this, ev + event, params);
    }

    public Object CreateUriSource(String uri) {
        return Uri.parse(uri);
    }

    /** The sources of the list, played one after the other. */
    public Object CreateListSource(anywheresoftware.b4a.objects.collections.List sources) {
        return sources.getObject();
    }

    public void Prepare(Object source) {
        queue = (java.util.List<?>) source;
        index = 0;
        load();
    }

    private void load() {
        MediaPlayer mp = getObject();
        prepared = false;
        mp.reset();
        try {
            mp.setDataSource(BA.applicationContext, (Uri) queue.get(index));
            if (display != null)
                mp.setDisplay(display);
            mp.prepareAsync();
        } catch (Exception e) {
            raise("_error", e.toString());
        }
    }

    public void Play() {
        playWhenReady = true;
        if (prepared)
            getObject().start();
    }

    public void Pause() {
        playWhenReady = false;
        if (prepared && getObject().isPlaying())
            getObject().pause();
    }

    /** Position in milliseconds; a source that is not ready yet starts at 0. */
    public void setPosition(long ms) {
        if (prepared)
            getObject().seekTo((int) ms);
    }

    /** Frees the player; it plays nothing afterwards. */
    public void Release() {
        prepared = false;
        getObject().release();
    }
}
