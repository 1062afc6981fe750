/*
 * Checks what the starter service's creation leaves behind: an intention for each day of the
 * month, the current hour and its period, two open databases and two topic subscriptions.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterTest {
    /** A first start at 13:xx local time, with the database names given and the content database in place. */
    @Test
    public void serviceCreateOpensDatabasesFillsIntentionsAndSubscribes() {
        AppHost.at(0, 13, 0);
        AppHost.giveNames();
        // Only the database file is needed, so the handle is closed before the service opens it.
        AppHost.contentDb().close();
        AppHost.startStarter();
        AppHost.idle(100);
        for (int day = 1; day <= 31; day++)
            assertNotNull("intention of day " + day, starter._ordered_map.Get(day));
        // With keys 1 to 31 present and 32 absent, the map holds exactly the days of a longest
        // month.
        assertNull(starter._ordered_map.Get(32));
        assertEquals(13, starter._hora_atual);
        assertEquals("13:xx is afternoon", 1, starter._tela);
        assertTrue(starter._sql1.IsInitialized() && starter._sql2.IsInitialized());
        assertTrue(FirebaseNotificationsService.subscribedTopics.containsAll(java.util.List.of("general", "important")));
    }
}
