/*
 * Checks the topics the messaging module subscribes to, read from the static set the service
 * wrapper records. The two default topics are there once the starter runs. The testes topic is
 * added once the application info carries the debuggable flag and _subscribetotopics is called
 * again.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTopicsTest {
    /** general and important at startup; testes only on a developer's (debuggable) build. */
    @Test
    public void subscribesToTheTopicsForTheDevice() throws Exception {
        AppHost.giveNames();
        AppHost.startStarter();
        assertEquals(Set.of("general", "important"), FirebaseNotificationsService.subscribedTopics);
        AppHost.app().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        firebasemessaging._subscribetotopics();
        assertTrue(FirebaseNotificationsService.subscribedTopics.contains("testes"));
    }
}
