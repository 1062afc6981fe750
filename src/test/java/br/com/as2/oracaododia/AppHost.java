package br.com.as2.oracaododia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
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

    /** The host plays every source for a second; the app's process globals run with the names given. */
    static void giveNames() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        main.initializeProcessGlobals();
        starter._database_name = USER_DB;
        starter._database_name_orig = CONTENT_DB;
        starter._database_name2 = TEMP_DB;
    }

    /** The internal files folder, where dbutils looks for the databases. */
    static File internal(String name) {
        return new File(app().getFilesDir(), name);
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

    /** Runs the main looper for ms of its clock (and what is due now). */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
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
