/*
 * Runs the app's long-lived starter service and keeps its process-wide state in static fields. The
 * first onCreate builds the BA runtime, fills the globals through main.initializeProcessGlobals,
 * maps event subs and raises service_create. service_create then sets URLs, billing, ads, log
 * capture, the databases, the period of the day and the prayer list. Start requests reach
 * handleStart at once or, if the service is not yet created, after a queued create. The billing
 * and database routines are resumable state machines that suspend on WaitFor and continue in the
 * matching case when the awaited event arrives. A nested receiver forwards broadcasts to this
 * service as start intents.
 */
package br.com.as2.oracaododia;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;
import com.biswajit.fbremoteconfig.FBRemoteConfig;
import com.biswajit.fbremoteconfig.FBRemoteConfigInfo;

/**
 * Every piece of shared state below is static, so other modules read it through the class, not an
 * instance; the instance members only serve the Service lifecycle and the module references.
 */
public class starter extends Service{

    /**
     * Record type for an ad size: its fields mean nothing until Initialize runs, which sets
     * IsInitialized to true, creates a fresh Native object and zeroes Width and Height; toString
     * leaves formatting to BA.TypeToString.
     */
    public static class _adsize {
        public boolean IsInitialized;
        public Object Native;
        public int Width;
        public int Height;
        public void Initialize() {
            IsInitialized = true;
            Native = new Object();
            Width = 0;
            Height = 0;

        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
    /**
     * Set in onCreate; static subs reach instance fields such as _funcoes, _main and _service
     * through it, so they depend on onCreate having run first.
     */
    static starter mostCurrent;
    /**
     * Created only once per process, in the first onCreate; later instances reuse it, so process
     * globals and the event map are not built a second time.
     */
    public static BA processBA;
    /**
     * Holds recent logcat text: _logcat_logcatdata appends to it and trims it, and
     * _application_error appends the stack trace before opening the error screen.
     */
    public static StringBuilderWrapper _logbuffer = null;
    /**
     * Started in service_create with the event prefix logcat, which routes its data to
     * _logcat_logcatdata; stopped in _application_error.
     */
    public static Phone.LogCat _logcat = null;
    public static String _decodedtext = "";
    /**
     * Set to true, together with _purchasestatus = 1, only at the end of HandleAdsPurchase, after
     * verification and any acknowledgement.
     */
    public static boolean _purchaseconfirmed = false;
    public static int _purchasestatus = 0;
    /**
     * Initialized in service_create on the file prayofday.dat in the XUI default folder.
     */
    public static keyvaluestore _key_value_store = null;
    public static callsubutils _callsubutils = null;
    public static int _num_img = 0;
    public static FirebaseAnalyticsWrapper _analytics = null;
    public static FBRemoteConfig _remoteconfig = null;
    public static preferenceactivity.PreferenceManager _preferencemanager = null;
    public static int _session_count = 0;
    public static boolean _session_flag = false;
    public static RuntimePermissions _runtime = null;
    public static String _external_dir = "";
    public static String _shared_dir = "";
    public static String _temp_text2 = "";
    public static String _temp_text3 = "";
    public static String _img_url = "";
    public static CanvasWrapper.BitmapWrapper _img_bmp = null;
    /**
     * Period of the day computed in service_create from the current hour: 0, 1 or 2.
     */
    public static int _tela = 0;
    public static String _temp_text5 = "";
    public static String _guia_url = "";
    public static String _sistemas_url = "";
    public static String _base_url = "";
    public static String _video_url = "";
    public static String _url_story = "";
    public static String _url_pedidos = "";
    public static int _temp_count = 0;
    public static int _tipo_audio = 0;
    public static int _tipo_audiopn = 0;
    public static int _tipo_tela = 0;
    public static int _hora_atual = 0;
    public static int _minuto_atual = 0;
    public static String _decodedtext3 = "";
    public static boolean _flag_db_ok = false;
    public static int _arq_audio_dia = 0;
    public static int _dia_ano = 0;
    public static boolean _site_off = false;
    public static BillingClientWrapper _billingclient = null;
    public static String _sku_id1 = "";
    public static String _billing_key = "";
    /**
     * Filled in service_create from funcoes._get_device_id; the billing routines use it as a file
     * name in the internal folder and delete that file when a purchase is not in the purchased
     * state or after a successful consume.
     */
    public static String _device_id = "";
    /**
     * Opened by _opendatabase on the internal folder with _database_name; the IsInitialized check
     * there keeps it to one open.
     */
    public static SQL _sql1 = null;
    public static String _db_folder = "";
    public static String _database_name = "";
    /**
     * Opened by SetupDatabase on _db_folder2 with _database_name_orig and read for the database
     * version.
     */
    public static SQL _sql2 = null;
    public static String _db_folder2 = "";
    public static String _database_name2 = "";
    public static String _database_name_orig = "";
    public static String _decodedtext6 = "";
    public static int _min_orar = 0;
    public static boolean _atualiza_relogio = false;
    public static String _token = "";
    public static String _key = "";
    public static String _dia_mes = "";
    public static String _subtitulo_comunicado = "";
    public static String _btn_comunicado_cta = "";
    public static String _versionname = "";

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start calls are forwarded with zero flags and start id, so every start goes
		// through onStartCommand.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper takes the runnable, handleStart runs through it and nothing else is done
    	// here; otherwise the else branch queues a create followed by the start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The starter was not yet created: raise service_create first, then handle the start
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					// Marks the process BA as not paused before raising service_create, the same
					// order onCreate uses.
					processBA.setActivityPaused(false);
                BA.LogInfo("** Service (starter) Create **");
                processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    // Removes the wait added above, only after both the create and the start
                    // events have been raised.
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        // START_NOT_STICKY keeps Android from recreating the service after it is killed, until a
        // new start request arrives.
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// htSubs is filled by loadHtSubs in onCreate; when service_start has no matching sub, the
    	// start is only logged.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes an IntentWrapper, so this branch is taken: the raw intent is
    		// wrapped together with _service before the event is raised.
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
        // Only logs; no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returning null makes the service unbindable; it is only started.
        return null;
    }public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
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
public servicejobs _servicejobs = null;
public sizetofit _sizetofit = null;
public statemanager _statemanager = null;
public ttsfunctions _ttsfunctions = null;
public utils _utils = null;
public video _video = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Created in every onCreate from this instance; _service_start reaches it through mostCurrent to
 * stop the automatic foreground mode.
 */
private ServiceHelper _service;
public b4xcollections _b4xcollections = null;

            /**
             * Gives other modules this class as the target for CallSub and StartActivity calls,
             * the same way this file passes main.getObject() and msgerro.getObject().
             */
            public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first instance in a process builds the runtime; the reflective call runs
        // main.initializeProcessGlobals, which must happen before any event sub reads the static
        // fields.
        if (processBA == null) {		
		    processBA = new BA(this, null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);		    
            }
            try {
                // Any reflection failure is wrapped in a RuntimeException, so service creation
                // fails instead of going on with unset globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the event-name to method map that raiseEvent and handleStart look up; without
            // it no service_* sub would be found.
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
		// Created on every onCreate, not just the first, so _service always belongs to the current
		// instance.
		_service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
		
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.starter", processBA, _service, Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // service_create is raised only after processBA.service and _service are set, because the
        // create sub uses both the runtime and the helper.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
		// Runs start requests that were queued while the service did not yet exist, each raising
		// its own create then start.
		ServiceHelper.StarterHelper.runWaitForLayouts();
    }
    
 /**
  * Crash handler: logs the current time, initializes funcoes' context, then blocks the calling
  * thread for 500 ms with Thread.sleep before stopping logcat. The stack trace is appended after
  * the captured log, msgerro is opened, and true is returned to the caller.
  */
 public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _e,String _stacktrace) throws Exception{
JavaObject _jo = null;
anywheresoftware.b4a.keywords.Common.LogImpl("","Current time: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("datetime",(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),0);
mostCurrent._funcoes._initcontext(processBA);
// Short pause so that the last log lines are captured
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("java.lang.Thread");
_jo.RunMethod("sleep",new Object[]{(Object)(500L)});
_logcat.LogCatStop();
_logbuffer.Append(_stacktrace);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
return anywheresoftware.b4a.keywords.Common.True;
}
 /**
  * Only a successful result is examined. Each purchase is wrapped in turn, and only one whose SKU
  * equals _sku_id1 goes to _handleadspurchase, which may suspend. The loop goes on without waiting
  * for it, and any other SKU is just logged. With an empty list the limit is -1, so the loop body
  * never runs.
  */
 public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
if (_billingresult.getIsSuccess()) { 
// This first wrapper is a placeholder; the loop replaces _p for each index before it is read.
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (Purchase) (_purchases.Get(_i)));
if ((_p.getSku()).equals(_sku_id1)) { 
_handleadspurchase(_p);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
 };
 }
};
 };
return "";
}
 /**
  * Handlers for the remote-config object initialized with the prefix config in _initremoteconfig;
  * this one resets the config whenever config info arrives.
  */
 public static String  _config_configinforeceived(FBRemoteConfigInfo _info) throws Exception{
_remoteconfig.Reset();
return "";
}
 /**
  * Calls into main only when isupdated is true; otherwise it just logs the flag in cyan.
  */
 public static String  _config_fetchedandactivated(boolean _isupdated) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","RC FetchedAndActivated: "+BA.ObjectToString(_isupdated),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
if (_isupdated) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"");
 };
return "";
}
 public static String  _config_initialized() throws Exception{
_remoteconfig.EnsureInitialized();
return "";
}
 /**
  * A finished reset is followed by FetchAndActivate, whose outcome reaches
  * _config_fetchedandactivated.
  */
 public static String  _config_resetcomplete() throws Exception{
_remoteconfig.FetchAndActivate();
return "";
}
/**
 * Starts the consume routine on the process BA and returns as soon as it reaches its first
 * WaitFor, so the caller never waits for the consumes.
 */
public static void _consumeadsproduct(final anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
new ResumableSub_ConsumeAdsProduct(null,_purchases).resume(processBA, null);
}
// Consumes the ads product so that it can be bought again
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(starter parent,anywheresoftware.b4a.objects.collections.List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
starter parent;
anywheresoftware.b4a.objects.collections.List _purchases;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List group1;
int index1;
int groupLen1;

/**
 * Walks the purchase list with index1 and groupLen1. Only a purchase matching _sku_id1 is
 * consumed, and the routine waits for billing_consumecompleted before moving on, so consumes run
 * one after another. State 18 advances the index and state 16 ends the routine once index1 reaches
 * groupLen1.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
this._p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group1 = _purchases;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 17;
if (true) break;

case 17:
this.state = 16;
if (index1 < groupLen1) {
this.state = 3;
this._p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (Purchase)(group1.Get(index1)));}
if (true) break;

case 18:
this.state = 17;
index1++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if ((_p.getSku()).equals(_sku_id1)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// WaitFor registers this object for the completion event and the return pauses the routine; the
// next resume lands in state 19 with the BillingResultWrapper in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(_billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 7:
this.state = 14;
// The device-id file is deleted only after a successful consume; on failure the routine goes
// straight to the next purchase.
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id);
 if (true) break;

case 13:
this.state = 14;
;
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
if (true) break;

case 16:
this.state = -1;
if (true) break;
            }
        }
    }
}
/**
 * Has no body; the consume result reaches ConsumeAdsProduct through WaitFor on this same event
 * name.
 */
public static void  _billing_consumecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
/**
 * Returns a ResumableSubWrapper so the caller can wait on its complete event; SetupDatabase does
 * this and reads the returned boolean.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _copiarfavoritas() throws Exception{
ResumableSub_CopiarFavoritas rsub = new ResumableSub_CopiarFavoritas(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
// Copies the favourite prayers of the temporary database into the original one
public static class ResumableSub_CopiarFavoritas extends BA.ResumableSub {
public ResumableSub_CopiarFavoritas(starter parent) {
this.parent = parent;
}
starter parent;
/**
 * Reads the ids of enabled favourites from the temporary database (_database_name2) into _lstfav.
 * It then closes that connection and reopens the same wrapper on _database_name_orig in the same
 * folder. Finally it sets favorita on each of those ids through dbutils._updaterecords.
 */
anywheresoftware.b4a.sql.SQL _sqltemp = null;
String _txt_sql = "";
anywheresoftware.b4a.sql.SQL.ResultSetWrapper _rs = null;
anywheresoftware.b4a.objects.collections.List _lstfav = null;
boolean _ret = false;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _wherefields = null;
int step17;
int limit17;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_sqltemp = new anywheresoftware.b4a.sql.SQL();
// Both opens pass True, so a missing database file is created rather than failing.
_sqltemp.Initialize(_db_folder2,_database_name2,anywheresoftware.b4a.keywords.Common.True);
_txt_sql = "";
_txt_sql = "SELECT id FROM oracoes WHERE (isenable = '1') AND (favorita = '1')";
_rs = new anywheresoftware.b4a.sql.SQL.ResultSetWrapper();
_rs = (anywheresoftware.b4a.sql.SQL.ResultSetWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.ResultSetWrapper(), (android.database.Cursor)(_sqltemp.ExecQuery(_txt_sql)));
_lstfav = new anywheresoftware.b4a.objects.collections.List();
_lstfav.Initialize();
if (true) break;

case 1:
this.state = 4;
while (_rs.NextRow()) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
// Ids are collected first and the result set is closed before any update, because the same SQL
// wrapper is reopened on the other database afterwards.
_lstfav.Add((Object)(_rs.GetString("")));
 if (true) break;

case 4:
this.state = 5;
;
_rs.Close();
_sqltemp.Close();
// _ret is set before any update, so the routine returns true whenever it reaches its end;
// exceptions are not caught here.
_ret = anywheresoftware.b4a.keywords.Common.True;
// Reusing _sqltemp requires the Close above; the wrapper now points at the original database for
// the updates.
_sqltemp.Initialize(_db_folder2,_database_name_orig,anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 5:
this.state = 12;
// With no favourites the update loop is skipped, but the connection is still closed and true is
// returned.
if (_lstfav.getSize()>0) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
this.state = 11;
step17 = 1;
limit17 = (int) (_lstfav.getSize()-1);
_i = (int) (0) ;
this.state = 13;
if (true) break;

case 10:
this.state = 14;
_wherefields = new anywheresoftware.b4a.objects.collections.Map();
_wherefields.Initialize();
// Each update uses a fresh one-entry map, so it only matches the row of the current id.
_wherefields.Put((Object)(""),_lstfav.Get(_i));
// Sets the favorita column to true in table oracoes for the row matched by the where map; dbutils
// does the actual SQL.
mostCurrent._dbutils._updaterecords(processBA,_sqltemp,"oracoes","favorita",true,_wherefields);
 if (true) break;

case 11:
this.state = 12;
;
 if (true) break;

case 12:
this.state = -1;
;
_sqltemp.Close();
// Finishing through ReturnFromResumableSub raises the complete event for any waiter, carrying _ret
// as result[0].
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_ret);
return;

case 13:
this.state = 11;
// Loop test for an upward count: with three ids the limit is 2, so i takes 0, 1 and 2, and at 3
// control goes to state 11 and then to the close in state 12.
if ((step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17)) this.state = 10;
if (true) break;
case 14:
this.state = 13;
_i = ((int)(0 + _i + step17)) ;
if (true) break;
}
}
}
}
/**
 * Starts the routine and returns at its first wait, so callers such as the purchase loops do not
 * wait for the acknowledgement.
 */
public static void  _handleadspurchase(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) throws Exception{
new ResumableSub_HandleAdsPurchase(null,_p).resume(processBA, null);
}
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(starter parent,anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// First logs the purchase state and the three state constants, then logs which one matches; these
// checks only log and do not change the flow.
anywheresoftware.b4a.keywords.Common.LogImpl("","HandleAdsPurchase",0);
anywheresoftware.b4a.keywords.Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(_p.STATE_PURCHASED),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(_p.STATE_PENDING),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(_p.STATE_UNSPECIFIED),0);
if (true) break;

case 1:
this.state = 6;
if (_p.getPurchaseState()==_p.STATE_PURCHASED) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED ",0);
 if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
if (_p.getPurchaseState()==_p.STATE_PENDING) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING",0);
 if (true) break;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 18;
if (_p.getPurchaseState()==_p.STATE_UNSPECIFIED) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED",0);
 if (true) break;

case 18:
this.state = 19;
;
anywheresoftware.b4a.keywords.Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
if (true) break;

case 19:
this.state = 26;
// Any state other than purchased, pending included, deletes the device-id file and stops before
// verification.
if (_p.getPurchaseState()!=_p.STATE_PURCHASED) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("","<> p.STATE_PURCHASED",0);
if (true) break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id);
 if (true) break;

case 25:
// Purchase not completed: stop here
this.state = 26;
// No wait is registered before this return, so nothing resumes the routine and it ends here.
return;

case 26:
this.state = 29;
// Checks the purchase with _billing_key; a false result logs and ends the routine without changing
// the purchase flags.
if (_billingclient.VerifyPurchase(_p,_billing_key)==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
// Only purchases not yet acknowledged are acknowledged; the routine waits for
// billing_acknowledgecompleted and only logs its success flag.
if (_p.getIsAcknowledged()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(_billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 33;
return;
case 33:
this.state = 32;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
 if (true) break;

case 32:
this.state = -1;
;
// Reached after verification, whether or not an acknowledgement was needed and whatever its
// result; main's ConfirmaCompra is called after the flags are set so it can read them.
_purchaseconfirmed = anywheresoftware.b4a.keywords.Common.True;
// 1 = purchase succeeded
_purchasestatus = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ConfirmaCompra");
 if (true) break;

            }
        }
    }
}
/**
 * Has no body; HandleAdsPurchase reads the acknowledgement result through WaitFor.
 */
public static void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public static String  _initremoteconfig() throws Exception{
// The prefix config ties this object's events to the _config_* handlers above.
_remoteconfig.Initialize(processBA,"config",(long) (10),(long) (5));
return "";
}
/**
 * Created in _process_globals; _fillprayerlist fills it in service_create.
 */
public static b4xorderedmap _ordered_map = null;
 /**
  * Fills keys 1 to 31 in order. Each text holds a title and a subtitle separated by a semicolon,
  * and entries without a subtitle end in "; ". Key 2, for example, splits into a title about those
  * affected by rains and disasters and a subtitle about rebuilding their lives.
  */
 public static String  _fillprayerlist() throws Exception{
_ordered_map._initialize(processBA);
_ordered_map.Put(1,"Por um mês abençoado; ");
_ordered_map.Put(2,"Pelos afetados pelas chuvas, secas e desastres naturais;Para que tenham forças para reconstruir suas vidas");
_ordered_map.Put(3,"Por mais paz, amor e fraternidade no mundo; ");
_ordered_map.Put(4,"Pela recuperação dos enfermos;Para todos os que estão doentes e necessitam de cuidados");
_ordered_map.Put(5,"Pelos que se arriscam lutando pelos nossos direitos; ");
_ordered_map.Put(6,"Por um país mais justo e com oportunidade para todos; ");
_ordered_map.Put(7,"Pelos desempregados;Para que a oportunidade apareça em seus caminhos");
_ordered_map.Put(8,"Pelas vítimas mulheres, minorias e vulneráveis;Para que sejam amparados e protegidos pela sociedade da violência e intolerância");
_ordered_map.Put(9,"Pelos casais;Para que cresçam no amor e no respeito");
_ordered_map.Put(10,"Pelo diálogo nos conflitos sociais, econômicos e políticos; ");
_ordered_map.Put(11,"Pelos que sofrem de depressão ou de estresse;Para que encontrem apoio e vejam uma luz na sua vida");
_ordered_map.Put(12,"Pelos governantes e representantes;Para que olhem para o povo e suas necessidades");
_ordered_map.Put(13,"Pelo trabalhadores e empreendedores;Que atingidos pelas crises, encontrem meios para prosseguir com suas atividades");
_ordered_map.Put(14,"Pelos profissionais da saúde;Para que possam continuar firmes na missão de salvar vidas");
_ordered_map.Put(15,"Pelos professores e por uma educação mais justa; ");
_ordered_map.Put(16,"Pelas organizações de voluntariado;Que levam auxílio para quem não recebe nenhuma ou pouca ajuda do poder público");
_ordered_map.Put(17,"Pelas igrejas, por quem cuida e pelos fiéis; ");
_ordered_map.Put(18,"Pela natureza e por uma vida mais sustentável; ");
_ordered_map.Put(19,"Pelos idosos;Pela sua sua experiência no passado e sabedoria para o futuro");
_ordered_map.Put(20,"Pelas famílias de todo o mundo;Por ser a peça fundamental que guia e sustenta a sociedade");
_ordered_map.Put(21,"Por justiça para todos;Para as causas sejam defendidas e o bem e a justiça prevaleçam");
_ordered_map.Put(22,"Para o pagamento e recebimento de dívidas;Para que todos possam cumprir com seus compromissos e receber o que é devido");
_ordered_map.Put(23,"Pessoas com necessidades especiais;Para que possam ter uma vida mais digna e acessível");
_ordered_map.Put(24,"Pelas pessoas sem teto e em situação de fome e risco; ");
_ordered_map.Put(25,"Pelas graças recebidas todos os dias;Por aquelas que vemos e pelas que não percebemos");
_ordered_map.Put(26,"Pela reconciliação com quem nos tenha magoado; ");
_ordered_map.Put(27,"Por orientação e solução de problemas; ");
_ordered_map.Put(28,"Por uma vida financeira mais estável; ");
_ordered_map.Put(29,"Pela minha família;Bênção, proteção e livramento");
_ordered_map.Put(30,"Por aqueles que nos deixaram;Para os que retornaram para a casa do Pai");
_ordered_map.Put(31,"Pelo mês que está terminando e pelo que se inicia; ");
return "";
}
 public static String  _logcat_logcatdata(byte[] _data,int _datalength) throws Exception{
// Each chunk is decoded as UTF-8 up to datalength. Once the buffer passes 4000 characters, the
// oldest part is removed so that 3000 remain: at 4500 characters the first 1500 go.
try { _logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_datalength,"utf8"));
// Keep only the most recent part of the log
if (_logbuffer.getLength()>4000) { 
_logbuffer.Remove((int) (0),(int) (_logbuffer.getLength()-3000));
 };
 } 
       catch (Exception e11) {
			// A failure is logged and shown as a toast, and is not rethrown, so log capture
			// problems never stop the app.
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao capturar logs de erros!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
 /**
  * Resets every static to its starting value; several names, ids and keys are produced by
  * main.decryptBytes here. _flag_db_ok starts as true and _ordered_map is created empty.
  */
 public static String  _process_globals() throws Exception{
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_decodedtext = main.decryptBytes(new byte[]{},(int) (927119));
_purchaseconfirmed = anywheresoftware.b4a.keywords.Common.False;
_purchasestatus = (int) (0);
_key_value_store = new keyvaluestore();
_callsubutils = new callsubutils();
_num_img = (int) (0);
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_remoteconfig = new com.biswajit.fbremoteconfig.FBRemoteConfig();
_preferencemanager = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_session_count = (int) (0);
_session_flag = anywheresoftware.b4a.keywords.Common.False;
_runtime = new anywheresoftware.b4a.objects.RuntimePermissions();
_external_dir = "";
_shared_dir = "";
_temp_text2 = "";
_temp_text3 = "";
_img_url = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tela = (int) (0);
_temp_text5 = "";
_guia_url = "";
_sistemas_url = "";
_base_url = "";
_video_url = "";
_url_story = "";
_url_pedidos = "";
_temp_count = (int) (0);
_tipo_audio = (int) (0);
_tipo_audiopn = (int) (0);
_tipo_tela = (int) (0);
_hora_atual = (int) (0);
_minuto_atual = (int) (0);
_decodedtext3 = main.decryptBytes(new byte[]{},(int) (782554));
_flag_db_ok = anywheresoftware.b4a.keywords.Common.True;
_arq_audio_dia = (int) (0);
_dia_ano = (int) (0);
_site_off = anywheresoftware.b4a.keywords.Common.False;
_billingclient = new anywheresoftware.b4a.objects.BillingClientWrapper();
_sku_id1 = main.decryptBytes(new byte[]{},(int) (920382));
_billing_key = main.decryptBytes(new byte[]{},(int) (134747));
_device_id = "";
_sql1 = new anywheresoftware.b4a.sql.SQL();
_db_folder = "";
_database_name = main.decryptBytes(new byte[]{},(int) (531006));
_sql2 = new anywheresoftware.b4a.sql.SQL();
_db_folder2 = "";
_database_name2 = main.decryptBytes(new byte[]{},(int) (745199));
_database_name_orig = main.decryptBytes(new byte[]{},(int) (143295));
_decodedtext6 = main.decryptBytes(new byte[]{},(int) (638310));
_min_orar = (int) (0);
_atualiza_relogio = anywheresoftware.b4a.keywords.Common.False;
_ordered_map = new b4xorderedmap();
return "";
}
 /**
  * Connects if needed, queries in-app purchases and hands the list to _consumeadsproduct; if
  * either step fails, the routine ends without consuming anything.
  */
 public static void  _resetads() throws Exception{
new ResumableSub_ResetAds(null).resume(processBA, null);
}
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(starter parent) {
this.parent = parent;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// ConnectIfNeeded returns the object to wait on; the billing_connected result arrives as result[0]
// in state 9.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 9;
return;
case 9:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 10;
return;
case 10:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
// The purchases query event delivers two values: the result in result[0] and the purchase list in
// result[1].
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
if (true) break;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_consumeadsproduct(_purchases);
 if (true) break;

case 7:
this.state = 8;
;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Has no body; the connect result is read through WaitFor in the reset and restore routines.
 */
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _billingresult) throws Exception{
}
public static void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
/**
 * Started from service_create right after billing is initialized. It connects, queries in-app
 * purchases, logs each purchase's JSON and passes any matching _sku_id1 to _handleadspurchase.
 */
public static void  _restorepurchases() throws Exception{
new ResumableSub_RestorePurchases(null).resume(processBA, null);
}
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(starter parent) {
this.parent = parent;
}
starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
anywheresoftware.b4a.objects.collections.List group6;
int index6;
int groupLen6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 19;
return;
case 19:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
;
if (true) break;

case 1:
this.state = 18;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 20;
return;
case 20:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
;
anywheresoftware.b4a.keywords.Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 4:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
this._p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
group6 = _purchases;
index6 = 0;
groupLen6 = group6.getSize();
this.state = 21;
if (true) break;

case 21:
this.state = 16;
if (index6 < groupLen6) {
this.state = 9;
this._p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (Purchase)(group6.Get(index6)));}
if (true) break;

case 22:
this.state = 21;
index6++;
if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
if (true) break;

case 10:
this.state = 15;
if ((_p.getSku()).equals(_sku_id1)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
// HandleAdsPurchase runs until its own first wait and returns, so the loop moves on to the next
// purchase without waiting for it.
_handleadspurchase(_p);
 if (true) break;

case 15:
this.state = 22;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * The order of steps matters. Billing is initialized before the restore that uses it, and the
 * external folder is set before _opendatabase may copy from it. The log buffer is initialized
 * before logcat starts feeding it, and _ordered_map is filled last.
 */
public static String  _service_create() throws Exception{
AdViewWrapper.MobileAdsWrapper _ads = null;
JavaObject _jo = null;
_guia_url = "https://www.site-one.example/";
_sistemas_url = "https://www.site-two.example/";
_base_url = _sistemas_url;
_video_url = _sistemas_url+"videos/oracao/";
_url_pedidos = _guia_url+"testesphp/oracao/myprays.php";
_billingclient.Initialize(processBA,"billing");
// Returns at its first wait; the restore goes on as billing events arrive, after service_create
// has returned.
_restorepurchases();
_device_id = mostCurrent._funcoes._get_device_id(processBA);
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_device_id,0);};
_callsubutils._initialize(processBA);
_external_dir = _runtime.GetSafeDirDefaultExternal("");
_shared_dir = _runtime.GetSafeDirDefaultExternal("shared");
_analytics.Initialize();
_ads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_ads.Initialize(processBA);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("com.google.android.gms.ads.MobileAds");
// Calls the static setAppMuted(true) on MobileAds through JavaObject, so ad audio plays muted.
_jo.RunMethod("setAppMuted",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
_logbuffer.Initialize();
// The event prefix logcat sends captured data to _logcat_logcatdata.
_logcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
// The try only covers errors thrown before SetupDatabase reaches its first wait; later failures in
// that routine are not seen here.
try { _setupdatabase(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"),anywheresoftware.b4a.keywords.Common.False);
 };
// Set to true whether or not the database setup above threw.
_flag_db_ok = anywheresoftware.b4a.keywords.Common.True;
_dia_ano = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_hora_atual = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_minuto_atual = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// Period of the day: 2 = night, 1 = afternoon, 0 = morning
if (_hora_atual>=18 && _minuto_atual>=0 && _hora_atual<24 && _minuto_atual<=59) { 
_tela = (int) (2);
 }else if(_hora_atual>=13 && _minuto_atual>=0 && _hora_atual<18 && _minuto_atual<=59) { 
_tela = (int) (1);
 }else {
_tela = (int) (0);
 };
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","(DEV) momento: "+BA.NumberToString(_tela),0);};
_key_value_store._initialize(processBA,B4XViewWrapper.XUI.getDefaultFolder(),"prayofday.dat");
// True means the internal copy is refreshed through dbutils._copydatabase before _sql1 is opened.
_opendatabase(anywheresoftware.b4a.keywords.Common.True);
// CallSubDelayed queues the call, so topic subscription in firebasemessaging runs after this sub
// returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
_fillprayerlist();
return "";
}
 public static String  _service_destroy() throws Exception{
return "";
}
 public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start takes the service out of automatic foreground mode.
mostCurrent._service.StopAutomaticForeground();
return "";
}
 public static String  _opendatabase(boolean _initialize) throws Exception{
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","(DEV) SQLDataBaseName: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database_name)),anywheresoftware.b4a.keywords.Common.Colors.Yellow);};
// Restore the database from the external folder when it is missing internally
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database_name)==anywheresoftware.b4a.keywords.Common.False) { 
// Copies only when the internal file is missing and the external one exists; if neither exists,
// _sql1.Initialize creates an empty file because of its True argument.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_external_dir,_database_name)==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.File.Copy(_external_dir,_database_name,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database_name);
 };
 };
if (_initialize) { 
// Errors from the copy are only logged, so opening goes ahead with whatever file is in the
// internal folder.
try { _db_folder = mostCurrent._dbutils._copydatabase(processBA,_database_name);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 };
// Whatever _copydatabase returned, _db_folder ends up as the internal folder, and that is where
// _sql1 is opened.
_db_folder = anywheresoftware.b4a.keywords.Common.File.getDirInternal();
if (_sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_sql1.Initialize(_db_folder,_database_name,anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("","(DEV) SQLDataBaseName: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_database_name)),anywheresoftware.b4a.keywords.Common.Colors.Green);};
return "";
}
public static void  _setupdatabase(boolean _firsttime) throws Exception{
new ResumableSub_SetupDatabase(null,_firsttime).resume(processBA, null);
}
/**
 * Setup of the second database. On the first run it copies the original database and stores the
 * folder in _db_folder2, catching errors from that copy. It opens _sql2 once and reads its
 * version. If the temporary database file exists, it waits for CopiarFavoritas and then deletes
 * that file.
 */
public static class ResumableSub_SetupDatabase extends BA.ResumableSub {
public ResumableSub_SetupDatabase(starter parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
starter parent;
boolean _firsttime;
int _dbversion = 0;
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (_firsttime) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 9;
// catchState 8 sends an exception from the copy to the toast case; it is set back to 0 afterwards,
// so later exceptions are rethrown by the outer catch.
this.catchState = 8;
this.state = 6;
if (true) break;

case 6:
this.state = 9;
this.catchState = 8;
_db_folder2 = mostCurrent._dbutils._copydatabase(processBA,_database_name_orig);
 if (true) break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
;
 if (true) break;

case 10:
this.state = 15;
if (_sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_sql2.Initialize(_db_folder2,_database_name_orig,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 15:
this.state = 16;
;
_dbversion = (int) (0);
_dbversion = mostCurrent._dbutils._getversaodb(processBA,_sql2);
if (true) break;

case 16:
this.state = 21;
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
anywheresoftware.b4a.keywords.Common.LogImpl("","(DEV) DBVersion SQL2: "+BA.NumberToString(_dbversion),0);
 if (true) break;

case 21:
this.state = 22;
;
if (true) break;

case 22:
this.state = 29;
if (anywheresoftware.b4a.keywords.Common.File.Exists(_db_folder2,_database_name2)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
// Waits on the wrapper from _copiarfavoritas; result[0] holds its boolean, and the temporary file
// is deleted only if it is true.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _copiarfavoritas());
this.state = 30;
return;
case 30:
this.state = 25;
_result = (Boolean) result[0];
;
if (true) break;

case 25:
this.state = 28;
if (_result) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
anywheresoftware.b4a.keywords.Common.File.Delete(_db_folder2,_database_name2);
 if (true) break;

case 28:
this.state = 29;
;
 if (true) break;

case 29:
this.state = -1;
;
if (true) break;

            }
        }
        catch (Exception e) {
            // With no handler state active the exception goes up to the caller; otherwise the
            // routine jumps to the handler case and records the exception so LastException can log
            // it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Has no body; SetupDatabase gets the complete result of CopiarFavoritas through WaitFor.
 */
public static void  _complete(boolean _result) throws Exception{
}

/**
 * Forwards each broadcast to the starter service: the received intent, when present, is attached
 * under b4a_internal_intent, and the helper then starts the service.
 */
public static class starter_BR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (starter) OnReceive **");
        Intent serviceIntent = new Intent(context, starter.class);
        if (intent != null) {
            serviceIntent.putExtra("b4a_internal_intent", intent);
        }
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
    }
}
}
