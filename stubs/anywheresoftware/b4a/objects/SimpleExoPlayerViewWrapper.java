// Stand-in for the B4A ExoPlayer library's SimpleExoPlayerView (anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper).
package anywheresoftware.b4a.objects;

import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * A FrameLayout showing the player's video on a SurfaceView, with a plain play/pause button as
 * its controller. Created by Initialize (LoadLayout creates a layout view of this type the same way).
 */
public class SimpleExoPlayerViewWrapper extends AbsObjectWrapper<FrameLayout> {
    private SurfaceView surface;
    private Button controller;
    private SimpleExoPlayerWrapper player;

    public void Initialize(BA ba, String eventName) {
        FrameLayout frame = new FrameLayout(ba.context);
        surface = new SurfaceView(ba.context);
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null)
                    player.setDisplay(holder);
            }

            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null)
                    player.setDisplay(null);
            }
        });
        // The surface fills the whole frame, so the video is stretched to it, whereas ExoPlayer's
        // own view keeps the video's aspect ratio by default.
        frame.addView(surface, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        // This button stays shown until setUseController(false), unlike ExoPlayer's controller,
        // which hides itself after a timeout and shows again on touch.
        controller = new Button(ba.context);
        controller.setText("\u25B6/\u2016");
        controller.setOnClickListener(v -> {
            if (player.getObject().isPlaying())
                player.Pause();
            else
                player.Play();
        });
        frame.addView(controller, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setObject(frame);
    }

    public void setPlayer(SimpleExoPlayerWrapper player) {
        this.player = player;
        android.view.Surface s = surface.getHolder().getSurface();
        if (s != null && s.isValid())
            player.setDisplay(surface.getHolder());
    }

    public void setUseController(boolean use) {
        controller.setVisibility(use ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
