package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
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
        VideoTest.click(((ViewGroup) v._pnlstory.getObject().getChildAt(0)).getChildAt(0));
        VideoTest.click(v._btnshare);
        AppHost.until(() -> VideoTest.shown(video.mostCurrent._btnshare2));
        VideoTest.click(v._btnface);
        assertNull(VideoTest.shared().getComponent());
        VideoTest.click(v._btntwitter);
        assertNull(VideoTest.shared().getComponent());
        VideoTest.click(v._btnshare2);
        assertEquals("Vídeo para Story/Status", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        AppHost.idle(100);
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());

        shadowOf((ConnectivityManager) AppHost.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VideoTest.click(v._btnwhats);
        assertEquals("WhatsApp não encontrado!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        AppHost.idle(100);
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
        VideoTest.click(v._btnshare);
        assertEquals("Sem conexão de internet!", ShadowToast.getTextOfLatestToast());
    }
}
