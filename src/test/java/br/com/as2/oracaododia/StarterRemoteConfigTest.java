/*
 * Runs the starter service's remote config chain with no server to reach and checks that it
 * reports a fetch that activated nothing.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterRemoteConfigTest {
    /** Initialize → EnsureInitialized → Reset → FetchAndActivate: with no server nothing is updated. */
    @Test
    public void remoteConfigChainEndsNotUpdated() throws Exception {
        AppHost.giveNames();
        AppHost.startStarter();
        starter._initremoteconfig();
        AppHost.idle(100);
        // Exactly one such line shows the chain ran once to its end.
        assertEquals(1, AppHost.logged("RC FetchedAndActivated: false"));
    }
}
