package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PainossoStatesTest {
    @Test
    public void pauseStopAndPlayKeepAudioAndRevealInStep() {
        painosso p = PainossoTest.open();
        AppHost.idle(300);
        AppHost.click(p._btnpause, 0);
        String shown = p._lbtxt.getText();
        assertFalse(painosso._player.IsPlaying() || painosso._audiotimer.getEnabled());
        // the user leaves the app for a while: the banner's load waits for the screen
        AppHost.pause(p);
        AppHost.idle(2000);
        assertTrue(ReflectionHelpers.getField(p.adView, "loading"));
        AppHost.resume(p);
        assertEquals(shown, p._lbtxt.getText());
        assertFalse(p._pamem.getEnabled());
        // Stop while nothing plays asks; Não stays
        AppHost.click(p._btnstop, 0);
        AppHost.answer("Deseja sair?", DialogInterface.BUTTON_NEGATIVE);
        assertFalse(p.isFinishing());
        // Pause again goes on from the same character
        AppHost.click(p._btnpause, 0);
        AppHost.idle(300);
        assertTrue(painosso._player.IsPlaying());
        assertTrue(p._lbtxt.getText().length() > shown.length() && p._lbtxt.getText().startsWith(shown));
        // Stop while playing: the Amém panel and Play only
        AppHost.click(p._btnstop, 0);
        assertFalse(painosso._player.IsPlaying() || painosso._audiotimer.getEnabled());
        assertTrue(p._pamem.getEnabled() && p._btnplay.getEnabled());
        assertFalse(p._btnpause.getEnabled() || p._btnstop.getEnabled());
        assertEquals(0xFF0064C8, ((TextView) p._lbimgamem.getObject()).getCurrentTextColor());
        // Play loads the audio type's file and text and reveals it from its first character
        starter._tipo_audio = 1;
        AppHost.click(p._btnplay, 0);
        assertEquals("mpn1.mp3", painosso._nome_audio);
        assertEquals(painosso._textopainossonovo, painosso._textoatual);
        assertEquals("", p._lbtxt.getText());
        AppHost.idle(40_000);
        assertEquals(painosso._textopainossonovo, p._lbtxt.getText());
        assertFalse(painosso._audiotimer.getEnabled());
        // once more: paused, Stop asks and Sim closes
        AppHost.click(p._btnplay, 0);
        AppHost.click(p._btnpause, 0);
        AppHost.click(p._btnstop, 0);
        AppHost.answer("Deseja sair?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(p.isFinishing());
    }
}
