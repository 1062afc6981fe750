package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinutoTopicsTest {
    /**
     * The twelve titles in the order the image rotation indexes them.
     */
    static final String[] TITLES = {"LOUVOR", "LEITURA DA BÍBLIA", "CONFESSAR OS PECADOS", "ENTREGA", "PEDIDOS PESSOAIS",
            "PELO TRABALHO", "ADORAÇÃO", "POR SUA IGREJA", "POR OUTRAS PESSOAS", "GRATIDÃO", "POR SUA FAMÍLIA", "POR SEUS AMIGOS"};

    @Test
    public void aTopicEveryTwelveSecondsLouvorFirstEachWithItsTextAndTurn() {
        AppHost.giveNames();
        AppHost.userDb().close();
        // Follows one minuto session second by second and records each time the title changes. It
        // checks that a new topic appears every twelve seconds starting with LOUVOR, and that the
        // image's rotation matches the topic's place in TITLES. It then exercises the restart
        // button. Mid-session it asks first; declining keeps the count running, and accepting
        // resets the progress and the title and starts over from the first topic.
        minuto a = MinutoTest.open();
        ArrayList<Integer> changes = new ArrayList<>();
        HashSet<String> titles = new HashSet<>(), texts = new HashSet<>();
        String shown = "";
        for (int t = 1; t <= 61; t++) {
            AppHost.idle(1000);
            String title = a._lbtitulo.getText();
            if (title.equals(shown))
                continue;
            shown = title;
            changes.add(t);
            // the image turns 30 degrees back for each place in the list of twelve
            int k = Math.round(-((View) a._imageview1.getObject()).getRotation() / 30);
            assertEquals(TITLES[k], title);
            assertTrue(a._lbtitulo.getObject().isShown() && a._lbtexto.getObject().isShown());
            titles.add(title);
            texts.add(a._lbtexto.getText());
            if (t == 1)
                assertTrue(a._lbtexto.getText().startsWith("Comece louvando o nome do Senhor"));
        }
        // The title changes at seconds 1, 13, 25, 37 and 49: twelve seconds apart, so five topics
        // fit in 61 seconds.
        assertEquals(Arrays.asList(1, 13, 25, 37, 49), changes);
        assertEquals(5, titles.size());
        // The texts must differ too, one per topic.
        assertEquals(5, texts.size());

        // restart mid-session asks; "Não" goes on, "Sim" begins again from the first topic
        AppHost.click(MinutoTest.button(a._pcirc, ""), 0);
        AppHost.idle(20000);
        AppHost.click(MinutoTest.button(a._pcirc, ""), 0);
        AppHost.answer("Deseja reiniciar a oração?", DialogInterface.BUTTON_NEGATIVE);
        AppHost.idle(1000);
        // 20 seconds, then one more with the dialog declined, makes a tick count of 21.
        assertEquals(21, minuto.tickCount);
        AppHost.click(MinutoTest.button(a._pcirc, ""), 0);
        AppHost.answer("Deseja reiniciar a oração?", DialogInterface.BUTTON_POSITIVE);
        // Accepting zeroes the progress and clears the title at once. 1.5 seconds later one tick
        // has run and LOUVOR is back.
        assertEquals(0, a._circularprogressbar1._getvalue(), 0);
        assertEquals("", a._lbtitulo.getText());
        AppHost.idle(1500);
        assertEquals(1, minuto.tickCount);
        assertEquals("LOUVOR", a._lbtitulo.getText());
    }
}
