/*
 * Opens painosso from main's first button and follows one play of the Pai Nosso. It checks the
 * intention label built from today's entry in starter's ordered map and the prayer text that grows
 * as the audio plays. It also checks the Amém panel, which is enabled when the one-second audio
 * completes and closes the screen when tapped.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PainossoTest {
    /** Starts the app, clicks main's Pai Nosso button and builds the screen it starts. */
    static painosso open() {
        return (painosso) AppHost.open(AppHost.startMain(), 0);
    }

    @Test
    public void revealsThePrayerWithItsAudioAndAmemClosesWhenItEnds() {
        painosso p = open();
        // Today's entry has two parts split by ';'. The first part, upper-cased, must appear in
        // the intention, and the intention ends with the second.
        String[] today = ((String) starter._ordered_map.Get(DateTime.GetDayOfMonth(DateTime.getNow()))).split(";");
        String intention = p._lbintencao.getText();
        assertTrue(intention, intention.startsWith("Intenção do Dia") && intention.contains(today[0].toUpperCase()));
        assertTrue(intention.endsWith(today[1]));
        assertTrue(painosso._player.IsPlaying());
        assertFalse(p._pamem.getEnabled());
        AppHost.idle(400);
        String shown = p._lbtxt.getText();
        AppHost.idle(400);
        // Two readings 400 ms apart show the text still growing, with the earlier part kept as its
        // prefix.
        assertTrue(shown, shown.length() > 2 && p._lbtxt.getText().length() > shown.length());
        assertTrue(p._lbtxt.getText().startsWith(shown));
        AppHost.idle(300); // the audio (1 s) ends: sp_complete
        assertFalse(painosso._player.IsPlaying());
        // After completion only Play and the Amém panel are active; Stop is off.
        assertTrue(p._pamem.getEnabled() && p._btnplay.getEnabled() && !p._btnstop.getEnabled());
        float size = p._lbimgamem.getTextSize();
        assertEquals("\ue87e", p._lbimgamem.getText());
        AppHost.click(p._lbcliqueamem, 0);
        AppHost.idle(600);
        assertEquals("\ue87d", p._lbimgamem.getText());
        // Tapping changes the glyph but keeps the text size the same.
        assertEquals(size, p._lbimgamem.getTextSize(), 0.01);
        assertTrue(p.isFinishing());
    }
}
