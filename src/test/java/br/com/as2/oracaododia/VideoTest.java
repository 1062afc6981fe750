/*
 * Drives the video screen from main against a local HTTP handler and ShadowMediaPlayer. The
 * handler serves MP4 bytes for video paths, and 200 or 404 for paths ending in s.txt, depending on
 * the static story flag; the media provider records each played source and reports a 20-second
 * length. start sets this up and launches main, and open clicks through to the screen and waits
 * for playback; VideoShareTest also uses these and the shown and shared helpers.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.ObjectWrapper;

import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Body served for videos; the shared file must match it byte for byte.
     */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
    /**
     * Written by the media provider and read by the test's checks; a copy-on-write list lets reads
     * iterate while adds happen.
     */
    private static final List<String> played = new CopyOnWriteArrayList<>();
    /**
     * Read at each request, so changing it affects the next story check without a new server.
     */
    static boolean story;

    /** From main, with the hidden names given and the videos and story markers on a server of ours. */
    static main start() throws Exception {
        AppHost.giveNames();
        video._arq_mp4 = "video.mp4";
        AppHost.startStarter();
        starter._video_url = AppHost.serve("/v/", ex -> {
            boolean txt = ex.getRequestURI().getPath().endsWith("s.txt");
            byte[] body = txt ? "1".getBytes() : MP4;
            // The body is written even with a 404, so only the status tells the screen there is no
            // story.
            ex.sendResponseHeaders(txt && !story ? 404 : 200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        }) + "/v/";
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            played.add(ReflectionHelpers.getField(ds, "dataSource"));
            // The length is 20_000 ms with no preparation delay, so a 20-second idle plays the
            // video to its end.
            return new ShadowMediaPlayer.MediaInfo(20_000, 0);
        });
        return AppHost.launch(main.class).get();
    }

    /** Clicks main's video button and builds the screen it starts, once the story check is answered. */
    static video open(main m) throws Exception {
        video v = (video) AppHost.open(m, 3);
        // Waits until the player has been given a source, then lets the screen settle.
        AppHost.until(() -> played.size() > 0);
        AppHost.idle(300);
        return v;
    }

    static boolean shown(ObjectWrapper<?> view) {
        return ((View) view.getObject()).getVisibility() == View.VISIBLE;
    }

    /** An app that takes ACTION_SEND video/*. */
    static void install(String pkg, String cls) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = pkg;
        ri.activityInfo.name = cls;
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), ri);
    }

    /** The share that the last click started: ACTION_SEND video/* with the shared file's content URI. */
    static Intent shared() {
        // getNextStartedActivity consumes the intent, so each call sees the next start, and a
        // click that starts nothing fails here.
        Intent i = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("video/*", i.getType());
        assertEquals(Uri.parse("content://br.com.as2.oracaododia.provider/shared/video.mp4"), i.getParcelableExtra(Intent.EXTRA_STREAM));
        return i;
    }

    @Test
    public void playsTheVideoOfTheHourShowsTheStoryAndSharesTheFile() throws Exception {
        Calendar now = AppHost.at(0, 14, 30);
        // Afternoon number: the day plus 31 when month + day is even, otherwise plus 124; on March
        // 4, 3 + 4 = 7 is odd, which gives 128.
        int day = now.get(Calendar.DAY_OF_MONTH), n = day + ((now.get(Calendar.MONTH) + 1 + day) % 2 == 0 ? 31 : 124);
        story = true;
        main m = start();
        video v = open(m);
        // Exactly one source was played: the URL for that number.
        assertEquals("[" + starter._video_url + n + "]", played.toString());
        assertTrue(video._player.getObject().isPlaying());
        assertEquals("Próximo Vídeo:  18:00", v._lbproxima.getText());
        assertTrue(shown(v._pnlstory));
        assertFalse(v._swstory._getvalue());
        ViewGroup sw = (ViewGroup) v._pnlstory.getObject().getChildAt(0);
        AppHost.click(sw.getChildAt(0), 1000);
        assertTrue(v._swstory._getvalue());
        // Turning the switch on saves "1" under usar_story.
        assertEquals("1", starter._preferencemanager.GetString("usar_story"));
        // the user leaves the app and comes back: Pause, then Play goes on
        AppHost.pause(v);
        AppHost.resume(v);
        AppHost.click(v._btnpause, 0);
        AppHost.click(v._btnplay, 1000);
        assertTrue(video._player.getObject().isPlaying());

        // Share stays disabled while the video plays and is enabled once the 20 seconds have
        // passed.
        assertFalse(v._btnshare.getEnabled());
        AppHost.idle(20_000);
        assertFalse(video._player.getObject().isPlaying());
        assertTrue(v._btnplay.getEnabled() && v._btnshare.getEnabled());
        AppHost.click(v._btnplay, 1000);
        assertTrue(video._player.getObject().isPlaying());
        AppHost.click(v._btnpause, 1000);
        assertFalse(video._player.getObject().isPlaying());
        AppHost.click(v._btnplay, 1000);
        AppHost.click(v._btnstop, 1000);
        assertEquals(0, video._player.getObject().getCurrentPosition());
        AppHost.click(v._btnshare, 1000);
        AppHost.until(() -> shown(video.mostCurrent._btnshare2));
        // The shared copy holds exactly the bytes that were served.
        assertArrayEquals(MP4, Files.readAllBytes(new java.io.File(starter._shared_dir, "video.mp4").toPath()));
        assertTrue(shown(v._pnlinstastory));
        install("com.whatsapp", "com.whatsapp.ContactPicker");
        install("com.instagram.android", "com.instagram.share.AddToStoryActivity");
        install("com.facebook.katana", "com.facebook.composer.shareintent.ImplicitShareIntentHandler");
        install("com.twitter.android", "com.twitter.composer.ComposerActivity");
        AppHost.click(v._btnwhats, 1000);
        // WhatsApp and Twitter get explicit components, Instagram only a package, and Facebook a
        // component in its package.
        assertEquals("com.whatsapp/com.whatsapp.ContactPicker", shared().getComponent().flattenToString());
        AppHost.click(v._btninsta, 1000);
        assertEquals("com.instagram.android", shared().getPackage());
        AppHost.click(v._btnface, 1000);
        assertEquals("com.facebook.katana", shared().getComponent().getPackageName());
        AppHost.click(v._btntwitter, 1000);
        assertEquals(new ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity"), shared().getComponent());
        AppHost.click(v._btnshare2, 1000);
        // Accepting the story/status question leads to a generic share with no component and no
        // package.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(100);
        Intent generic = shared();
        assertNull(generic.getComponent());
        assertNull(generic.getPackage());
        // The first back closes the second button row and keeps the screen; the second back
        // finishes it.
        AppHost.back(v, 300);
        assertFalse(shown(v._pnlbotoes2));
        assertFalse(v.isFinishing());
        AppHost.back(v, 300);
        assertTrue(v.isFinishing());

        // With the marker now answering 404 and played emptied, reopening has to wait for a new
        // play and must hide the story panel.
        story = false;
        played.clear();
        v = open(m);
        assertFalse(shown(v._pnlstory));
        assertFalse(v._swstory._getvalue());
    }

    /**
     * The number: by the hour (before 13, 13 to 17, from 18) and the parity of month and day.
     * Each case: time, month odd, day odd, number less the day, next time shown.
     */
    @Test
    public void theHourAndTheParityOfMonthAndDayChooseTheVideo() throws Exception {
        // From the rows: before 13, an odd month and odd day add 124, both even add 110, and mixed
        // add 0; from 13 to 17, equal parities add 31 and mixed add 124; from 18, odd days add 93
        // and even days add 62.
        Object[][] cases = {{"0:00", 1, 1, 124, "13:00"}, {"12:59", 0, 0, 110, "13:00"}, {"4:00", 1, 0, 0, "13:00"},
                {"9:00", 0, 1, 0, "13:00"}, {"13:00", 1, 1, 31, "18:00"}, {"17:59", 0, 0, 31, "18:00"},
                {"14:00", 1, 0, 124, "18:00"}, {"15:00", 0, 1, 124, "18:00"}, {"18:00", 1, 1, 93, "04:00"},
                {"23:59", 0, 1, 93, "04:00"}, {"20:00", 1, 0, 62, "04:00"}, {"21:00", 0, 0, 62, "04:00"}};
        // A fixed base is enough, since the URL is only built and never fetched.
        starter._video_url = "http://127.0.0.1/v/";
        for (Object[] c : cases) {
            String[] hm = ((String) c[0]).split(":");
            Calendar now = null;
            // Steps the day offset up from -23 until the date has the wanted month and day
            // parities; the loop has no bound of its own.
            for (int d = -23; now == null; d++) {
                now = AppHost.at(d, Integer.parseInt(hm[0]), Integer.parseInt(hm[1]));
                if ((now.get(Calendar.MONTH) + 1) % 2 != (int) c[1] || now.get(Calendar.DAY_OF_MONTH) % 2 != (int) c[2])
                    now = null;
            }
            // The case time and the date found label any failure.
            String at = c[0] + " " + now.getTime();
            assertEquals(at, starter._video_url + (now.get(Calendar.DAY_OF_MONTH) + (int) c[3]), video._buildvideourl());
            assertEquals(at, c[4], video._horario);
        }
    }
}
