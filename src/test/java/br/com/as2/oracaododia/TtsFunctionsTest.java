/*
 * Calls each ttsfunctions helper through main's BA against one fake speech engine: opening the
 * engine settings, listing languages, listing engines, setting and reading the default engine, the
 * input limit, the speaking state, synthesis to a file and playback. installEngine registers the
 * engine with the package manager, and BoundEngine, a shadow applied through @Config, supplies its
 * languages. The static languages field is read at each query, so the test changes the answer
 * between two runs of the language listing.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.obejcts.TTS;

/** The device has one speech engine, a system app, that speaks Brazilian Portuguese. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TtsFunctionsTest.BoundEngine.class)
public class TtsFunctionsTest {
    /**
     * Used for the installed package, its speech service, and the expected engine list and default
     * engine.
     */
    private static final String ENGINE = "com.google.android.tts";

    /** Robolectric binds no engine; this one answers the languages query as a bound engine would. */
    @Implements(TextToSpeech.class)
    public static class BoundEngine extends ShadowTextToSpeech {
        /** null: not bound yet. */
        static Set<Locale> languages = Set.of(new Locale("pt", "BR"));

        /**
         * Replaces getAvailableLanguages on every TextToSpeech while this shadow is in force.
         */
        @Implementation
        protected Set<Locale> getAvailableLanguages() {
            return languages;
        }
    }

    @Test
    public void answersFromTheDevicesEngine() throws Exception {
        AppHost.giveNames();
        // Registered before the TTS object below is created.
        installEngine();
        AppHost.startStarter();
        main m = AppHost.launch(main.class).get();
        BA ba = m.activityBA;
        TTS tts = new TTS();
        tts.Initialize(ba, "tts");
        ttsfunctions._openttssettings(ba);
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(m).getNextStartedActivity().getAction());
        Common.ResumableSubWrapper langs = ttsfunctions._getlistofavailablelanguages(ba);
        // The listing is a resumable sub; the idle lets it finish before completed and sLangs are
        // read.
        AppHost.idle(4000);
        assertTrue(langs.getObject().completed);
        assertEquals("[pt_BR]", ttsfunctions.sLangs);
        // A null set must give an empty list, [], rather than a failure.
        BoundEngine.languages = null;
        langs = ttsfunctions._getlistofavailablelanguages(ba);
        AppHost.idle(4000);
        assertTrue(langs.getObject().completed);
        assertEquals("[]", ttsfunctions.sLangs);
        // TTSName comes from the label set in installEngine.
        assertEquals("[{TTSPackage=" + ENGINE + ", TTSName=Speech Services, IsDefaultTTS=true}]", ttsfunctions._getengines(ba, tts).getObject().toString());
        assertSame(tts, ttsfunctions._setdefaultengine(ba, ENGINE, tts));
        assertEquals(ENGINE, ttsfunctions._getdefaultengine(ba, tts));
        // 4000 is the limit that TextToSpeech.getMaxSpeechInputLength reports.
        assertEquals(4000, ttsfunctions._getmaxspeechinputlength(ba, tts));
        assertFalse(ttsfunctions._isspeaking(ba, tts));
        ttsfunctions._synthesizetofile(ba, tts, "tts", "ola.wav", "Olá");
        File f = shadowOf(tts.getObject()).getLastSynthesizeToFile();
        // Text and path are joined so that one assertion reports both; the file lands in tts/
        // under the external files directory.
        assertEquals("Olá " + new File(AppHost.app().getExternalFilesDir(null), "tts/ola.wav"), shadowOf(tts.getObject()).getLastSynthesizeToFileText() + " " + f);
        assertTrue(f.exists());
        // No assertion follows: playing the file only has to finish without an exception.
        ttsfunctions._playfile(ba, "tts", "ola.wav");
    }

    private static void installEngine() {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = ENGINE;
        // FLAG_SYSTEM marks the engine as a system app.
        ai.flags = ApplicationInfo.FLAG_SYSTEM;
        ai.nonLocalizedLabel = "Speech Services";
        PackageInfo pi = new PackageInfo();
        pi.packageName = ENGINE;
        pi.applicationInfo = ai;
        shadowOf(AppHost.app().getPackageManager()).installPackage(pi);
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = new ServiceInfo();
        ri.serviceInfo.packageName = ENGINE;
        ri.serviceInfo.name = ENGINE + ".TtsService";
        ri.serviceInfo.applicationInfo = ai;
        // Speech engines are found as services that resolve the TTS service intent, so this entry
        // is what makes the engine visible.
        shadowOf(AppHost.app().getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE), ri);
    }
}
