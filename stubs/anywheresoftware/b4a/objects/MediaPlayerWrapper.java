// Stand-in for the B4A runtime's MediaPlayer (anywheresoftware.b4a.objects.MediaPlayerWrapper).
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Plays a local sound file (or an asset) with android.media.MediaPlayer. */
public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {

    /** A player that raises no events. */
    public void Initialize() {
        Initialize2(null, null);
    }

    /** A player that raises {@code <eventName>_complete} on ba when playback ends. */
    public void Initialize2(BA ba, String eventName) {
        if (getObjectOrNull() != null)
            getObject().release();
        MediaPlayer mp = new MediaPlayer();
        if (ba != null)
            mp.setOnCompletionListener(m -> ba.raiseEvent(this, eventName + "_complete"));
        setObject(mp);
    }

    /** Loads and prepares dir/file; a file in File.DirAssets is read from the APK's assets. */
    public void Load(String dir, String file) throws IOException {
        MediaPlayer mp = getObject();
        mp.reset();
        if (dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets())) {
            try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(file)) {
                mp.setDataSource(fd);
            }
        } else {
            mp.setDataSource(new java.io.File(dir, file).getPath());
        }
        mp.prepare();
    }

    public void Play() {
        getObject().start();
    }

    public void Pause() {
        getObject().pause();
    }

    /** Stops and prepares again, so the next Play starts from the beginning. */
    public void Stop() throws IOException {
        getObject().stop();
        getObject().prepare();
    }

    public boolean IsPlaying() {
        return getObject().isPlaying();
    }

    public void setLooping(boolean value) {
        getObject().setLooping(value);
    }
}
