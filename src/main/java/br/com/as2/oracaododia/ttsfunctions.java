/*
 * Wraps Android's TextToSpeech for the app: it opens the system TTS settings, lists installed
 * engines and languages, picks an engine, reports speaking state and maximum input length,
 * synthesizes text to a file and plays a file back. Most methods take a TTS wrapper, unwrap the
 * platform object and call engine methods by reflection through JavaObject or Reflection. Only the
 * language path uses the static engine in tts: the resumable sub calls InitTTS, sleeps four
 * seconds, then calls GetLanguages. Synthesis and playback resolve a directory name under the
 * app's external folder, but playback reads assets directly.
 */
package br.com.as2.oracaododia;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ttsfunctions {
    /**
     * Created and replaced only by InitTTS and read only by GetLanguages; it is null until InitTTS
     * first runs.
     */
    public static TextToSpeech tts;
    private static ttsfunctions mostCurrent = new ttsfunctions();
    /**
     * Holds the text from the latest GetLanguages call and is overwritten on each call.
     */
    public static String sLangs;

    public anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public br.com.as2.oracaododia.main _main = null;
    public br.com.as2.oracaododia.historico _historico = null;
    public br.com.as2.oracaododia.starter _starter = null;
    public br.com.as2.oracaododia.funcoes _funcoes = null;
    public br.com.as2.oracaododia.msgerro _msgerro = null;
    public br.com.as2.oracaododia.circulo _circulo = null;
    public br.com.as2.oracaododia.perfil _perfil = null;
    public br.com.as2.oracaododia.pedidooracao _pedidooracao = null;
    public br.com.as2.oracaododia.firebasemessaging _firebasemessaging = null;
    public br.com.as2.oracaododia.dbutils _dbutils = null;
    public br.com.as2.oracaododia.alarme _alarme = null;
    public br.com.as2.oracaododia.painosso _painosso = null;
    public br.com.as2.oracaododia.abertura _abertura = null;
    public br.com.as2.oracaododia.atualizadb _atualizadb = null;
    public br.com.as2.oracaododia.audio _audio = null;
    public br.com.as2.oracaododia.charts _charts = null;
    public br.com.as2.oracaododia.cholidays _cholidays = null;
    public br.com.as2.oracaododia.diariodafe _diariodafe = null;
    public br.com.as2.oracaododia.listapreces _listapreces = null;
    public br.com.as2.oracaododia.minuto _minuto = null;
    public br.com.as2.oracaododia.scalexy _scalexy = null;
    public br.com.as2.oracaododia.servicejobs _servicejobs = null;
    public br.com.as2.oracaododia.sizetofit _sizetofit = null;
    public br.com.as2.oracaododia.statemanager _statemanager = null;
    public br.com.as2.oracaododia.utils _utils = null;
    public br.com.as2.oracaododia.video _video = null;
    public br.com.as2.oracaododia.httputils2service _httputils2service = null;
    public br.com.as2.oracaododia.xuiviewsutils _xuiviewsutils = null;
    public br.com.as2.oracaododia.b4xcollections _b4xcollections = null;

/**
 * Starts the system TTS settings screen through an intent with that action and an empty URI. It
 * uses the process BA when there is one, and always returns "".
 */
public static String _openttssettings(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("com.android.settings.TTS_SETTINGS","");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_i.getObject()));
return "";
}
/**
 * The context arrives as Object so that JavaObject can call this by reflection; anything that is
 * not a Context fails the cast. The constructor returns before onInit runs, so the engine may not
 * be ready yet when this returns.
 */
public static  void  InitTTS(Object context0){

		Context context = (Context) context0;
		
		// a new engine takes the place of the one before, which lets go of its service
		if (tts != null)
			tts.shutdown();
		tts = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
		    @Override
		    public void onInit(int status) {
		        // the initialization status is not checked
		    }
		});

	}
public static String  GetLanguages(){
	// Requires InitTTS to have run first, because tts starts out null. The result is the array
	// text form, such as "[en_US, pt_BR]", not a list; "[]" while the engine is not bound.
	java.util.Set<java.util.Locale> langs = tts.getAvailableLanguages();
	sLangs = java.util.Arrays.toString(langs == null ? new Object[0] : langs.toArray());
	return sLangs;
}
/**
 * Writes the spoken text to filename inside the named subfolder of the app's external directory,
 * using the synthesizeToFile form that takes text, a parameter map and a path. The engine's result
 * code is dropped, and the work is queued, so the file may not exist yet when this returns.
 */
public static String _synthesizetofile(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.obejcts.TTS _ttsobj,String _dirname,String _filename,String _text) throws Exception{
anywheresoftware.b4a.objects.RuntimePermissions _r = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _params = null;
_r = new anywheresoftware.b4a.objects.RuntimePermissions();
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_ttsobj.getObject()));
_params = new anywheresoftware.b4j.object.JavaObject();
// Passing Null as the argument list calls the no-argument constructor, so the parameter map is
// empty.
_params.InitializeNewInstance("java.util.HashMap",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_jo.RunMethod("synthesizeToFile",new Object[]{(Object)(_text),_params.getObject(),(Object)(anywheresoftware.b4a.keywords.Common.File.Combine(_r.GetSafeDirDefaultExternal(_dirname),_filename))});
return "";
}
/**
 * Switches the engine of the given TTS instance to the one with this package name and returns that
 * same wrapper.
 */
public static anywheresoftware.b4a.obejcts.TTS  _setdefaultengine(anywheresoftware.b4a.BA _ba,String _packagename,anywheresoftware.b4a.obejcts.TTS _ttsobj) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_p = new anywheresoftware.b4a.phone.Phone();
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _ttsobj.getObject();
anywheresoftware.b4a.keywords.Common.LogImpl("458261508","Setting Engine "+_packagename+" as default.",0);
// RunMethod2 names the argument type so that reflection finds the String overload.
_r.RunMethod2("setEngineByPackageName",_packagename,"java.lang.String");
return _ttsobj;
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Builds a new player on each call, loads the file and starts playback without waiting for it to
 * finish.
 */
public static String  _playfile(anywheresoftware.b4a.BA _ba,String _dirname,String _filename) throws Exception{
anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
anywheresoftware.b4a.objects.RuntimePermissions _rt = null;
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_rt = new anywheresoftware.b4a.objects.RuntimePermissions();
_player.Initialize();
// The player lets go of itself when the file ends.
_player.getObject().setOnCompletionListener(android.media.MediaPlayer::release);
// Assets live inside the package and are loaded as given. Any other name is a subfolder of the
// app's external directory, so "audio" with "a.mp3" loads from that folder's audio subfolder.
if ((_dirname).equals(anywheresoftware.b4a.keywords.Common.File.getDirAssets())) { 
_player.Load(_dirname,_filename);
 }else {
_player.Load(_rt.GetSafeDirDefaultExternal(_dirname),_filename);
 };
_player.Play();
return "";
}
/**
 * Runs the sub up to its Sleep and then hands back a wrapper that a caller can wait on; the final
 * value is the string from GetLanguages.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getlistofavailablelanguages(anywheresoftware.b4a.BA _ba) throws Exception{
ResumableSub_GetListOfAvailableLanguages rsub = new ResumableSub_GetListOfAvailableLanguages(null,_ba);
rsub.resume(_ba.processBA != null ? _ba.processBA : _ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * The state field drives the steps: 0 starts the engine and sleeps, 1 reads the languages after
 * the sleep, and -1 ends the sub.
 */
public static class ResumableSub_GetListOfAvailableLanguages extends BA.ResumableSub {
public ResumableSub_GetListOfAvailableLanguages(br.com.as2.oracaododia.ttsfunctions parent,anywheresoftware.b4a.BA _ba) {
this.parent = parent;
this._ba = _ba;
}
br.com.as2.oracaododia.ttsfunctions parent;
anywheresoftware.b4a.BA _ba;

anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = -1;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo = new anywheresoftware.b4j.object.JavaObject();
// Finds the class by a name built from the application package name, so that name must match this
// Java package.
_jo.InitializeStatic(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".ttsfunctions");
_jo.RunMethod("InitTTS",new Object[]{(Object)(_r.GetContext(_ba.processBA==null ? _ba : _ba.processBA))});
// give the engine time to initialize before reading its languages
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (4000));
// The state is set before returning so that the timer's later call to resume enters case 1.
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_jo.RunMethod("GetLanguages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
return;
            }
        }
    }
}
/**
 * Returns the package name of the engine set as default, converted to a string.
 */
public static String  _getdefaultengine(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.obejcts.TTS _ttsobj) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_ttsobj.getObject()));
return BA.ObjectToString(_jo.RunMethod("getDefaultEngine",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * Converts the engine's maximum input length to a long.
 */
public static long  _getmaxspeechinputlength(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.obejcts.TTS _ttsobj) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_ttsobj.getObject()));
return BA.ObjectToLongNumber(_jo.RunMethod("getMaxSpeechInputLength",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
/**
 * A code module has no instance to wrap, so this always throws.
 */
public static  Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Builds one map per installed engine: TTSPackage is the engine entry's name field, TTSName is
 * that package's application label, and IsDefaultTTS is the string "true" or "false". For example,
 * if the second of two engines matches the default package, only its map holds "true".
 */
public static anywheresoftware.b4a.objects.collections.List  _getengines(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.obejcts.TTS _ttsobj) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _engines = null;
anywheresoftware.b4a.objects.collections.List _temp1 = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tts = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_engines = new anywheresoftware.b4a.objects.collections.List();
_engines.Initialize();
_r.Target = _ttsobj.getObject();
_temp1 = new anywheresoftware.b4a.objects.collections.List();
_temp1.setObject((java.util.List)(_r.RunMethod("getEngines")));
{
final int step5 = 1;
// For an empty engine list the limit is -1, so the loop never runs and an empty list is returned.
final int limit5 = (int) (_temp1.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// read the fields of the current engine entry
_r.Target = _temp1.Get(_i);
_tts = new anywheresoftware.b4a.objects.collections.Map();
// Looks up the default engine again for each entry and compares it with the entry's package name;
// the flag is stored as text, not as a boolean.
_tts = anywheresoftware.b4a.keywords.Common.createMap(new Object[] {(Object)("TTSPackage"),(Object)(_r.GetField("name")),(Object)("TTSName"),(Object)(_pm.GetApplicationLabel(BA.ObjectToString(_r.GetField("name")))),(Object)("IsDefaultTTS"),(Object)((_r.GetField("name")).equals(_getdefaultengine(_ba,_ttsobj))?"true":"false")});
_engines.Add((Object)(_tts.getObject()));
 }
};
return _engines;
}
/**
 * Asks the given engine by reflection whether it is speaking now and converts the answer to a
 * boolean.
 */
public static boolean  _isspeaking(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.obejcts.TTS _ttsobj) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((java.lang.Object)(_ttsobj.getObject()));
return BA.ObjectToBoolean(_jo.RunMethod("isSpeaking",(java.lang.Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
}
