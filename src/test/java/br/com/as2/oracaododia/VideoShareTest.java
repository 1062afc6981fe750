/*
 * Reaches the video screen's share panel with the story marker served and no share target app
 * installed, then checks each share button first online and then offline.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoShareTest {
    /** No Facebook or Twitter app: a plain share; no network or a declined question: nothing. */
    @Test
    public void missingTargetsGetAPlainShareAndDeclinedQuestionsNone() throws Exception {
        VideoTest.story = true;
        video v = VideoTest.open(VideoTest.start());
        // The same child path VideoTest uses to click the story switch.
        AppHost.click(((ViewGroup) v._pnlstory.getObject().getChildAt(0)).getChildAt(0), 1000);
        AppHost.click(v._btnshare, 1000);
        // Waits for the second share button before the share row is used.
        AppHost.until(() -> VideoTest.shown(video.mostCurrent._btnshare2));
        AppHost.click(v._btnface, 1000);
        // A null component means a plain share that is not aimed at any app.
        assertNull(VideoTest.shared().getComponent());
        AppHost.click(v._btntwitter, 1000);
        assertNull(VideoTest.shared().getComponent());
        AppHost.click(v._btnshare2, 1000);
        assertEquals("Vídeo para Story/Status", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        AppHost.idle(100);
        // Cancelling the dialog is the declined answer, and no activity may start after it.
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        // From here on the network is off: the missing WhatsApp gives a dialog, and the share
        // button gives a toast.
        AppHost.offline();
        AppHost.click(v._btnwhats, 1000);
        assertEquals("WhatsApp não encontrado!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        AppHost.idle(100);
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        AppHost.click(v._btnshare, 1000);
        assertEquals("Sem conexão de internet!", ShadowToast.getTextOfLatestToast());
    }
}
