/*
 * Starts main and checks that it shows exactly four buttons. Clicked in order, they start
 * painosso, audio, minuto and video, each read from the shadow's queue of started activities.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void showsFourButtonsEachStartingItsScreen() {
        main m = AppHost.startMain();
        List<Button> buttons = AppHost.buttons(m);
        assertEquals(4, buttons.size());
        Class<?>[] screens = {painosso.class, audio.class, minuto.class, video.class};
        for (int i = 0; i < 4; i++) {
            assertTrue(buttons.get(i).performClick());
            assertEquals(screens[i].getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
