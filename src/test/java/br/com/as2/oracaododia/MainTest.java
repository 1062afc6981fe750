package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Test
    public void showsFourButtonsEachStartingItsScreen() {
        AppHost.giveNames();
        AppHost.startStarter();
        main m = AppHost.launch(main.class).get();
        ArrayList<Button> buttons = new ArrayList<>();
        for (int i = 0; i < m.layout.getChildCount(); i++)
            if (m.layout.getChildAt(i) instanceof Button)
                buttons.add((Button) m.layout.getChildAt(i));
        assertEquals(4, buttons.size());
        Class<?>[] screens = {painosso.class, audio.class, minuto.class, video.class};
        for (int i = 0; i < 4; i++) {
            assertTrue(buttons.get(i).performClick());
            Intent started = shadowOf(m).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
