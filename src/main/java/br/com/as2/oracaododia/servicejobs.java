/*
 * Fills labels, buttons and image views with the day's content from an Android service, taking
 * data either from the local SQL database held by the starter module or from HTTP requests.
 * Offline subs run synchronously: they pick a row by day of month, day of year or hour, query
 * _sql2 and write the result into the views they are given. Online subs each wrap their work in a
 * ResumableSub state machine that starts an httpjob, suspends on WaitFor("jobdone") and resumes
 * with the finished job to parse a JSON array. They share processBA and the static mostCurrent,
 * and read or write fields of the starter module.
 */
package br.com.as2.oracaododia;

import android.app.Service;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * The lifecycle methods keep processBA, mostCurrent and _service in step: onCreate sets them up,
 * onStartCommand dispatches the start event, and onDestroy clears them again.
 */
public class servicejobs extends  android.app.Service{
	/**
	 * Receives broadcasts addressed to this service and turns each one into a start of
	 * servicejobs, so the broadcast is handled by the service's start logic rather than here.
	 */
	public static class servicejobs_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (servicejobs) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, servicejobs.class);
			// The original broadcast travels as the extra "b4a_internal_intent"; a null intent
			// still starts the service, just without that extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. The subs below read module fields such as _starter
     * and _funcoes through it.
     */
    static servicejobs mostCurrent;
	/**
	 * References to the app's other modules; each starts null and this class never assigns any of
	 * them.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public msgerro _msgerro = null;
	public circulo _circulo = null;
	public perfil _perfil = null;
	public pedidooracao _pedidooracao = null;
	public firebasemessaging _firebasemessaging = null;
	public dbutils _dbutils = null;
	public alarme _alarme = null;
	public painosso _painosso = null;
	public abertura _abertura = null;
	public atualizadb _atualizadb = null;
	public audio _audio = null;
	public charts _charts = null;
	public cholidays _cholidays = null;
	public diariodafe _diariodafe = null;
	public listapreces _listapreces = null;
	public minuto _minuto = null;
	public scalexy _scalexy = null;
	public sizetofit _sizetofit = null;
	public statemanager _statemanager = null;
	public ttsfunctions _ttsfunctions = null;
	public utils _utils = null;
	public video _video = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
	public b4xcollections _b4xcollections = null;
	/**
	 * Wraps this service for the runtime. It is created anew in every onCreate and used by
	 * handleStart and _service_start.
	 */
	private ServiceHelper _service;
    /**
     * One BA for the whole process, shared by every instance and by all resumable subs below,
     * which resume on it after each WaitFor.
     */
    public static BA processBA;
    @Override
	public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that events raised during creation already find the
        // current instance.
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs the main module's process
        // globals and scans the subs. A later onCreate after onDestroy reuses all of these.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.servicejobs");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Looks up initializeProcessGlobals on <package>.main by reflection. Any failure,
                // such as a missing class or method, becomes a RuntimeException and aborts
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Indexes this class's subs in processBA.htSubs, which handleStart consults for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Points the shared BA at this instance; onDestroy sets it back to null.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.servicejobs", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper allows creation now, service_create is raised here. Otherwise it
        // is raised later by the deferred runnable in onStartCommand, together with the first
        // start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicejobs) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        // Hooks run after the create event, whichever path raised it.
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point. It forwards with zero flags and startId so both paths share one
		// start routine.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the start, it runs handleStart through the runnable. If it
    	// returns false, the work is queued with addWaitForLayout instead.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
		        handleStart(intent);
    	}}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
		// The queued path first unpauses the BA and raises service_create, because onCreate
		// skipped it on this path, then handles the start and removes the wait.
		public void run() {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (servicejobs) Create **");
            processBA.raiseEvent(null, "service_create");
			handleStart(intent);
			ServiceHelper.StarterHelper.removeWaitForLayout();
		}
    });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the process is killed, Android does not recreate the service until
		// a new start arrives.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicejobs) Start **");
    	// Looks service_start up by reflection so that its parameter count can be checked; without
    	// such a sub nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub that takes the starting intent receives it wrapped by handleStartIntent, while
    		// a sub without parameters is raised bare. _service_start below takes one, so the
    		// first branch is used.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (servicejobs) Destroy **");
		// The destroy event is raised while processBA.service and mostCurrent still point here, so
		// handlers can use them; both are cleared only afterwards.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start this service.
		return null;
	}
/**
 * Used as the event target class whenever an httpjob is initialized below.
 */
public static Class<?> getObject() {
		return servicejobs.class;
	}

/**
 * Fills two labels and an image view with a randomly chosen promotion, without network access. _lb
 * must hold at least two labels: index 0 gets the title and index 1 the message. The subtitle, the
 * asset image path and the button caption are stored on the starter module. Always returns an
 * empty string.
 */
public static String  _carregarcomunicadooffline(LabelWrapper[] _lb,ImageViewWrapper _iv) throws Exception{
String _mensagem = "";
String _titulo = "";
String _url_app = "";
String _subtitulo = "";
int _sort = 0;
int _imgrnd = 0;
String _img_webp = "";
LabelWrapper _m1 = null;
LabelWrapper _m2 = null;
// Rnd's upper bound is exclusive, so _sort is 1 to 4, and switchObjectToInt maps 1..4 to cases
// 0..3; for example, _sort 3 selects case 2.
_sort = Common.Rnd((int) (1),(int) (5));
switch (BA.switchObjectToInt(_sort,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
_titulo = "Figurinhas da Bíblia";
_mensagem = "Compartilhe lindas FIGURINHAS e imagens para status com MENSAGENS B\u00cdBLICAS. Clique e confira...";
_url_app = "br.com.aplicativosejogos.bibliastickers";
_subtitulo = "Compartilhe lindas figurinhas com Versículos, Provérbios, Salmos...";
 break; }
case 1: {
_titulo = "Figurinhas de Jesus";
_mensagem = "Compartilhe os ENSINAMENTOS DE CRISTO usando lindas FIGURINHAS para WhatsApp e Telegram. Clique e confira...";
_url_app = "br.com.aplicativosejogos.jesusstickers";
_subtitulo = "Compartilhe lindas figurinhas com frases de bom dia, bênçãos, Salmos...";
 break; }
case 2: {
_titulo = "Figurinhas de Gratidão";
_mensagem = "Compartilhe todo o sentimento de GRATID\u00c3O em lindas FIGURINHAS.... Clique e confira...";
_url_app = "br.com.aplicativosejogos.stickers.gratitude";
_subtitulo = "Compartilhe lindas figurinhas com frases de gratidão...";
 break; }
case 3: {
_titulo = "Figurinhas de Amém";
_mensagem = "Compartilhe todo o sentimento de LOUVOR em lindas FIGURINHAS.... Clique e confira...";
_url_app = "br.com.aplicativosejogos.stickers.amem";
_subtitulo = "Compartilhe lindas figurinhas de AMÉM...";
 break; }
}
;
// Picks image variant 1 or 2. With _sort 3 and _imgrnd 2, the asset read is "1/3-2.webp" inside
// the assets folder.
_imgrnd = Common.Rnd((int) (1),(int) (3));
_img_webp = "1/"+BA.NumberToString(_sort)+"-"+BA.NumberToString(_imgrnd)+".webp";
_m1 = new LabelWrapper();
_m2 = new LabelWrapper();
// The new wrappers above are replaced by the caller's labels, so the text is written straight into
// the views passed in.
_m1 = _lb[(int) (0)];
_m2 = _lb[(int) (1)];
_m1.setText(BA.ObjectToCharSequence(_titulo));
_m2.setText(BA.ObjectToCharSequence(_mensagem));
// the tag holds the package of the advertised app
_m2.setTag((Object)(_url_app));
// Fades the message label in over 200 ms.
_m2.SetVisibleAnimated((int) (200),Common.True);
mostCurrent._starter._subtitulo_comunicado = _subtitulo;
mostCurrent._starter._img_url = _img_webp;
mostCurrent._starter._btn_comunicado_cta = "Instalar App";
// _img_url was just set to a non-empty path, so this branch always runs. The bitmap is subsampled
// toward 300x300 dip, kept in the starter's _img_bmp and shown in _iv.
if (mostCurrent._starter._img_url.length()>0) { 
mostCurrent._starter._img_bmp.InitializeSample(Common.File.getDirAssets(),_img_webp,Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)));
_iv.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._img_bmp.getObject()));
 };
return "";
}
/**
 * Starts a check of _url in the background and returns at once; the outcome lands in the starter's
 * _site_off flag.
 */
public static void  _checkurl(String _url) throws Exception{
ResumableSub_CheckURL rsub = new ResumableSub_CheckURL(null,_url);
rsub.resume(processBA, null);
}
/**
 * The resumable subs here receive a null parent. Expressions like parent.mostCurrent still work,
 * because mostCurrent is static and Java resolves static access from the declared type. Each
 * resume runs cases from the current state until it reaches -1 or returns after a WaitFor.
 */
public static class ResumableSub_CheckURL extends BA.ResumableSub {
public ResumableSub_CheckURL(servicejobs parent,String _url) {
this.parent = parent;
this._url = _url;
}
servicejobs parent;
String _url;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// Developer devices log the URL first; all devices then go on to the download in state 6.
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452690945","(DEV) ChkURL: "+_url,0);
break;

case 6:
this.state = 7;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download(_url);
// WaitFor registers this sub for the job's jobdone event, and resume returns. The next resume
// arrives with the finished job as result[0] and continues at state 13.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 13;
return;
case 13:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 12;
// A failed job logs its error message and marks the site off; success clears the flag.
if (!_j._success) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
Common.LogImpl("452690952",_j._errormessage,0);
parent.mostCurrent._starter._site_off = Common.True;
break;

case 11:
this.state = 12;
parent.mostCurrent._starter._site_off = Common.False;
break;

case 12:
this.state = -1;
// Both branches end here, so the resulting flag is logged every time.
Common.LogImpl("452690958","off: "+BA.ObjectToString(parent.mostCurrent._starter._site_off),0);
break;

            }
        }
    }
}
/**
 * Has an empty body; the resumable subs in this class take each finished job through their WaitFor
 * instead.
 */
public static void  _jobdone(httpjob _j) throws Exception{
}
/**
 * Reports a prayer for the request _idguid by sending the token, the guid and do=cliqueorar to the
 * starter's _url_pedidos. Returns at once; the request runs in the background.
 */
public static void  _cliqueorar(String _idguid) throws Exception{
ResumableSub_CliqueOrar rsub = new ResumableSub_CliqueOrar(null,_idguid);
rsub.resume(processBA, null);
}
public static class ResumableSub_CliqueOrar extends BA.ResumableSub {
public ResumableSub_CliqueOrar(servicejobs parent,String _idguid) {
this.parent = parent;
this._idguid = _idguid;
}
servicejobs parent;
String _idguid;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
// The click is only reported when _check_device_not_developer returns true. Otherwise the sub ends
// without any request.
if (parent.mostCurrent._funcoes._check_device_not_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 13;
// From here on catchState is 12, so an exception in the request or response handling jumps to
// state 12, which logs it, instead of escaping resume.
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"guid",_idguid,"do","cliqueorar"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 10;
// On failure only the job's error message is logged. Nothing is shown and no retry is made.
if (!_j._success) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.LogImpl("452756492",_j._errormessage,0);
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
this.catchState = 0;
Common.LogImpl("452756495",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 13:
this.state = 14;
this.catchState = 0;
break;

case 14:
this.state = -1;
break;

            }
        } 
        catch (Exception e) {
            // catchState 0 means no try block is active, so the exception propagates. Otherwise
            // the state machine continues at the catch state, with the exception stored for
            // LastException.
            if (catchState == 0) 
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
		}
    }
}
}
/**
 * Downloads the image at _link and shows it in _iv once it arrives; returns before the download
 * finishes.
 */
public static void  _downloadimage2(String _link,ImageViewWrapper _iv) throws Exception{
ResumableSub_DownloadImage2 rsub = new ResumableSub_DownloadImage2(null,_link,_iv);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadImage2 extends BA.ResumableSub {
public ResumableSub_DownloadImage2(servicejobs parent,String _link,ImageViewWrapper _iv) {
this.parent = parent;
this._link = _link;
this._iv = _iv;
}
servicejobs parent;
String _link;
ImageViewWrapper _iv;
CanvasWrapper.BitmapWrapper _bmp = null;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452494337","(DEV) DownloadImage2: "+_link,0);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
this.catchState = 15;
this.state = 9;
break;

case 9:
this.state = 10;
this.catchState = 15;
// _bmp is created here but only initialized on success, so a failed download leaves _iv unchanged.
_bmp = new CanvasWrapper.BitmapWrapper();
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download(_link);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 17;
return;
case 17:
this.state = 10;
_j = (httpjob) result[0];
break;

case 10:
this.state = 13;
if (_j._success) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// The job's bitmap is taken through _getbitmapresize with 300 dip for both sizes, wrapped, and
// handed to _iv.
_bmp.Initialize3((android.graphics.Bitmap)(_j._getbitmapresize(Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (300)),Common.True).getObject()));
_iv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
break;

case 13:
this.state = 16;
// Release runs after both success and failure, since state 10 leads here either way; only an
// exception skips it by jumping to state 15.
_j._release();
break;

case 15:
this.state = 16;
this.catchState = 0;
Common.LogImpl("452494350",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 16:
this.state = -1;
this.catchState = 0;
break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
		}
    }
}
}
/**
 * Shows a small icon for _mname. funcoes maps the name to an image name, and the PNG of that name
 * is read from the assets, subsampled toward 34x34 dip. Runs synchronously and returns an empty
 * string.
 */
public static String  _loadimageoffline(String _mname,ImageViewWrapper _iv) throws Exception{
String _img_name = "";
CanvasWrapper.BitmapWrapper _path = null;
_img_name = mostCurrent._funcoes._getimagename(processBA,_mname);
_path = new CanvasWrapper.BitmapWrapper();
_path.InitializeSample(Common.File.getDirAssets(),_img_name+".png",Common.DipToCurrent((int) (34)),Common.DipToCurrent((int) (34)));
_iv.setBitmap((android.graphics.Bitmap)(_path.getObject()));
return "";
}
/**
 * Fetches the text of the current prayer from the server and writes it into _lb. The prayer is
 * chosen by day of month and by period of the day.
 */
public static void  _loadaudio(LabelWrapper _lb) throws Exception{
ResumableSub_LoadAudio rsub = new ResumableSub_LoadAudio(null,_lb);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadAudio extends BA.ResumableSub {
public ResumableSub_LoadAudio(servicejobs parent,LabelWrapper _lb) {
this.parent = parent;
this._lb = _lb;
}
servicejobs parent;
LabelWrapper _lb;
String _urlphp2 = "";
String _msg = "";
int _dia_mes = 0;
int _hora_atual = 0;
int _minuto_atual = 0;
String _turno = "";
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
BA.IterableList group5;
int groupLen5,index5;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452297729","(DEV) LoadAudio",0);
break;

case 6:
this.state = 7;
_urlphp2 = "";
// The endpoint is the starter's _base_url with the path appended directly, so the base must end
// with a slash.
_urlphp2 = parent.mostCurrent._starter._base_url+"testesphp/audiomsg.php";
_msg = "";
_dia_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
// setTimeFormat changes the shared DateTime format for the whole app, not only for this sub.
// GetHour and GetMinute below do not depend on it.
Common.DateTime.setTimeFormat("HH:mm:ss");
_hora_atual = Common.DateTime.GetHour(Common.DateTime.getNow());
_minuto_atual = Common.DateTime.GetMinute(Common.DateTime.getNow());
_turno = "";
break;

case 7:
// N = night, M = morning, T = afternoon
this.state = 16;
// The minute tests always hold for 0..59, so only the hour decides: 18..23 gives N, 5..12 gives M,
// 13..17 gives T, and 0..4 falls through to M. For example, 20:15 sends turno=N and 03:40 sends
// turno=M.
if (_hora_atual>=18 && _minuto_atual<=59 && _hora_atual<24 && _minuto_atual<=59) { 
this.state = 9;
}else if (_hora_atual>=5 && _minuto_atual<=59 && _hora_atual<13 && _minuto_atual<=59) { 
this.state = 11;
}else if(_hora_atual>=13 && _minuto_atual<=59 && _hora_atual<18 && _minuto_atual<=59) { 
this.state = 13;
}else {
this.state = 15;
}
break;

case 9:
this.state = 16;
_turno = "N";
break;

case 11:
this.state = 16;
_turno = "M";
break;

case 13:
this.state = 16;
_turno = "T";
break;

case 15:
this.state = 16;
_turno = "M";
break;

case 16:
this.state = 21;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 18;
}
break;

case 18:
this.state = 21;
Common.LogImpl("452297757","(DEV) dia_mes: "+BA.NumberToString(_dia_mes),0);
break;

case 21:
this.state = 22;
break;

case 22:
this.state = 27;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 24;
}
break;

case 24:
this.state = 27;
Common.LogImpl("452297758","(DEV) turno: "+_turno,0);
break;

case 27:
this.state = 28;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
// The request sends token, do=selectoracao, tipo=oracao, the day of month (for example dia=20) and
// the period letter.
_j._download2(_urlphp2,new String[]{"token",parent.mostCurrent._starter._token,"do","selectoracao","tipo","oracao","dia",BA.NumberToString(_dia_mes),"turno",_turno});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 36;
return;
case 36:
this.state = 28;
_j = (httpjob) result[0];
break;

case 28:
this.state = 35;
if (_j._success) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 31:
this.state = 34;
_colroot = new Map();
group5 = _root;
index5 = 0;
groupLen5 = group5.getSize();
this.state = 37;
break;

case 37:
this.state = 34;
if (index5 < groupLen5) {
this.state = 33;
// Each element of the JSON array must be an object. It is wrapped as a Map for the loop body at
// state 33, and state 38 advances the index.
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group5.Get(index5));}
break;

case 38:
this.state = 37;
index5++;
break;

case 33:
this.state = 38;
// Every element overwrites _msg, so only the last element's resumo is kept.
_msg = BA.ObjectToString(_colroot.Get((Object)("resumo")));
break;

case 34:
this.state = 35;
// Runs after the loop whenever the request succeeded, so an empty array sets the label to an empty
// text.
_lb.setText(BA.ObjectToCharSequence(_msg));
break;

case 35:
this.state = -1;
// A failed request comes straight here, leaving the label as it was.
_j._release();
break;

            }
        }
    }
}
/**
 * Reads the psalm audio entry for the current day and period from the local msgbiblia table and
 * shows its author and title. The audio number is stored in the author label's tag and in the
 * starter's _arq_audio_dia. Database errors are logged, not thrown.
 */
public static String  _loadaudiosalmooffline(LabelWrapper _lb_autor,LabelWrapper _lb_titulo) throws Exception{
String _sql1 = "";
SQL.ResultSetWrapper _rs = null;
int _dia_mes = 0;
String _titulo = "";
int _num_audio = 0;
String _autor = "";
int _hora_atual = 0;
int _minuto_atual = 0;
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452559873","(DEV) LoadAudioSalmoOffline",0);
 };
_dia_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
Common.DateTime.setTimeFormat("HH:mm:ss");
_hora_atual = Common.DateTime.GetHour(Common.DateTime.getNow());
_minuto_atual = Common.DateTime.GetMinute(Common.DateTime.getNow());
// evening and afternoon use the later audio ids
if (_hora_atual>=18 && _minuto_atual>=0 && _hora_atual<24 && _minuto_atual<=59) { 
// Example: on the 20th, 19:30 gives id 82, 15:00 gives 51, and 09:00 keeps 20. The minute checks
// always hold, so only the hour matters.
_dia_mes = (int) (_dia_mes+62);
 }else if(_hora_atual>=13 && _minuto_atual>=0 && _hora_atual<18 && _minuto_atual<=59) { 
_dia_mes = (int) (_dia_mes+31);
 }else {
_dia_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
 };
// Clamps any id outside the 1..93 range produced above to 1.
if (_dia_mes>93 || _dia_mes<1) { 
_dia_mes = (int) (1);
 };
// The id is compared as a quoted string, matching how audio_id is read back as text below.
_sql1 = "SELECT mensagem, autor, titulo, tipo, audio_id FROM msgbiblia WHERE (isenable = '1') AND (audio_id = '"+BA.NumberToString(_dia_mes)+"')";
_rs = new SQL.ResultSetWrapper();
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql2.ExecQuery(_sql1));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_titulo = _rs.GetString("titulo");
// Parsing through double accepts both "82" and "82.0" before truncating to int.
_num_audio = (int)(Double.parseDouble(_rs.GetString("audio_id")));
_autor = _rs.GetString("autor");
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452559916","(DEV) num_aud: "+BA.NumberToString(_num_audio),0);
 };
_lb_autor.setText(BA.ObjectToCharSequence(_autor));
_lb_autor.setTag((Object)(_num_audio));
mostCurrent._starter._arq_audio_dia = _num_audio;
_lb_titulo.setText(BA.ObjectToCharSequence(_titulo));
 };
 } 
       catch (Exception e76) {
			processBA.setLastException(e76);
Common.LogImpl("452559924",BA.ObjectToString(Common.LastException(processBA)),0);
 };
_rs.Close();
return "";
}
/**
 * Asks the server for the total number of prayers (do=totaloracoes) and shows it in _lb. The label
 * fades in over 500 ms only after a successful response; on failure or an exception it stays as it
 * was.
 */
public static void  _loadoracoes_online2(LabelWrapper _lb) throws Exception{
ResumableSub_LoadOracoes_Online2 rsub = new ResumableSub_LoadOracoes_Online2(null,_lb);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadOracoes_Online2 extends BA.ResumableSub {
public ResumableSub_LoadOracoes_Online2(servicejobs parent,LabelWrapper _lb) {
this.parent = parent;
this._lb = _lb;
}
servicejobs parent;
LabelWrapper _lb;
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
String _tt = "";
BA.IterableList group10;
int groupLen10,index10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 13;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"do","totaloracoes"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 11;
if (_j._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 7:
this.state = 10;
_colroot = new Map();
group10 = _root;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 16;
break;

case 16:
this.state = 10;
if (index10 < groupLen10) {
this.state = 9;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group10.Get(index10));}
break;

case 17:
this.state = 16;
index10++;
break;

case 9:
this.state = 17;
_tt = "";
_tt = BA.ObjectToString(_colroot.Get((Object)("total")));
// Each element replaces the text, so the label ends with the last element's total.
_lb.setText(BA.ObjectToCharSequence(_tt));
break;

case 10:
this.state = 11;
_lb.SetVisibleAnimated((int) (500),Common.True);
break;

case 11:
this.state = 14;
_j._release();
break;

case 13:
this.state = 14;
this.catchState = 0;
Common.LogImpl("451838995",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 14:
this.state = -1;
this.catchState = 0;
break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
		}
    }
}
}
/**
 * Same flow as _loadoracoes_online2, but with do=totalpedidos, and the label shows the id field of
 * the last element.
 */
public static void  _loadpedidos_online2(LabelWrapper _lb) throws Exception{
ResumableSub_LoadPedidos_Online2 rsub = new ResumableSub_LoadPedidos_Online2(null,_lb);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadPedidos_Online2 extends BA.ResumableSub {
public ResumableSub_LoadPedidos_Online2(servicejobs parent,LabelWrapper _lb) {
this.parent = parent;
this._lb = _lb;
}
servicejobs parent;
LabelWrapper _lb;
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
BA.IterableList group10;
int groupLen10,index10;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 14;
this.catchState = 13;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 13;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"do","totalpedidos"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 4;
_j = (httpjob) result[0];
break;

case 4:
this.state = 11;
if (_j._success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 7:
this.state = 10;
_colroot = new Map();
group10 = _root;
index10 = 0;
groupLen10 = group10.getSize();
this.state = 16;
break;

case 16:
this.state = 10;
if (index10 < groupLen10) {
this.state = 9;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group10.Get(index10));}
break;

case 17:
this.state = 16;
index10++;
break;

case 9:
this.state = 17;
_lb.setText(BA.ObjectToCharSequence(_colroot.Get((Object)("id"))));
break;

case 10:
this.state = 11;
_lb.SetVisibleAnimated((int) (500),Common.True);
break;

case 11:
this.state = 14;
_j._release();
break;

case 13:
this.state = 14;
this.catchState = 0;
Common.LogImpl("451904529",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 14:
this.state = -1;
this.catchState = 0;
break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
		}
    }
}
}
/**
 * Shows today's prayer from the local oracoes table: the enabled row whose ordem equals the day of
 * month, for example ordem '20' on the 20th. Only the first matching row is used; with none, both
 * labels keep their text.
 */
public static String  _loadprecediaoffline(LabelWrapper _lb_titulo,LabelWrapper _lb_pontos) throws Exception{
String _sql1 = "";
SQL.ResultSetWrapper _rs = null;
String _titulo = "";
String _pontos = "";
int _dia_do_mes = 0;
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("451707905","(DEV) LoadPreceDiaOffline",0);
 };
_dia_do_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
_sql1 = "SELECT titulo, resumo, observ, tipo, favorita, id, ordem, imagem FROM oracoes WHERE (isenable = '1') AND (ordem = '"+BA.NumberToString(_dia_do_mes)+"')";
_rs = new SQL.ResultSetWrapper();
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql2.ExecQuery(_sql1));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_titulo = _rs.GetString("titulo");
// The summary goes through funcoes._formattext with the starter's _key before it is displayed.
_pontos = mostCurrent._funcoes._formattext(processBA,_rs.GetString("resumo"),mostCurrent._starter._key);
_lb_titulo.setText(BA.ObjectToCharSequence(_titulo));
_lb_pontos.setText(BA.ObjectToCharSequence(_pontos));
};
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
Common.LogImpl("451707929",BA.ObjectToString(Common.LastException(processBA)),0);
 };
_rs.Close();
return "";
}
/**
 * Uses the same lookup by ordem as _loadprecediaoffline, limited to rows whose solicitacoes lies
 * between 50000 and 90000. SQL BETWEEN includes both ends. Without a match the label keeps its
 * text.
 */
public static String  _loadprecepoderosadiaoffline(LabelWrapper _lb_precepoderosa) throws Exception{
String _sql1 = "";
SQL.ResultSetWrapper _rs = null;
int _dia_do_mes = 0;
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("451773441","(DEV) LoadPrecePoderosaDiaOffline",0);
 };
_dia_do_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
_sql1 = "SELECT titulo, resumo, observ, tipo, ordem, favorita, id FROM oracoes WHERE (isenable = '1') AND (ordem = '"+BA.NumberToString(_dia_do_mes)+"') AND (solicitacoes BETWEEN 50000 AND 90000)";
_rs = new SQL.ResultSetWrapper();
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql2.ExecQuery(_sql1));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_lb_precepoderosa.setText(BA.ObjectToCharSequence(_rs.GetString("titulo")));
};
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.LogImpl("451773462",BA.ObjectToString(Common.LastException(processBA)),0);
 };
_rs.Close();
return "";
}
/**
 * Shows the Bible promise of the day from msgbiblia, picked by day of year (1 to 366), so each
 * date maps to one row. The content label gets a styled text of message plus author, and the title
 * label gets the row's titulo.
 */
public static String  _loadpromessadiaoffline(LabelWrapper _lb_versiculo_conteudo,LabelWrapper _lb_versiculo_titulo) throws Exception{
String _sql1 = "";
SQL.ResultSetWrapper _rs = null;
CSBuilder _cs = null;
int _dia_do_ano = 0;
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452232193","(DEV) LoadPromessaDiaOffline",0);
 };
_dia_do_ano = Common.DateTime.GetDayOfYear(Common.DateTime.getNow());
_sql1 = "SELECT mensagem, autor, imagem, titulo, tipo FROM msgbiblia WHERE (isenable = '1') AND (dia = '"+BA.NumberToString(_dia_do_ano)+"')";
_rs = new SQL.ResultSetWrapper();
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql2.ExecQuery(_sql1));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_cs = new CSBuilder();
// The message is bold in the default family and italic. The three Pops
// close color, typeface and bold. The author then goes on a new line as "( autor )", in gray, 4
// units smaller than the label's text size.
_cs.Initialize().Color(Common.Colors.Black).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,android.graphics.Typeface.ITALIC)).Bold().Append(BA.ObjectToCharSequence(mostCurrent._funcoes._formattext(processBA,_rs.GetString("mensagem"),mostCurrent._starter._key))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent((int) (7))).Size((int) (_lb_versiculo_conteudo.getTextSize()-4)).Color(Common.Colors.RGB((int) (70),(int) (70),(int) (70))).Append(BA.ObjectToCharSequence("( ")).Append(BA.ObjectToCharSequence(_rs.GetString("autor"))).Append(BA.ObjectToCharSequence(" )")).PopAll();
_lb_versiculo_conteudo.setText(BA.ObjectToCharSequence(_cs.getObject()));
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452232224","(DEV) titulo: "+_rs.GetString("titulo"),0);
 };
_lb_versiculo_titulo.setText(BA.ObjectToCharSequence(_rs.GetString("titulo")));
 };
_rs.Close();
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
Common.LogImpl("452232231",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Shows how many requests the saved profile has made. The count comes from the server via
 * do=countuser and the perfil_email stored in the starter's preference manager.
 */
public static void  _loadstatsuser(LabelWrapper _lb) throws Exception{
ResumableSub_LoadStatsUser rsub = new ResumableSub_LoadStatsUser(null,_lb);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadStatsUser extends BA.ResumableSub {
public ResumableSub_LoadStatsUser(servicejobs parent,LabelWrapper _lb) {
this.parent = parent;
this._lb = _lb;
}
servicejobs parent;
LabelWrapper _lb;
String _emailtxt = "";
int _pedido_incluir = 0;
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
BA.IterableList group13;
int groupLen13,index13;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 18;
this.catchState = 17;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 17;
_emailtxt = "";
_emailtxt = parent.mostCurrent._starter._preferencemanager.GetString("perfil_email");
break;

case 4:
this.state = 15;
// With no stored email no request is made, and the label is only faded in with its current text.
if (_emailtxt.length()>0) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_pedido_incluir = (int) (0);
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"email",_emailtxt,"do","countuser"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 19;
return;
case 19:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 14;
if (_j._success) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 10:
this.state = 13;
_colroot = new Map();
group13 = _root;
index13 = 0;
groupLen13 = group13.getSize();
this.state = 20;
break;

case 20:
this.state = 13;
if (index13 < groupLen13) {
this.state = 12;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group13.Get(index13));}
break;

case 21:
this.state = 20;
index13++;
break;

case 12:
this.state = 21;
// The last element's quant wins. An empty array leaves 0, which is still written to the label.
_pedido_incluir = (int)(BA.ObjectToNumber(_colroot.Get((Object)("quant"))));
break;

case 13:
this.state = 14;
_lb.setText(BA.ObjectToCharSequence(_pedido_incluir));
break;

case 14:
this.state = 15;
_j._release();
break;

case 15:
this.state = 18;
// Reached both after a request and when the email is empty, so the 300 ms fade runs in either
// case; an exception skips it through state 17.
_lb.SetVisibleAnimated((int) (300),Common.True);
break;

case 17:
this.state = 18;
this.catchState = 0;
Common.LogImpl("451970074",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 18:
this.state = -1;
this.catchState = 0;
break;

            }
        } 
        catch (Exception e) {
            if (catchState == 0) 
				throw e;
			else {
				state = catchState;
				processBA.setLastException(e);
            }
		}
    }
}
}
/**
 * Fetches today's total of requests (do=totaldia) and shows it as a badge on button _b in a blue
 * tone.
 */
public static void  _loadtotalpedidosdia(ButtonWrapper _b) throws Exception{
ResumableSub_LoadTotalPedidosDia rsub = new ResumableSub_LoadTotalPedidosDia(null,_b);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadTotalPedidosDia extends BA.ResumableSub {
public ResumableSub_LoadTotalPedidosDia(servicejobs parent,ButtonWrapper _b) {
this.parent = parent;
this._b = _b;
}
servicejobs parent;
ButtonWrapper _b;
badger _badger = null;
int _tot = 0;
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
BA.IterableList group8;
int groupLen8,index8;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452166657","(DEV) LoadTotalPedidosDia",0);
break;

case 6:
this.state = 7;
_badger = new badger();
_tot = 0;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"do","totaldia"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 26;
return;
case 26:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 25;
if (_j._success) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 15;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
// On developer devices the raw response body is logged before parsing.
Common.LogImpl("452166671","(DEV) "+_j._getstring(),0);
break;

case 15:
this.state = 16;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 16:
this.state = 19;
_colroot = new Map();
group8 = _root;
index8 = 0;
groupLen8 = group8.getSize();
this.state = 27;
break;

case 27:
this.state = 19;
if (index8 < groupLen8) {
this.state = 18;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group8.Get(index8));}
break;

case 28:
this.state = 27;
index8++;
break;

case 18:
this.state = 28;
// Each element overwrites _tot, so the badge shows the last element's total, or 0 for an empty
// array.
_tot = (int)(BA.ObjectToNumber(_colroot.Get((Object)("total"))));
break;

case 19:
this.state = 24;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 21;
}
break;

case 21:
this.state = 24;
Common.LogImpl("452166678","(DEV) tot: "+BA.NumberToString(_tot),0);
break;

case 24:
this.state = 25;
_badger._initialize(processBA);
// The button is rewrapped as a B4XViewWrapper because _setvalue takes that type. This runs only
// after a successful request.
_badger._setvalue((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(_b.getObject()))),_tot,Common.Colors.RGB((int) (10),(int) (90),(int) (150)));
break;

case 25:
this.state = -1;
_j._release();
break;

            }
        }
    }
}
/**
 * Shows the latest prayer request: _args[0] gets its title, _args[1] its text, and _iv gets the
 * offline icon chosen from the title.
 */
public static void  _loadultimopedido(LabelWrapper[] _args,ImageViewWrapper _iv) throws Exception{
ResumableSub_LoadUltimoPedido rsub = new ResumableSub_LoadUltimoPedido(null,_args,_iv);
rsub.resume(processBA, null);
}
public static class ResumableSub_LoadUltimoPedido extends BA.ResumableSub {
public ResumableSub_LoadUltimoPedido(servicejobs parent,LabelWrapper[] _args,ImageViewWrapper _iv) {
this.parent = parent;
this._args = _args;
this._iv = _iv;
}
servicejobs parent;
LabelWrapper[] _args;
ImageViewWrapper _iv;
String _urlphp2 = "";
String _msg = "";
String _desc = "";
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
LabelWrapper _lb1 = null;
LabelWrapper _lb2 = null;
BA.IterableList group7;
int groupLen7,index7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452035585","(DEV) LoadUltimoPedido",0);
break;

case 6:
this.state = 7;
_urlphp2 = "";
_urlphp2 = parent.mostCurrent._starter._url_pedidos;
_msg = "";
_desc = "";
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(_urlphp2,new String[]{"token",parent.mostCurrent._starter._token,"do","ultimopedido"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 14;
if (_j._success) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 10:
this.state = 13;
_colroot = new Map();
group7 = _root;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 16;
break;

case 16:
this.state = 13;
if (index7 < groupLen7) {
this.state = 12;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group7.Get(index7));}
break;

case 17:
this.state = 16;
index7++;
break;

case 12:
this.state = 17;
_msg = BA.ObjectToString(_colroot.Get((Object)("titulo")));
_desc = BA.ObjectToString(_colroot.Get((Object)("oracao")));
break;

case 13:
this.state = 14;
_lb1 = new LabelWrapper();
_lb1 = _args[(int) (0)];
_lb2 = new LabelWrapper();
_lb2 = _args[(int) (1)];
_lb1.setText(BA.ObjectToCharSequence(_msg));
_lb2.setText(BA.ObjectToCharSequence(_desc));
// The title is passed to _loadimageoffline to pick the icon. This also happens for an empty array,
// with an empty title.
_loadimageoffline(_msg,_iv);
break;

case 14:
this.state = -1;
_j._release();
break;

            }
        }
    }
}
/**
 * Shows the title of the video for the current period and day from msgbiblia and downloads its
 * thumbnail into _iv. _iv must wrap an ImageView, because it is cast to one for _downloadimage2.
 */
public static String  _loadvideooffline(LabelWrapper _lb_titulo,B4XViewWrapper _iv) throws Exception{
String _sql1 = "";
SQL.ResultSetWrapper _rs = null;
int _dia_mes = 0;
int _mes = 0;
int _hora_atual = 0;
int _minuto_atual = 0;
int _num_video = 0;
String _titulo = "";
String _video_id = "";
String _url_img = "";
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452428801","(DEV) LoadVideoOffline",0);
 };
_dia_mes = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
_mes = Common.DateTime.GetMonth(Common.DateTime.getNow());
Common.DateTime.setTimeFormat("HH:mm:ss");
_hora_atual = Common.DateTime.GetHour(Common.DateTime.getNow());
_minuto_atual = Common.DateTime.GetMinute(Common.DateTime.getNow());
// the video id depends on the time of day and on the parity of month and day
if (_hora_atual>=18 && _minuto_atual>=0 && _hora_atual<24 && _minuto_atual<=59) { 
// Evening: odd days map to day+93 and even days to day+62, whatever the month. For example, the
// 5th at 20:00 gives 98 and the 4th gives 66.
_num_video = (int) (_dia_mes+62);
if (_mes%2!=0 && _dia_mes%2!=0) { 
_num_video = (int) (_dia_mes+93);
 };
if (_mes%2==0 && _dia_mes%2!=0) { 
_num_video = (int) (_dia_mes+93);
 };
 }else if(_hora_atual>=13 && _minuto_atual>=0 && _hora_atual<18 && _minuto_atual<=59) { 
// Afternoon: day+124 when month and day differ in parity, else day+31. For example, March 4 at
// 15:00 gives 128 and March 5 gives 36.
_num_video = (int) (_dia_mes+31);
if (_mes%2!=0 && _dia_mes%2==0) { 
_num_video = (int) (_dia_mes+124);
 };
if (_mes%2==0 && _dia_mes%2!=0) { 
_num_video = (int) (_dia_mes+124);
 };
 }else {
// Any other hour: day+124 when month and day are both odd, day+110 when both are even, else the
// plain day. For example, March 5 at 08:00 gives 129, June 10 gives 120 and June 5 gives 5.
_num_video = Common.DateTime.GetDayOfMonth(Common.DateTime.getNow());
if (_mes%2!=0 && _dia_mes%2!=0) { 
_num_video = (int) (_dia_mes+124);
 };
if (_mes%2==0 && _dia_mes%2==0) { 
_num_video = (int) (_dia_mes+110);
 };
 };
// Unlike the other queries, this one filters by formato = 'video' and does not check isenable.
_sql1 = "SELECT mensagem, autor, titulo, tipo, video_id FROM msgbiblia WHERE (formato = 'video') AND (video_id = '"+BA.NumberToString(_num_video)+"')";
_rs = new SQL.ResultSetWrapper();
try {
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), mostCurrent._starter._sql2.ExecQuery(_sql1));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_titulo = _rs.GetString("titulo");
_video_id = _rs.GetString("video_id");
_lb_titulo.setText(BA.ObjectToCharSequence(_titulo));
// The thumbnail URL is the starter's _video_url followed by the row's video_id and ".jpg".
_url_img = mostCurrent._starter._video_url+_video_id+".jpg";
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452428869","(DEV) url_img: "+_url_img,0);
 };
if (_url_img.length()>0 && _video_id.length()>0) { 
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
Common.LogImpl("452428872","(DEV) download img video",0);
 };
try {
// _downloadimage2 returns once the request has started, so this inner catch only sees errors
// raised before that, such as a view that is not an ImageView. Download failures are logged inside
// that sub.
_downloadimage2(_url_img,(ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_iv.getObject())));
 } 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("452428876",BA.ObjectToString(Common.LastException(processBA)),0);
 };
 };
 };
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
Common.LogImpl("452428881",BA.ObjectToString(Common.LastException(processBA)),0);
 };
_rs.Close();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Handlers with no body for the create and destroy events raised in onCreate and onDestroy.
 */
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Stops automatic foreground mode as soon as the service is started.
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Writes a styled line with the total of prayers (do=totaloracoes) to _lb: an icon, the bold total
 * and a fixed caption.
 */
public static void  _totaloracoesfeitas(LabelWrapper _lb) throws Exception{
ResumableSub_TotalOracoesFeitas rsub = new ResumableSub_TotalOracoesFeitas(null,_lb);
rsub.resume(processBA, null);
}
public static class ResumableSub_TotalOracoesFeitas extends BA.ResumableSub {
public ResumableSub_TotalOracoesFeitas(servicejobs parent,LabelWrapper _lb) {
this.parent = parent;
this._lb = _lb;
}
servicejobs parent;
LabelWrapper _lb;
httpjob _j = null;
JSONParser _parser = null;
List _root = null;
Map _colroot = null;
String _tt = "";
CSBuilder _cs = null;
BA.IterableList group9;
int groupLen9,index9;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
if (parent.mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
Common.LogImpl("452625409","(DEV) TotalOracoesFeitas",0);
break;

case 6:
this.state = 7;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download2(parent.mostCurrent._starter._url_pedidos,new String[]{"token",parent.mostCurrent._starter._token,"do","totaloracoes"});
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 15;
return;
case 15:
this.state = 7;
_j = (httpjob) result[0];
break;

case 7:
this.state = 14;
if (_j._success) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_root = new List();
_root = _parser.NextArray();
break;

case 10:
this.state = 13;
_colroot = new Map();
group9 = _root;
index9 = 0;
groupLen9 = group9.getSize();
this.state = 16;
break;

case 16:
this.state = 13;
if (index9 < groupLen9) {
this.state = 12;
_colroot = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) group9.Get(index9));}
break;

case 17:
this.state = 16;
index9++;
break;

case 12:
this.state = 17;
_tt = "";
_tt = BA.ObjectToString(_colroot.Get((Object)("total")));
_cs = new CSBuilder();
// The icon is a FontAwesome glyph. Each Pop closes the typeface or bold span, so only the number
// is bold. The label is rewritten for each element and keeps the last one; failure or an empty
// array leaves it as it was.
_cs.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf0da)))).Pop().Append(BA.ObjectToCharSequence(" ")).Bold().Append(BA.ObjectToCharSequence(_tt)).Pop().Append(BA.ObjectToCharSequence(" orações feitas no Círculo de Orações."));
_lb.setText(BA.ObjectToCharSequence(_cs.getObject()));
break;

case 13:
this.state = 14;
break;

case 14:
this.state = -1;
_j._release();
break;

            }
        }
    }
}
}
