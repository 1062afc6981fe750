package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StarterCrashTest {
    /**
     * As shipped the database names are hidden (""), so Service_Create throws at opening the
     * user database; the error screen shows the stack trace, and later log data keeps the tail.
     */
    @Test
    public void subThatThrowsShowsMsgerroWithStackTrace() {
        AppHost.startStarter();
        Activity m = AppHost.launch(main.class).get();
        Activity err = AppHost.launchNextStarted(m);
        assertTrue(err instanceof msgerro);
        String text = AppHost.dump(err.getWindow().getDecorView());
        assertTrue(text, text.contains("SQLiteCantOpenDatabaseException") && text.contains("at br.com.as2.oracaododia.starter._opendatabase("));
        byte[] data = ("x".repeat(4999) + "E").getBytes(StandardCharsets.UTF_8);
        starter.processBA.raiseEvent(null, "logcat_logcatdata", data, data.length);
        assertEquals(3000, starter._logbuffer.getLength());
        assertTrue(starter._logbuffer.ToString().endsWith("xE"));
    }
}
