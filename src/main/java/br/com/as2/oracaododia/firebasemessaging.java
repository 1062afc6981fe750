/*
 * Runs as an Android service that receives Firebase Cloud Messaging pushes and shows them as
 * system notifications. onCreate builds the process-wide BA once, and the service_create handler
 * initializes the Firebase wrapper with the event prefix "fmoradia". Each start passes the
 * starting intent to that wrapper, which raises fmoradia_messagearrived for an arrived message. A
 * message whose "image" data value is longer than two characters first downloads that image into
 * the static _bitmap and, only if the download succeeds, gets an image notification; other
 * messages get a text notification. A nested broadcast receiver forwards its intents to this
 * service.
 */
package br.com.as2.oracaododia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class firebasemessaging extends Service{
	/**
	 * Set in onCreate and cleared in onDestroy; static helpers read instance fields through it,
	 * such as _service in the start sub and funcoesModule in _subscribetotopics, so they expect a
	 * created, not yet destroyed service.
	 */
	static firebasemessaging mostCurrent;
	/**
	 * Shared by every static member and sub; created only on the first onCreate in a process and
	 * never cleared in onDestroy, so later service instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Created empty in _process_globals and initialized only in _service_create; the single-topic
	 * helpers call it without checking IsInitialized, so they need service_create to have run
	 * first.
	 */
	public static FirebaseNotificationsService.FirebaseMessageWrapper _firebasemessage = null;
	/**
	 * One static slot written by the download sub on success and read by the image notification,
	 * so that notification shows whichever download last succeeded.
	 */
	public static B4XViewWrapper.B4XBitmapWrapper _bitmap = null;
	private ServiceHelper _service;
    public Common __c = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public msgerro msgErroModule = null;
    public circulo circuloModule = null;
    public perfil perfilModule = null;
    public pedidooracao pedidoOracaoModule = null;
    public dbutils dbUtilsModule = null;
    public alarme alarmeModule = null;
    public painosso painossoModule = null;
    public abertura aberturaModule = null;
    public atualizadb atualizaDbModule = null;
    public audio audioModule = null;
    public charts chartsModule = null;
    public cholidays cholidaysModule = null;
    public diariodafe diarioDaFeModule = null;
    public listapreces listaPrecesModule = null;
    public minuto minutoModule = null;
    public scalexy scaleXyModule = null;
    public servicejobs serviceJobsModule = null;
    public sizetofit sizeToFitModule = null;
    public statemanager stateManagerModule = null;
    public ttsfunctions ttsFunctionsModule = null;
    public utils utilsModule = null;
    public video videoModule = null;
    public httputils2service httpUtils2ServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;
    public b4xcollections b4xCollectionsModule = null;

    /**
     * Passed to httpjob as the callback target, so job events are raised on this class.
     */
    public static Class<?> getObject() {
        return firebasemessaging.class;
    }

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Process setup runs only once: a later onCreate skips global initialization and sub
        // loading and reuses the existing BA.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                // Reflectively calls main.initializeProcessGlobals; any failure, such as a missing
                // class or method, is rethrown unchecked and aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Builds the event-name-to-method map that handleStart later searches for
            // "service_start".
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper, and processBA.service is pointed at the
        // current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; in the shown code the only
        // other place that raises it is the deferred runnable in onStartCommand.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			

		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Routes the older start callback into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper accepts the runnable (returns true), it controls when handleStart
    	// runs; otherwise the wait-for-layout runnable below raises service_create, handles the
    	// start, then removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless new
		// start intents are pending.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks up service_start in the map built by loadHtSubs; if no handler exists, nothing is
     * raised. The handler below takes one IntentWrapper, so the parameter branch wraps the intent
     * through handleStartIntent.
     */
    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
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
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
    	// The destroy event is raised before the service reference is cleared, so the handler can
    	// still reach the instance; processBA itself is kept for the process.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		// Returning null makes the service unbindable; it only runs through start intents.
		return null;
	}
// Downloads the image at the link into _bitmap; the resumable sub returns whether it succeeded.
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  downloadBitmap(String _link) throws Exception{
// Starts the state machine at once with a null parent; callers get its result from the "complete"
// event raised by ReturnFromResumableSub, as the message handler does through Wait For.
ResumableSub_DownloadBitmap rsub = new ResumableSub_DownloadBitmap(null,_link);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub));
}
public static class ResumableSub_DownloadBitmap extends BA.ResumableSub {
public ResumableSub_DownloadBitmap(br.com.as2.oracaododia.firebasemessaging parent,String _link) {
this.parent = parent;
this._link = _link;
}
br.com.as2.oracaododia.firebasemessaging parent;
String _link;
boolean _ret = false;
httpjob _j = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // States run 0 → 5 → 1 → 3 → 4 on success and 0 → 5 → 1 → 4 on failure. On failure _bitmap
    // keeps its previous value and false is returned.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_ret = false;
_j = new httpjob();
_j._initialize(processBA,"",firebasemessaging.getObject());
_j._download(_link);
// Suspends until _j raises jobdone, then resumes in state 5 with the job in result[0]; the empty
// _jobdone method does nothing itself, because the result reaches this sub through the wait.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;
case 5:
this.state = 1;
_j = (httpjob) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_bitmap = (anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_j._getbitmap().getObject()));
_ret = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 4:
this.state = -1;
;
// Runs on both the success and the failure path, so the job is released whether or not a bitmap
// was taken from it.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);return;
}
}
}
}
public static void  _jobdone(httpjob _job) throws Exception{
}
/**
 * Logs the topic with a "UTT: " prefix and calls the wrapper directly; the empty string return
 * carries no result.
 */
public static String  _unsubscribetotopic(String _topic) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("421561345","UTT: "+_topic,0);
_firebasemessage.UnsubscribeFromTopic(_topic);
return "";
}
/**
 * Builds and shows a text notification with id 1. The cancel, the 50 ms pause and the notify run
 * inside the sub, so the caller returns once the sub reaches its Sleep.
 */
public static void  _simple_notificationnb6txt(String _title,String _body) throws Exception{
ResumableSub_Simple_NotificationNB6Txt rsub = new ResumableSub_Simple_NotificationNB6Txt(null,_title,_body);
rsub.resume(processBA, null);
}
public static class ResumableSub_Simple_NotificationNB6Txt extends BA.ResumableSub {
public ResumableSub_Simple_NotificationNB6Txt(br.com.as2.oracaododia.firebasemessaging parent,String _title,String _body) {
this.parent = parent;
this._title = _title;
this._body = _body;
}
br.com.as2.oracaododia.firebasemessaging parent;
String _title;
String _body;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _smiley = null;
nb6 _n = null;
anywheresoftware.b4a.objects.NotificationWrapper _notif = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_smiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the asset smiley.png into a 24 by 24 dip box; False means the aspect ratio is not kept, so
// the icon fills the whole box.
_smiley = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smiley.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_n = new nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_smiley);
// Accent colour given as RGB 35, 75, 205.
_n._color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (35),(int) (75),(int) (205)));
_n._badgeicontype("SMALL").setPriority((int) (1));
_n.SetContent(_title,"",_body);
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_notif = _n._build(_title,"","fbPush",mostCurrent.mainModule.getObject());
// Cancel any previous notification with this id, then show it again after a short pause
_notif.Cancel((int) (1));
// Sleep suspends the sub for 50 ms and resumes it in state 1, so Notify runs on a later turn of
// the message loop rather than right after Cancel.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
// Id 1 is used only for text notifications; the image path uses 2 and _simple_notification uses 4,
// so the three kinds never replace each other.
_notif.Notify((int) (1));
if (true) break;

}
}
}
}
/**
 * Logs the topic with an "STT: " prefix and subscribes without an IsInitialized check.
 */
public static String  _subscribetotopic(String _topic) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("421430273","STT: "+_topic,0);
_firebasemessage.SubscribeToTopic(_topic);
return "";
}
/**
 * Subscribes to "general" and "important" whenever the wrapper is initialized. In the third
 * condition the developer check is evaluated before IsInitialized, so it runs even when the
 * wrapper is not initialized.
 */
public static String  _subscribetotopics() throws Exception{
if (_firebasemessage.IsInitialized()) { 
_firebasemessage.SubscribeToTopic("general");
 };
if (_firebasemessage.IsInitialized()) { 
_firebasemessage.SubscribeToTopic("important");
 };
// Developer devices also receive the test topic
if (mostCurrent.funcoesModule._check_device_developer(processBA) && _firebasemessage.IsInitialized()) { 
_firebasemessage.SubscribeToTopic("testes");
 };
return "";
}
/**
 * Expects _bitmap to hold a successfully downloaded image; the message handler calls it only after
 * downloadBitmap returns true. Uses notification id 2 with the same cancel, 50 ms pause and notify
 * sequence as the text variant.
 */
public static void  _simple_notificationnb6img(String _title,String _body) throws Exception{
ResumableSub_Simple_NotificationNB6Img rsub = new ResumableSub_Simple_NotificationNB6Img(null,_title,_body);
rsub.resume(processBA, null);
}
public static class ResumableSub_Simple_NotificationNB6Img extends BA.ResumableSub {
public ResumableSub_Simple_NotificationNB6Img(br.com.as2.oracaododia.firebasemessaging parent,String _title,String _body) {
this.parent = parent;
this._title = _title;
this._body = _body;
}
br.com.as2.oracaododia.firebasemessaging parent;
String _title;
String _body;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _smiley = null;
anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
nb6 _n = null;
anywheresoftware.b4a.objects.NotificationWrapper _notif = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_smiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_smiley = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smiley.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Append(BA.ObjectToCharSequence(_title)).PopAll();
_cs2 = new anywheresoftware.b4a.objects.CSBuilder();
_cs2.Initialize().Append(BA.ObjectToCharSequence(_body)).PopAll();
_n = new nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_smiley);
_n._badgeicontype("SMALL").setPriority((int) (1));
// Large image scaled to 256dip plus the downloaded bitmap, with styled title and body
_n.SetStyledContent((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bitmap.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True).getObject())),(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_bitmap.getObject())),_cs1.getObject(),_cs2.getObject());
_notif = new anywheresoftware.b4a.objects.NotificationWrapper();
_notif = _n._build(_title,"","fbPush",mostCurrent.mainModule.getObject());
// Cancel any previous notification with this id, then show it again after a short pause
_notif.Cancel((int) (2));
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
_notif.Notify((int) (2));
if (true) break;

}
}
}
}
public static void  _complete(boolean _ret) throws Exception{
}
/**
 * Gives both static fields empty wrappers so that they are not null; the Firebase wrapper becomes
 * usable only after _service_create initializes it.
 */
public static String  _process_globals() throws Exception{
_firebasemessage = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
_bitmap = new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The "fmoradia" prefix is why the arrived-message handler below is named
// _fmoradia_messagearrived.
_firebasemessage.Initialize(processBA,"fmoradia");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Runs as a resumable sub so it can pause before leaving automatic foreground mode.
 */
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(br.com.as2.oracaododia.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
br.com.as2.oracaododia.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
// An uninitialized intent skips HandleIntent, taking states 0 → 1 → 6 → 7, so the service still
// stops foreground mode.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_firebasemessage.HandleIntent(_startingintent.getObject());
 if (true) break;

case 6:
this.state = -1;
;
// Sleep(0) suspends the sub and resumes it on a later turn of the message loop, so
// StopAutomaticForeground runs after the current start handling has returned.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
;
mostCurrent._service.StopAutomaticForeground();
if (true) break;

}
}
}
}
/**
 * Shows a notification at once without a cancel or pause, passing title and body straight to
 * build, with id 4 and no accent colour.
 */
public static String  _simple_notification(String _title,String _body) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _smiley = null;
nb6 _n = null;
_smiley = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_smiley = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"smiley.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_n = new nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),"DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_smiley);
_n._badgeicontype("SMALL").setPriority((int) (1));
_n._build(_title,_body,"fbPush",mostCurrent.mainModule.getObject()).Notify((int) (4));
return "";
}
/**
 * Starts the message state machine immediately; it suspends only while the image download is
 * awaited.
 */
public static void  _fmoradia_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
ResumableSub_fmoradia_MessageArrived rsub = new ResumableSub_fmoradia_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
public static class ResumableSub_fmoradia_MessageArrived extends BA.ResumableSub {
public ResumableSub_fmoradia_MessageArrived(br.com.as2.oracaododia.firebasemessaging parent,anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
br.com.as2.oracaododia.firebasemessaging parent;
anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message;
boolean _success = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("421626881","Message arrived",0);
// Logs the message's data map through SmartStringFormatter with an empty format.
anywheresoftware.b4a.keywords.Common.LogImpl("421626882","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_message.GetData().getObject()),0);
if (true) break;

case 1:
// Messages with an image link get the image notification, the others a text one
this.state = 10;
// Only image values longer than two characters take the image path; no image, "" or "ab" fall through
// to the text notification.
if (BA.ObjectToString(_message.GetData().GetDefault((Object)("image"),(Object)(""))).length()>2) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
// Suspends until downloadBitmap raises "complete", then resumes in state 11 with its boolean in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, firebasemessaging.downloadBitmap(BA.ObjectToString(_message.GetData().Get("image"))));
this.state = 11;
return;
case 11:
this.state = 4;
_success = (Boolean) result[0];
;
if (true) break;

case 4:
this.state = 7;
// A failed download takes states 4 → 7 → 10 and shows no notification at all; it does not fall
// back to the text notification.
if (_success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Title and body come from the data map keys "title" and "body", converted to strings.
firebasemessaging._simple_notificationnb6img(BA.ObjectToString(_message.GetData().Get("title")),BA.ObjectToString(_message.GetData().Get("body")));
 if (true) break;

case 7:
this.state = 10;
;
 if (true) break;

case 9:
this.state = 10;
firebasemessaging._simple_notificationnb6txt(BA.ObjectToString(_message.GetData().Get("title")),BA.ObjectToString(_message.GetData().Get("body")));
 if (true) break;

case 10:
this.state = -1;
;
if (true) break;

}
}
}
}
/**
 * Forwards each broadcast to the service: the received intent, when non-null, travels as the
 * "b4a_internal_intent" extra of a new intent aimed at firebasemessaging.
 */
public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
			(context, in, false, BA.class);
    }
}
}
