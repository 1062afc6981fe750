/*
 * Calls servicejobs' jobs the way the screens do and checks what they put into plain views made on
 * the fly. startApp seeds the content database once per process with prayers and bible messages,
 * then starts starter. It also points starter's URLs at a local HTTP handler that records every
 * request and answers from the answers map, keyed by the do= parameter or by the path. Server jobs
 * are called directly and polled with AppHost.until. Database jobs run through CallSubDelayed3,
 * which starts the service when needed. The clock set by at() drives the day, hour and month
 * parity choices the jobs make.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

/** servicejobs' jobs as the screens call them. DateTime is instrumented: Now reads the clock each test sets. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
public class ServiceJobsTest {
    /**
     * Holds each request as its path plus query, in arrival order. The list is synchronized
     * because the handler appends to it while the test thread reads it.
     */
    private final List<String> served = Collections.synchronizedList(new ArrayList<>());
    /** The JSON answered for each do= (or path without a query; a .jpg gets a picture); none: 500. */
    private final HashMap<String, String> answers = new HashMap<>();
    /**
     * Volatile because the handler reads it on another thread.
     */
    private volatile boolean down; // 500 to every request

    /** Sets the clock to that local time in 2025 (forward only). */
    private static void at(int month, int day, int hour, int minute) {
        // The local time goes through the system default zone, so at(3, 4, 9, 0) means 09:00
        // wherever the test runs.
        SystemClock.setCurrentTimeMillis(LocalDateTime.of(2025, month, day, hour, minute)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** Starts the app once for the class (statics outlive a test) with the rows of every test; URLs to our server. */
    private void startApp() throws Exception {
        // A null processBA means no earlier test in this JVM started the app. Later tests reuse
        // these rows and this starter, and only get a fresh server and fresh URLs.
        if (starter.processBA == null) {
            AppHost.giveNames();
            SQLiteDatabase db = AppHost.contentDb();
            String o = "INSERT INTO oracoes (titulo, resumo, ordem, isenable, solicitacoes) VALUES (?, ?, ?, 1, ?)";
            // Two rows share ordem 4 and two share solicitacoes 60000, so the jobs must tell them
            // apart. dbJobs expects the family prayer as the prayer of the day and Oração poderosa
            // as the powerful one.
            db.execSQL(o, new Object[]{"Oração de ontem", "Ontem", 3, 60000});
            db.execSQL(o, new Object[]{"Oração pela família", "Pai, guarda a minha casa", 4, 10});
            db.execSQL(o, new Object[]{"Oração poderosa", "Senhor, ouve", 4, 60000});
            String m = "INSERT INTO msgbiblia (mensagem, autor, titulo, dia, audio_id, video_id, formato, isenable)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
            // dia 63 is the day of the year that at(3, 4, ...) sets: 31 + 28 + 4.
            db.execSQL(m, new Object[]{"Tudo posso naquele que me fortalece", "Filipenses 4:13", "Força", 63, 0, 0, "texto", 1});
            // Psalm audios 4, 15, 46 and 77. dbJobs gets 4 on the morning of day 4, and the psalm
            // test gets 15, 46 or 77 by hour on day 15.
            for (int id : new int[]{4, 15, 46, 77})
                db.execSQL(m, new Object[]{"", "Davi", "a" + id, 0, id, 0, "audio", 1});
            // 155 videos, so every id the video test computes (129 at most) has a row titled v
            // plus its id.
            for (int id = 1; id <= 155; id++)
                db.execSQL(m, new Object[]{"", "", "v" + id, 0, 0, id, "video", 1});
            db.close();
            AppHost.startStarter();
        }
        String url = AppHost.serve("/", x -> {
            String path = x.getRequestURI().getPath(), q = x.getRequestURI().getQuery();
            // This records what the handler received; the tests compare it as a set, so order does
            // not matter.
            served.add(q == null ? path : path + "?" + q);
            // The answer is found by the do= value when there is a query, otherwise by the path. A
            // query without do= keeps its full text as the key and so finds nothing.
            String a = answers.get(q == null ? path : q.replaceAll(".*\\bdo=([a-z]+).*", "$1"));
            // .jpg paths always get the smiley asset unless the server is down. Down, or a missing
            // answer, gives a null body.
            byte[] body = down ? null : path.endsWith(".jpg") ? AppHost.app().getAssets().open("smiley.png").readAllBytes()
                    : a == null ? null : a.getBytes("UTF-8");
            // A null body means status 500 with length -1, which sends no body; otherwise the
            // status is 200 with the exact length.
            x.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : body.length);
            if (body != null)
                x.getResponseBody().write(body);
            x.close();
        }) + "/";
        // Each test gets its own server, so the URLs are reassigned on every call, even when the
        // app is already running.
        starter._base_url = url;
        starter._url_pedidos = url + "myprays.php";
        starter._video_url = url + "videos/";
    }

    private static void startService() {
        AppHost.start(servicejobs.class, new Intent(AppHost.app(), servicejobs.class));
    }

    /** Runs servicejobs' sub as audio calls it: delayed, starting the service if it is not running. */
    private static void callDelayed(String sub, Object a, Object b) {
        // The call is queued; runStartedServices then creates any service it started, and idle(0)
        // runs the queued sub. The job has finished by the time this returns.
        Common.CallSubDelayed3(starter.processBA, servicejobs.getObject(), sub, a, b);
        AppHost.runStartedServices();
        AppHost.idle(0);
    }

    private static LabelWrapper label(String text) {
        TextView v = new TextView(AppHost.app());
        v.setText(text);
        return AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), v);
    }

    private static String text(LabelWrapper l) {
        return l.getObject().getText().toString();
    }

    /**
     * True only when every label got some text; used as a wait condition, not an assert.
     */
    private static boolean filled(LabelWrapper... labels) {
        for (LabelWrapper l : labels)
            if (text(l).isEmpty())
                return false;
        return true;
    }

    private static ImageViewWrapper image() {
        return AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), new ImageView(AppHost.app()));
    }

    private static boolean hasBitmap(ImageViewWrapper iv) {
        // A downloaded picture ends up as a BitmapDrawable; a fresh ImageView has none.
        return iv.getObject().getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void serverJobsPutTheServedValuesIntoTheirViews() throws Exception {
        at(3, 4, 9, 0);
        startApp();
        startService();
        // The answer has two rows, and the label shows the second total, 1234.
        answers.put("totaloracoes", "[{\"total\":\"10\"},{\"total\":\"1234\"}]");
        answers.put("totalpedidos", "[{\"id\":\"77\"}]");
        answers.put("countuser", "[{\"quant\":3}]");
        answers.put("totaldia", "[{\"total\":5}]");
        answers.put("ultimopedido", "[{\"titulo\":\"Saúde\",\"oracao\":\"Pela cura da minha mãe\"}]");
        answers.put("cliqueorar", "[]");
        answers.put("/ping", "ok");
        answers.put("selectoracao", "[{\"resumo\":\"Senhor, abençoa esta manhã\"}]");
        starter._token = "tk";
        starter._preferencemanager.SetString("perfil_email", "a@b.c");
        // Blank labels, so filled() only turns true once each job has written.
        LabelWrapper oracoes = label(""), feitas = label(""), pedidos = label(""), stats = label("");
        LabelWrapper titulo = label(""), oracao = label(""), audio = label("");
        // Hidden first, to prove the job makes it visible again.
        oracoes.getObject().setVisibility(View.INVISIBLE);
        Button b = new Button(AppHost.app());
        BALayout panel = new BALayout(AppHost.app());
        panel.addView(b, new BALayout.LayoutParams(0, 0, 200, 80)); // badger draws on the button's parent
        ImageViewWrapper icon = image(), thumb = image();
        // Set to true so that the ping's ok answer must clear it. The error test expects it to be
        // set again when the server is down.
        starter._site_off = true;
        servicejobs._loadoracoes_online2(oracoes);
        servicejobs._totaloracoesfeitas(feitas);
        servicejobs._loadpedidos_online2(pedidos);
        servicejobs._loadstatsuser(stats);
        servicejobs._loadtotalpedidosdia(AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), b));
        servicejobs._loadultimopedido(new LabelWrapper[]{titulo, oracao}, icon);
        servicejobs._cliqueorar("g-1");
        servicejobs._loadaudio(audio);
        servicejobs._checkurl(starter._base_url + "ping");
        servicejobs._downloadimage2(starter._video_url + "7.jpg", thumb);
        // Ten jobs make ten requests. The badge becomes the panel's second child and shows
        // totaldia's 5.
        AppHost.until(() -> served.size() == 10 && !starter._site_off && hasBitmap(thumb) && panel.getChildCount() == 2
                && filled(oracoes, feitas, pedidos, stats, titulo, audio));
        assertEquals(View.VISIBLE, oracoes.getObject().getVisibility());
        assertEquals("1234|77|3|5|Saúde|Pela cura da minha mãe|Senhor, abençoa esta manhã", String.join("|", text(oracoes),
                text(pedidos), text(stats), ((TextView) panel.getChildAt(1)).getText(), text(titulo), text(oracao), text(audio)));
        assertTrue(text(feitas), text(feitas).endsWith(" 1234 orações feitas no Círculo de Orações."));
        assertTrue(hasBitmap(icon));
        String p = "/myprays.php?token=tk&";
        // loadaudio uses a path of its own rather than the prayers URL, and at 09:00 on day 4 it
        // asks for dia 4 and turno M.
        assertEquals(new HashSet<>(List.of(p + "do=totaloracoes", p + "do=totalpedidos", p + "email=a@b.c&do=countuser",
                p + "do=totaldia", p + "do=ultimopedido", p + "guid=g-1&do=cliqueorar", "/ping", "/videos/7.jpg",
                "/testesphp/audiomsg.php?token=tk&do=selectoracao&tipo=oracao&dia=4&turno=M")), new HashSet<>(served));
    }

    @Test
    public void aServerErrorLeavesTheLabelsAsTheCodeSays() throws Exception {
        at(3, 4, 9, 0);
        startApp();
        startService();
        // Every request now gets 500.
        down = true;
        starter._preferencemanager.SetString("perfil_email", "a@b.c");
        LabelWrapper oracoes = label("-"), audio = label("-"), stats = label("-");
        oracoes.getObject().setVisibility(View.INVISIBLE);
        stats.getObject().setVisibility(View.INVISIBLE);
        servicejobs._loadoracoes_online2(oracoes);
        servicejobs._loadaudio(audio);
        servicejobs._checkurl(starter._base_url + "ping");
        servicejobs._loadstatsuser(stats);
        // Four jobs make four requests. stats becomes visible even though the server failed.
        AppHost.until(() -> served.size() == 4 && starter._site_off && stats.getObject().getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, oracoes.getObject().getVisibility());
        // All three labels keep their '-', and oracoes stays invisible.
        assertEquals("---", text(stats) + text(oracoes) + text(audio));
    }

    @Test
    public void dbJobsPutTodaysRowsIntoTheirLabels() throws Exception {
        at(3, 4, 9, 0); // day 63 of the year; morning of an even day in an odd month: video 4
        startApp();
        LabelWrapper autor = label(""), salmo = label(""), titulo = label(""), pontos = label("");
        LabelWrapper poderosa = label(""), promessa = label(""), promessaTitulo = label(""), video = label("");
        ImageViewWrapper thumb = image();
        // Each delayed call has finished when callDelayed returns, so the labels can be read at
        // once; only the thumbnail still loads over HTTP.
        callDelayed("LoadAudioSalmoOffline", autor, salmo);
        callDelayed("LoadPreceDiaOffline", titulo, pontos);
        callDelayed("LoadPromessaDiaOffline", promessa, promessaTitulo);
        callDelayed("LoadVideoOffline", video, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), thumb.getObject()));
        servicejobs._loadprecepoderosadiaoffline(poderosa);
        assertEquals("Davi a4", text(autor) + " " + text(salmo));
        assertEquals("Oração pela família|Pai, guarda a minha casa|Oração poderosa|Força|v4", String.join("|",
                text(titulo), text(pontos), text(poderosa), text(promessaTitulo), text(video)));
        // The promise is the message, a line break, then the author in parentheses.
        assertEquals("Tudo posso naquele que me fortalece\n( Filipenses 4:13 )", text(promessa));
        AppHost.until(() -> hasBitmap(thumb));
        assertTrue(served.contains("/videos/4.jpg"));
    }

    @Test
    public void promoCardShowsOneOfTheFourAppsWithItsPicture() throws Exception {
        at(3, 4, 9, 0);
        startApp();
        List<String> titles = List.of("Figurinhas da Bíblia", "Figurinhas de Jesus", "Figurinhas de Gratidão",
                "Figurinhas de Amém");
        HashSet<String> pictures = new HashSet<>();
        // The card's choice varies between calls, so up to 300 calls are made until all 8 pictures
        // have been seen: four apps, two variants each.
        for (int i = 0; i < 300 && pictures.size() < 8; i++) {
            LabelWrapper titulo = label(""), msg = label("");
            ImageViewWrapper iv = image();
            callDelayed("CarregarComunicadoOffline", new LabelWrapper[]{titulo, msg}, iv);
            int n = titles.indexOf(text(titulo)) + 1;
            assertTrue(text(titulo), n > 0 && text(msg).endsWith("Clique e confira..."));
            assertTrue(msg.getObject().getTag().toString().startsWith("br.com.aplicativosejogos."));
            // img_url is 1/n-1.webp or 1/n-2.webp, where n is the app's 1-based place in titles.
            assertTrue(starter._img_url, starter._img_url.matches("1/" + n + "-[12]\\.webp") && hasBitmap(iv));
            pictures.add(starter._img_url);
        }
        assertEquals(8, pictures.size());
    }

    @Test
    public void loadAudioAsksForTheTurnoOfTheHour() throws Exception {
        at(3, 4, 0, 0);
        startApp();
        startService();
        answers.put("selectoracao", "[]");
        // The edges of each turno: M up to 12:59, T from 13:00 to 17:59, N from 18:00.
        int[][] times = {{0, 0}, {4, 59}, {5, 0}, {12, 59}, {13, 0}, {17, 59}, {18, 0}, {23, 59}};
        String turnos = "MMMMTTNN";
        for (int i = 0; i < times.length; i++) {
            at(3, 4, times[i][0], times[i][1]);
            servicejobs._loadaudio(label(""));
            int k = i + 1;
            // k is copied because the lambda needs an effectively final value. Each call adds
            // exactly one request.
            AppHost.until(() -> served.size() == k);
            assertTrue(served.get(i), served.get(i).endsWith("&dia=4&turno=" + turnos.charAt(i)));
        }
    }

    @Test
    public void psalmAudioOfTheDayFollowsTheHour() throws Exception {
        at(3, 15, 0, 0);
        startApp();
        // Hour, minute and expected audio id: 15 before 13:00, 46 until 17:59, 77 from 18:00.
        int[][] times = {{0, 0, 15}, {12, 59, 15}, {13, 0, 46}, {17, 59, 46}, {18, 0, 77}, {23, 59, 77}};
        for (int[] t : times) {
            at(3, 15, t[0], t[1]);
            LabelWrapper autor = label(""), titulo = label("");
            callDelayed("LoadAudioSalmoOffline", autor, titulo);
            assertEquals(t[0] + ":" + t[1], "a" + t[2], text(titulo));
            assertEquals(t[2], starter._arq_audio_dia);
            // The same id is kept in starter and in the author label's tag.
            assertEquals(t[2], autor.getObject().getTag());
        }
    }

    @Test
    public void videoOfTheDayFollowsTheHourAndTheParityOfMonthAndDay() throws Exception {
        at(3, 3, 0, 0);
        startApp();
        startService();
        // month, day, hour, video id
        int[][] cases = {{3, 3, 9, 127}, {3, 3, 15, 34}, {3, 3, 20, 96}, {3, 4, 9, 4}, {3, 4, 15, 128},
                {3, 4, 20, 66}, {6, 4, 9, 114}, {6, 4, 15, 35}, {6, 5, 9, 5}, {6, 5, 15, 129}, {6, 5, 20, 98}};
        // In the morning, when month and day parities differ, the id is the day itself (3/4 gives
        // 4, 6/5 gives 5). When the parities match, the id is another one (3/3 gives 127, 6/4
        // gives 114).
        for (int[] c : cases) {
            // The cases are in time order because at() only moves the clock forward.
            at(c[0], c[1], c[2], 0);
            LabelWrapper titulo = label("");
            servicejobs._loadvideooffline(titulo, AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), image().getObject()));
            assertEquals(c[0] + "/" + c[1] + " " + c[2] + "h", "v" + c[3], text(titulo));
        }
    }
}
