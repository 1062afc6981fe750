// Stand-in for the B4A TTS library (anywheresoftware.b4a.obejcts.TTS).
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Wraps android.speech.tts.TextToSpeech; callers reach its methods by reflection on getObject(). */
public class TTS extends AbsObjectWrapper<TextToSpeech> {

    /** Starts the engine; raises {@code <eventName>_ready(Success)} when it is up. */
    public void Initialize(BA ba, String eventName) {
        setObject(new TextToSpeech(ba.context, status -> ba.raiseEvent(this, eventName + "_ready", status == TextToSpeech.SUCCESS)));
    }
}
