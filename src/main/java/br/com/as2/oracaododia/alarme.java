/*
 * Runs as an Android service that shows a prayer notification and then schedules itself to start
 * again at the next prayer hour. The first onCreate in a process builds the static processBA and
 * loads its event subs. Each start goes from onStartCommand to handleStart, which raises
 * service_start. That event runs a resumable state machine: it reads the morning, afternoon and
 * night hours from the starter's key-value store, shows the notification picked by the current
 * hour, and registers the next start time. The three hour fields are static, so the state machine
 * and the notification code share them.
 */
package br.com.as2.oracaododia;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class alarme extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy; the state machine and the notification builder
	 * reach the starter, funcoes, dateutils, main and the ServiceHelper through it.
	 */
	static alarme mostCurrent;
	public static BA processBA;
	public static String _message = "";
	/**
	 * Hour of day as a double; any fractional part is turned into minutes by _alarmtimeforhour.
	 */
	public static double _morninghour = 0;
	public static double _afternoonhour = 0;
	public static double _nighthour = 0;

	private ServiceHelper _service;
	public static Class<?> getObject() {
		return alarme.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // processBA is static, so only the first service instance in a process creates it, runs
        // the global initialisation and loads the event subs; later instances reuse it.
        if (processBA == null) {
			processBA = new BA(this, null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.alarme");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}

	        try {
                // Calls main.initializeProcessGlobals by reflection; any failure aborts service
                // creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
		processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.alarme", processBA, _service, Common.Density);
		}
        // When this returns false, service_create is not raised here; the queued runnable in
        // onStartCommand raises it before handling the start.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {

		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (alarme) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
	@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback is forwarded with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper runs the runnable, handleStart is called through it. Otherwise the start
    	// waits for layout, and service_create is raised first so the default hours are set before
    	// service_start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (alarme) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The service is not restarted by the system after being killed; the next run depends only
		// on the StartServiceAt call in the state machine.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (alarme) Start **");
    	// service_start gets the wrapped intent only if its sub declares a parameter;
    	// _service_start takes an IntentWrapper, so the first branch applies here.
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (alarme) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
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
public b4xcollections _b4xcollections = null;
public static String  _process_globals() throws Exception{
// Resets the shared state to zero hours; _service_create then sets the defaults of 8, 13 and 19.
_message = "";
_morninghour = 0;
_afternoonhour = 0;
_nighthour = 0;
return "";
}
public static String  _service_create() throws Exception{
_morninghour = (double) (8.0);
_afternoonhour = (double) (13.0);
_nighthour = (double) (19.0);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(IntentWrapper _startingintent) throws Exception{
// The parent is passed as null; the state machine uses only static fields and mostCurrent.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
/**
 * Each pass of the loop runs the case named by state, sets the next state, and breaks back to the
 * loop. When an exception is thrown, catchState names the case to run next; a catchState of 0
 * rethrows it.
 */
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(alarme parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
alarme parent;
IntentWrapper _startingintent;
long _alarmtime = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// These are global DateTime settings, so they also affect other code in the process that formats
// dates.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("HH:mm");
 if (true) break;

case 1:
//try: morning hour from the saved settings
this.state = 12;
this.catchState = 11;
// The catch target is set before the try body so that any error in cases 4 to 6 jumps to case 11.
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 11;
if (true) break;

case 4:
this.state = 9;
// Only values longer than one character are parsed, and only their first two characters are read
// as the hour. For example, "07:30" gives 7.0 and the minutes are dropped. "9:00" gives "9:",
// which Double.parseDouble rejects, so case 11 sets the hour to 8.
if (mostCurrent._starter._key_value_store.GetString("notif_manha").length()>1) {
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
_morninghour = (double)(Double.parseDouble(mostCurrent._starter._key_value_store.GetString("notif_manha").substring((int) (0),(int) (2))));
 if (true) break;

case 8:
this.state = 9;
_morninghour = (double) (8.0);
 if (true) break;

case 9:
this.state = 12;
 if (true) break;

case 11:
this.state = 12;
this.catchState = 0;
// Logs the stored exception and falls back to the 8 o'clock default.
Common.LogImpl("425231371",BA.ObjectToString(Common.LastException(processBA)),0);
_morninghour = (double) (8.0);
 if (true) break;

case 12:
//try: afternoon hour from the saved settings
this.state = 23;
this.catchState = 0;
this.catchState = 22;
this.state = 14;
if (true) break;

case 14:
this.state = 15;
this.catchState = 22;
if (true) break;

case 15:
this.state = 20;
// Same pattern as the morning hour, with the notif_tarde key and a fallback of 13.
if (mostCurrent._starter._key_value_store.GetString("notif_tarde").length()>1) {
this.state = 17;
}else {
this.state = 19;
}if (true) break;

case 17:
this.state = 20;
_afternoonhour = (double)(Double.parseDouble(mostCurrent._starter._key_value_store.GetString("notif_tarde").substring((int) (0),(int) (2))));
 if (true) break;

case 19:
this.state = 20;
_afternoonhour = (double) (13.0);
 if (true) break;

case 20:
this.state = 23;
 if (true) break;

case 22:
this.state = 23;
this.catchState = 0;
Common.LogImpl("425231382",BA.ObjectToString(Common.LastException(processBA)),0);
_afternoonhour = (double) (13.0);
 if (true) break;

case 23:
//try: night hour from the saved settings
this.state = 34;
this.catchState = 0;
this.catchState = 33;
this.state = 25;
if (true) break;

case 25:
this.state = 26;
this.catchState = 33;
if (true) break;

case 26:
this.state = 31;
// Same pattern, with the notif_noite key and a fallback of 19.
if (mostCurrent._starter._key_value_store.GetString("notif_noite").length()>1) {
this.state = 28;
}else {
this.state = 30;
}if (true) break;

case 28:
this.state = 31;
_nighthour = (double)(Double.parseDouble(mostCurrent._starter._key_value_store.GetString("notif_noite").substring((int) (0),(int) (2))));
 if (true) break;

case 30:
this.state = 31;
_nighthour = (double) (19.0);
 if (true) break;

case 31:
this.state = 34;
 if (true) break;

case 33:
this.state = 34;
this.catchState = 0;
Common.LogImpl("425231393",BA.ObjectToString(Common.LastException(processBA)),0);
_nighthour = (double) (19.0);
 if (true) break;

case 34:
this.state = 35;
// With catchState set to 0, an exception while showing the notification leaves resume, and no next
// alarm is scheduled.
this.catchState = 0;
_showalarmnotification();
_alarmtime = (long) (0);
 if (true) break;

case 35:
//try: schedule the next alarm
this.state = 40;
this.catchState = 39;
this.state = 37;
if (true) break;

case 37:
this.state = 40;
this.catchState = 39;
// Schedules from the three hours that were read; if this throws, case 39 recomputes the time from
// the default hours.
_alarmtime = _nextalarmtime(Common.ArrayToList(new double[]{_morninghour,_afternoonhour,_nighthour}));
 if (true) break;

case 39:
this.state = 40;
this.catchState = 0;
_alarmtime = _nextalarmtime(Common.ArrayToList(new double[]{8.0,13.0,19.0}));
Common.LogImpl("425231422",BA.ObjectToString(Common.LastException(processBA)),0);
 if (true) break;

case 40:
this.state = -1;
this.catchState = 0;
// Registers the next start with wakeup enabled. Sleep(0) then returns control, and when resume is
// called again it enters case 41, which stops this service and ends its automatic foreground mode.
Common.StartServiceAt(processBA,(Object)(alarme.getObject()),_alarmtime,Common.True);
Common.Sleep(processBA,this,(int) (0));
this.state = 41;
return;
case 41:
this.state = -1;
Common.StopService(processBA,(Object)(alarme.getObject()));
mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static long  _nextalarmtime(List _hours) throws Exception{
double _h = 0;
long _alarmtime = 0L;
// A null or empty list falls back to 8, 13 and 19. The caller's list is sorted in place, in
// ascending order.
if (_hours == null || _hours.getSize()==0) {
_hours = Common.ArrayToList(new double[]{8.0,13.0,19.0});};
_hours.Sort(Common.True);
{
final int size = _hours.getSize();
for (int _i = 0; _i < size; _i++) {
_h = BA.ObjectToNumber(_hours.Get(_i));
_alarmtime = _alarmtimeforhour(_h);
// Returns the first hour whose time today is strictly later than now. A time of 0 from a failed
// conversion is never later, so that hour is skipped. For example, at 14:20 with 8, 13 and 19, the
// result is 19:00 today.
if (_alarmtime>DateTime.getNow()) {
return _alarmtimeforhour(_h);
 }
 }
};
// every hour has passed today: first hour of tomorrow
return DateTime.Add(_alarmtimeforhour(BA.ObjectToNumber(_hours.Get((int) (0)))),(int) (0),(int) (0),(int) (1));
}
public static long  _alarmtimeforhour(double _h) throws Exception{
int _hh = 0;
int _mm = 0;
long _t = 0L;
// Splits a fractional hour into hours and minutes: 7.5 gives 7 and 30, and 8.25 gives 8 and 15.
// Seconds are always 0.
_hh = (int) (Common.Floor(_h));
_mm = (int) (Common.Round((_h-_hh)*60));
try {
// Builds the time on the current date; any error is logged and 0 is returned.
_t = mostCurrent._dateutils._setdateandtime(processBA,DateTime.GetYear(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetDayOfMonth(DateTime.getNow()),_hh,_mm,(int) (0));
 }
       catch (Exception e10) {
			processBA.setLastException(e10);
Common.LogImpl("425559050",BA.ObjectToString(Common.LastException(processBA)),0);
_t = 0L;
 };
return _t;
}
public static String  _showalarmnotification() throws Exception{
int _hour = 0;
String _icon = "";
_hour = DateTime.GetHour(DateTime.getNow());
// The night window runs from the night hour to midnight, and the afternoon window from the
// afternoon hour up to the night hour. Every other hour, including early hours before the morning
// hour, gets the morning message. With 8, 13 and 19, 20h gives night, 15h gives afternoon and 5h
// gives morning.
if (_hour>=_nighthour && _hour<24) {
_message = "Ora\u00e7\u00e3o da Noite";
_icon = "not3.png";
 }else if(_hour>=_afternoonhour && _hour<_nighthour) {
_message = "Ora\u00e7\u00e3o da Tarde";
_icon = "not2.png";
 }else {
_message = "Ora\u00e7\u00e3o da Manh\u00e3";
_icon = "not1.png";
 };
_simple_notificationwithcsbuilderandafewextrafields(_message,_icon);
return "";
}
public static String  _simple_notificationwithcsbuilderandafewextrafields(String _message,String _image) throws Exception{
nb6 _nb = null;
CanvasWrapper.BitmapWrapper _logo = null;
String _key = "";
_nb = new nb6();
// The 24 dip asset becomes the small icon, and the per-period 128 dip image becomes the large
// icon.
_logo = Common.LoadBitmapResize(File.getDirAssets(),"smiley.png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),Common.False);
// The body text is the string returned by funcoes._getkey; the subtext carries the period message,
// and the title is a fixed colored prompt.
_key = mostCurrent._funcoes._getkey(processBA);
_nb._initialize(processBA,"default",B4AApplication.getLabelName(),"DEFAULT")._autocancel(Common.True)._smallicon(_logo);
CSBuilder _cs = new CSBuilder();
_nb._subtext(_cs.Initialize().Color(Colors.RGB((int) (25),(int) (55),(int) (175))).Append(BA.ObjectToCharSequence(_message)).PopAll().getObject());
Object _title = _cs.Initialize().Color(Colors.RGB((int) (50),(int) (85),(int) (200))).Append(BA.ObjectToCharSequence("Ei, vamos orar?")).PopAll().getObject();
Object _content = _cs.Initialize().Append(BA.ObjectToCharSequence(_key)).PopAll().getObject();
_nb._largeicon(Common.LoadBitmapResize(File.getDirAssets(),_image,Common.DipToCurrent((int) (128)),Common.DipToCurrent((int) (128)),Common.True));
_nb._color(Colors.Blue);
_nb._badgeicontype("SMALL")._number((int) (1));
_nb._showwhen(DateTime.getNow());
// The notification opens main when tapped and is posted with id 5.
_nb._build(_title,_content,"odNotifica",mostCurrent._main.getObject()).Notify((int) (5));
return "";
}

public static class alarme_BR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BA.LogInfo("** Receiver (alarme) OnReceive **");
        // The incoming broadcast intent is attached under the b4a_internal_intent extra, and the
        // helper starts this service.
        Intent in = new Intent(context, alarme.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
    }
}
}
