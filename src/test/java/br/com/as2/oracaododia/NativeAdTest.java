/*
 * Checks that a failed native ad load reaches each screen's failure handler. painosso's loader
 * logs its unit name with the network error and leaves its resumable sub uncompleted. audio's
 * loader logs the same error under the name Ad. The content database file is created and the
 * starter started before either screen is launched.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.keywords.Common;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Test
    public void aFailedLoadReachesTheScreensFailedToReceiveAdSub() throws Exception {
        AppHost.giveNames();
        AppHost.contentDb().close();
        AppHost.startStarter();
        AppHost.launch(painosso.class);
        Common.ResumableSubWrapper rs = painosso._loadnativead("AdvMsg1m", "unit", "layadmob", 300, 250);
        AppHost.idle(0);
        assertEquals(1, AppHost.logged("AdvMsg1m failed: Network error"));
        // The sub never completes on failure, so a caller waiting on it would not resume.
        assertFalse(rs.getObject().completed);
        AppHost.launch(audio.class);
        audio._loadnativead("ad", "unit", "layadmob", 300, 250);
        AppHost.idle(0);
        assertEquals(1, AppHost.logged("Ad failed: Network error"));
    }
}
