/*
 * Drives the audio screen from main at a fixed local hour: the prayer of the hour streamed from a
 * local HTTP server, the pause, stop and leave controls, the Bible audio of the day, and the
 * no-network toast. Two more tests pin the hour slots and the time format.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    /** Clicks main's audio button and builds the screen it starts. */
    private static audio open(main m) {
        audio a = (audio) AppHost.open(m, 1);
        AppHost.idle(300);
        return a;
    }

    /** From main at 14:30 with today's psalms in the content database and the MP3s on a server of ours. */
    @Test
    public void playsThePrayerOfTheHourAndTheBibleAudioOfTheDay() throws Exception {
        // AppHost.at shifts the time zone so it is 14:30 locally; the day of month is read from
        // that calendar because the shift can change the date.
        int day = AppHost.at(0, 14, 30).get(Calendar.DAY_OF_MONTH);
        AppHost.giveNames();
        SQLiteDatabase db = AppHost.contentDb();
        for (int id : new int[] {day, day + 31, day + 62}) {
            ContentValues v = new ContentValues();
            v.put("autor", "Salmo " + id);
            v.put("titulo", "Título " + id);
            v.put("audio_id", id);
            v.put("isenable", 1);
            db.insert("msgbiblia", null, v);
        }
        db.close();
        AppHost.startStarter();
        byte[] mp3;
        try (InputStream in = AppHost.app().getAssets().open("oracao_do_dia.mp3")) {
            mp3 = in.readAllBytes();
        }
        List<String> requests = new CopyOnWriteArrayList<>();
        // Every path under /mp3/ is answered with the bundled MP3's bytes, and each URI is
        // recorded first so the test can assert exactly what was fetched and how often.
        starter._base_url = AppHost.serve("/mp3/", ex -> {
            requests.add(ex.getRequestURI().toString());
            ex.sendResponseHeaders(200, mp3.length);
            ex.getResponseBody().write(mp3);
            ex.close();
        }) + "/";
        // The player fetches what it streams; the host says each source plays for 20 s.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            // Only HTTP sources are fetched, so the server sees one request for each stream the
            // player opens.
            String src = ReflectionHelpers.getField(ds, "dataSource");
            if (src.startsWith("http"))
                try (InputStream in = new URL(src).openStream()) {
                    in.readAllBytes();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            return new ShadowMediaPlayer.MediaInfo(20_000, 0);
        });
        main m = AppHost.launch(main.class).get();
        audio a = open(m);
        assertEquals("Salmo " + (day + 31), a._lbsalmo.getText());
        assertEquals("Título " + (day + 31), a._lbtitulo.getText());
        // At 14:30 the file slot is 12, as the cases table below traces, and only one request has
        // been made so far.
        assertEquals("[/mp3/oracao/oracao_" + day + "_12.mp3?id=1]", requests.toString());
        assertTrue(a._lbproxima.getText().endsWith("18:00"));
        assertEquals("0:20", a._lbtempo.getText());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After 5 s of a 20 s source the bar must read between 20 and 30; pausing must then hold
        // it where it is.
        AppHost.idle(5000);
        int moved = a._seekbar1._getvalue();
        assertTrue(moved >= 20 && moved <= 30);
        AppHost.click(a._btnpause, 300);
        assertFalse(audio.streamPlayer.IsPlaying());
        AppHost.idle(5000);
        assertEquals(moved, a._seekbar1._getvalue());
        AppHost.click(a._btnpause, 300);
        AppHost.idle(2000);
        assertTrue(a._seekbar1._getvalue() > moved);
        assertFalse(a._paudio.getEnabled());
        // Stop halts the stream and enables _paudio again; a second stop asks to leave, yes
        // finishes the activity, and mediaPlayer keeps playing until the pause.
        AppHost.click(a._btnstop, 300);
        assertFalse(audio.streamPlayer.IsPlaying());
        assertTrue(a._paudio.getEnabled());
        AppHost.click(a._btnstop, 300);
        AppHost.answer("Deseja sair?", DialogInterface.BUTTON_POSITIVE);
        AppHost.idle(300);
        assertTrue(a.isFinishing());
        assertTrue(audio.mediaPlayer.IsPlaying());
        AppHost.pause(a);
        assertFalse(audio.mediaPlayer.IsPlaying());

        starter._tipo_audio = 1;
        a = open(m);
        assertEquals("/mp3/oracao/biblia/" + (day + 31) + ".mp3?id=1", requests.get(1));
        assertTrue(audio.streamPlayer.IsPlaying());
        assertEquals(String.valueOf(starter._dia_ano), starter._preferencemanager.GetString("todo6"));
        AppHost.click(a._btnstop, 300);
        // Offline, play shows the toast and sends no request, so the count stays at 2.
        AppHost.offline();
        AppHost.click(a._btnplay, 300);
        assertEquals("Conexão de dados/wi-fi não disponível!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, requests.size());
    }

    @Test
    public void theHourChoosesTheFileSlotAndTheNextPrayer() throws Exception {
        // Boundaries traced: before 5:00 the slot is 6 and the next prayer is at 6:00; from 5:00
        // to 12:59 slot 6, next 13:00; from 13:00 to 17:59 slot 12, next 18:00; from 18:00 slot
        // 18, next 6:00.
        String[][] cases = {{"4:59", "6", "6:00"}, {"5:00", "6", "13:00"}, {"12:59", "6", "13:00"},
                {"13:00", "12", "18:00"}, {"17:59", "12", "18:00"}, {"18:00", "18", "6:00"}, {"23:59", "18", "6:00"}};
        for (String[] c : cases) {
            String[] hm = c[0].split(":");
            int day = AppHost.at(0, Integer.parseInt(hm[0]), Integer.parseInt(hm[1])).get(Calendar.DAY_OF_MONTH);
            assertEquals(c[0], "oracao_" + day + "_" + c[1] + ".mp3", audio._montaarquivooracao());
            assertEquals(c[0], c[2], audio._horario);
            assertEquals(c[0], c[2], audio._proxima_hora());
        }
    }

    @Test
    public void lengthIsShownInMinutesAndRoundedSeconds() throws Exception {
        // Seconds are rounded and minutes are not folded into hours: 59_499 ms is 59 s, 59_500
        // rounds to 60 for 1:00, 125_400 is 125 s or 2:05, and 3_661_000 is 3661 s or 61:01.
        assertEquals("0:00", audio._formatartempo(0));
        assertEquals("0:59", audio._formatartempo(59_499));
        assertEquals("1:00", audio._formatartempo(59_500));
        assertEquals("2:05", audio._formatartempo(125_400));
        assertEquals("61:01", audio._formatartempo(3_661_000));
    }
}
