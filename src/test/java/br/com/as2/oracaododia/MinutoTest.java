package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Button;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinutoTest {
    /** Starts the app (names and user database given), clicks main's minuto button and builds the screen. */
    static minuto open() {
        AppHost.startStarter();
        minuto a = (minuto) AppHost.open(AppHost.launch(main.class).get(), 2);
        // past create's 200 ms pause, which starts the session: each later second then checks
        // half a second after a tick, when a new topic has faded in
        AppHost.idle(700);
        return a;
    }

    /** The button of the panel with this text (the layout's btnstop, btntimer have no field). */
    static Button button(Object panel, String text) {
        ViewGroup g = (ViewGroup) ((anywheresoftware.b4a.ObjectWrapper<?>) panel).getObject();
        for (int i = 0; i < g.getChildCount(); i++)
            if (g.getChildAt(i) instanceof Button b && b.getText().toString().equals(text))
                return b;
        throw new AssertionError(text);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    @Test
    public void aSessionShowsFiveTopicsSavesTheMinuteAndStopAsksMidSession() throws Exception {
        AppHost.giveNames();
        AppHost.userDb().close();
        minuto a = open();
        // a new install has no chkMusica: no music, and the "music off" glyph
        assertEquals("\ue04f", a._btnsom.getText());
        AppHost.click(a._btnsom, 0);
        assertEquals("0", starter._preferencemanager.GetString("chkMusica"));
        assertEquals("\ue050", a._btnsom.getText());
        assertTrue(a.player.IsPlaying());
        AppHost.click(a._btnsom, 0);
        assertEquals("1", starter._preferencemanager.GetString("chkMusica"));
        assertEquals("\ue04f", a._btnsom.getText());

        ArrayList<String> topics = new ArrayList<>();
        for (int t = 1; t <= 61; t++) {
            AppHost.idle(1000);
            String title = a._lbtitulo.getText();
            if (topics.isEmpty() || !topics.get(topics.size() - 1).equals(title))
                topics.add(title);
            if (t == 60)
                assertEquals(60, a._circularprogressbar1._getvalue(), 0);
        }
        assertEquals(5, topics.size());
        assertEquals("LOUVOR", topics.get(0));
        assertEquals(0, minuto.tickCount);
        assertEquals("1", starter._sql1.ExecQuerySingleResult("SELECT minutos FROM diario WHERE data = '" + today() + "'"));
        assertTrue(starter._atualiza_relogio);

        // a new session starts without asking; Back mid-session asks, "Não" goes on, "Sim" on stop closes
        AppHost.click(button(a._pcirc, ""), 0);
        AppHost.idle(5000);
        AppHost.back(a, 0);
        AppHost.answer("Deseja parar a oração?", DialogInterface.BUTTON_NEGATIVE);
        AppHost.idle(1000);
        assertEquals(6, minuto.tickCount);
        AppHost.click(button(a._pcontent, "\ue5cd"), 0);
        AppHost.answer("Deseja parar a oração?", DialogInterface.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }
}
