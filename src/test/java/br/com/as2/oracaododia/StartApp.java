package br.com.as2.oracaododia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: launches main under Robolectric, creates the services it starts
 * and prints the screen's views with their texts, then any screen the app started after it (such
 * as msgerro). With -Dnames=true the hidden database names are given as input first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        if (Boolean.getBoolean("names"))
            AppHost.giveNames();
        AppHost.startStarter();
        Activity a = AppHost.launch(main.class).get();
        System.out.println("== " + a.getClass().getSimpleName() + "\n" + AppHost.dump(a.getWindow().getDecorView()));
        Activity next;
        while ((next = AppHost.launchNextStarted(a)) != null) {
            a = next;
            System.out.println("== " + a.getClass().getSimpleName() + "\n" + AppHost.dump(a.getWindow().getDecorView()));
        }
    }
}
