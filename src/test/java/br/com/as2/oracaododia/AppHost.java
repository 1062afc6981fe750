package br.com.as2.oracaododia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Instrumentation;
import android.app.Service;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.ObjectWrapper;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app under Robolectric as Android would: the hidden database names given as input, the
 * services that the app starts created and started, the activities it starts built.
 */
final class AppHost {
    static final String USER_DB = "user.db", CONTENT_DB = "content.db", TEMP_DB = "temp.db";
    private static final HashMap<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();

    private AppHost() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The host plays every source for a second and has an ANDROID_ID, as a device has; the app's
     * process globals run with the names given, and the content database (empty until contentDb
     * fills it) stands where the app copies it to, as an installed app has it.
     */
    static void giveNames() {
        try {
            internal("").mkdirs();
            internal(CONTENT_DB).createNewFile();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        main.initializeProcessGlobals();
        starter._database_name = USER_DB;
        starter._database_name_orig = CONTENT_DB;
        starter._database_name2 = TEMP_DB;
    }

    /** The internal files folder, where dbutils looks for the databases. */
    static File internal(String name) {
        return new File(app().getFilesDir(), name);
    }

    /**
     * The content database (no asset ships it), opened for the caller to add rows and close before
     * the starter starts: the tables and columns that the app's SQL reads.
     */
    static SQLiteDatabase contentDb() {
        internal("").mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(internal(CONTENT_DB), null);
        db.execSQL("CREATE TABLE oracoes (id INTEGER PRIMARY KEY, titulo TEXT, resumo TEXT, observ TEXT, tipo TEXT,"
                + " favorita INTEGER, ordem INTEGER, imagem TEXT, isenable INTEGER, solicitacoes INTEGER)");
        db.execSQL("CREATE TABLE msgbiblia (id INTEGER PRIMARY KEY, mensagem TEXT, autor TEXT, imagem TEXT, titulo TEXT,"
                + " tipo TEXT, dia INTEGER, audio_id INTEGER, video_id INTEGER, formato TEXT, isenable INTEGER)");
        return db;
    }

    /** The user database, opened for the caller to add rows and close before the starter starts. */
    static SQLiteDatabase userDb() {
        internal("").mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(internal(USER_DB), null);
        db.execSQL("CREATE TABLE diario (data TEXT, minutos INTEGER DEFAULT 0)");
        return db;
    }

    /** Creates the starter as Android would on the first start of the process. */
    static void startStarter() {
        start(starter.class, new Intent(app(), starter.class));
    }

    /** Creates (once) and starts a service, then runs what it started in turn. */
    @SuppressWarnings("unchecked")
    static void start(Class<? extends Service> cls, Intent intent) {
        ServiceController<? extends Service> sc = services.get(cls);
        if (sc == null) {
            sc = Robolectric.buildService((Class<Service>) cls, intent).create();
            services.put(cls, sc);
        }
        sc.withIntent(intent).startCommand(0, 1);
        idle(0);
        runStartedServices();
    }

    /** Starts each service that the app asked for since the last call. */
    @SuppressWarnings("unchecked")
    static void runStartedServices() {
        Intent i;
        while ((i = shadowOf(app()).getNextStartedService()) != null) {
            try {
                start((Class<? extends Service>) Class.forName(i.getComponent().getClassName()), i);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the app with the names given, as a user opening it: the starter, then main. */
    static main startMain() {
        giveNames();
        startStarter();
        return launch(main.class).get();
    }

    /** Builds an activity as the launcher would, and lets it lay out and run its create. */
    static <T extends Activity> ActivityController<T> launch(Class<T> cls) {
        ActivityController<T> ac = Robolectric.buildActivity(cls).setup();
        runStartedServices();
        idle(50);
        return ac;
    }

    /** The next activity that the app started, built and shown. */
    @SuppressWarnings("unchecked")
    static Activity launchNextStarted(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null)
            i = shadowOf(app()).getNextStartedActivity();
        if (i == null)
            return null;
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            ActivityController<? extends Activity> ac = Robolectric.buildActivity(cls, i).setup();
            runStartedServices();
            idle(50);
            return ac.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** main's buttons, in order: painosso, audio, minuto, video. */
    static List<Button> buttons(main m) {
        List<Button> b = new ArrayList<>();
        for (int i = 0; i < m.layout.getChildCount(); i++)
            if (m.layout.getChildAt(i) instanceof Button)
                b.add((Button) m.layout.getChildAt(i));
        return b;
    }

    /** Clicks main's button n and builds the screen it starts. */
    static Activity open(main m, int n) {
        buttons(m).get(n).performClick();
        return launchNextStarted(m);
    }

    /** Clicks a view (or a wrapper's view), then runs the main looper for ms. */
    static void click(Object view, long ms) {
        ((View) (view instanceof ObjectWrapper ? ((ObjectWrapper<?>) view).getObject() : view)).performClick();
        idle(ms);
    }

    /** Presses Back on the activity, then runs the main looper for ms. */
    static void back(Activity a, long ms) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(ms);
    }

    /** Android pauses the activity (a user close when it is finishing), then runs what is due. */
    static void pause(Activity a) {
        new Instrumentation().callActivityOnPause(a);
        idle(0);
    }

    /** Android resumes the activity, then runs what is due. */
    static void resume(Activity a) {
        new Instrumentation().callActivityOnResume(a);
        idle(0);
    }

    /** Answers the dialog on screen, which must ask this question, with its button. */
    static void answer(String question, int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        org.junit.Assert.assertEquals(question, shadowOf(d).getMessage().toString());
        d.getButton(button).performClick();
        idle(0);
        ShadowAlertDialog.reset();
    }

    /** The device loses its network. */
    static void offline() {
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Starts an HTTP server of the test's own on 127.0.0.1 that answers path with h; returns "http://127.0.0.1:port". */
    static String serve(String path, HttpHandler h) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, h);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs the main looper for ms of its clock (and what is due now). */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until done holds (at most 20 s), letting other threads work. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /**
     * The app reads the system clock, which can't be set here: the device's time zone is chosen so
     * that it is now hh:mm:30 there (today, give or take a day), moved by days (|days| < 24) whole
     * days, which picks the date too. Returns the local calendar.
     */
    static Calendar at(int days, int hour, int minute) {
        long now = System.currentTimeMillis(), day = 86_400_000L;
        long off = ((hour * 60 + minute) * 60_000L + 30_000 - now % day + day) % day;
        TimeZone.setDefault(new SimpleTimeZone((int) ((off > day / 2 ? off - day : off) + days * day), "test"));
        return Calendar.getInstance();
    }

    /** How many times the app logged exactly this line (Common.LogImpl, tag B4A). */
    static long logged(String line) {
        return ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(line)).count();
    }

    /** The views of a tree, one a line, indented, with their texts. */
    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v instanceof TextView)
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(v.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                dump(((ViewGroup) v).getChildAt(i), depth + 1, sb);
    }
}
