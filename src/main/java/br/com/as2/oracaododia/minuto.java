/*
 * Runs a one-minute guided prayer screen: the layout is sized, an optional banner ad is placed,
 * background music is loaded, and a once-per-second timer drives a 60-step circular progress bar.
 * Every 12 ticks _atualizar turns the image and fades in the next prayer topic, chosen from three
 * parallel lists that _loadprayerlists fills. The first topic is fixed and the rest are shuffled.
 * After 61 ticks the session stops and the day's prayer minutes are recorded through funcoes. The
 * Activity lifecycle methods route Android callbacks into named events on a process-wide BA, which
 * calls the underscore-prefixed static handlers. Those handlers reach views through mostCurrent,
 * and the resumable subs pause on Sleep or WaitFor and continue later from a stored state.
 */
package br.com.as2.oracaododia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be alive at a time: statics hold the shared BA, the timer and the
 * session counters, while the view wrappers are per instance and are reached from static code
 * through mostCurrent.
 */
public class minuto extends Activity implements B4AActivity{
	/**
	 * The instance in the foreground. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Static handlers dereference it, so they assume a live, created
	 * activity.
	 */
	public static minuto mostCurrent;
	/**
	 * Set once the first layout pass gives the root a non-zero width, so WaitForLayout does the
	 * setup at most once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * the FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and reused by later instances, so handler
	 * lookups and paused state span recreations.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * if it is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the BA unpaused and leaves
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Created in _process_globals, then initialized in Activity_Create with a 1000 ms interval and
     * the prefix Timer1, so each tick lands in _timer1_tick.
     */
    public static Timer tickTimer = null;
/**
 * Index into lst_txt and lst_desc of the topic being shown; _atualizar reloads it from lst_num
 * before each use.
 */
public static int textIndex = 0 ;
/**
 * How many topics this session has shown, and the read position in lst_num.
 */
public static int descIndex = 0 ;
/**
 * Seconds elapsed in the current session. It is 0 before a session and after one completes; the
 * stop and restart buttons ask for confirmation only while it is between 1 and 49.
 */
public static int tickCount = 0 ;
/**
 * Gates the database write in _savesessionminutes; _btnstop_click clears it before leaving.
 */
public static boolean timerActive = false ;
/**
 * Pixel height of the banner, left at 0 when the device is ad-free, so the label layout reserves
 * no space.
 */
public static int adHeight = 0 ;
    /**
     * Cached subExists answers, so each handler lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public Common __c = null;
public B4XViewWrapper.XUI xuiHelper = null;
public B4XViewWrapper _imageview1 = null;
public LabelWrapper _lbtitulo = null;
/**
 * Topic titles, indexed the same way as the descriptions in _lst_desc.
 */
public List _lst_txt = null;
public List _lst_desc = null;
/**
 * Display order of the topic indexes: 0 first, then 1 to 11 shuffled.
 */
public List _lst_num = null;
public LabelWrapper _lbtexto = null;
/**
 * Progress ring whose value advances by one per tick, up to 60.
 */
public circularprogressbar60 _circularprogressbar1 = null;
public PanelWrapper _pcirc = null;
public AdViewWrapper adView = null;
public starter._adsize adSize = null;
public PanelWrapper _pcontent = null;
public ImageViewWrapper _ivtimer = null;
public MediaPlayerWrapper player = null;
public ButtonWrapper _btnsom = null;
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds the BA and loads its handler table. Later
		// creations instead close a stale previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.minuto");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (minuto).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Cleared so that nothing resolves to an older instance's activity BA before
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when the starter helper returns true is the layout poll posted here, with a 5 ms
        // delay; the helper also receives wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// The root has no size until Android lays it out, so the poll repeats every 5 ms until
			// a width appears.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later loaded layouts see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; the stale one then
        // does no setup.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.oracaododia", "br.com.as2.oracaododia.minuto");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.minuto", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before this activity's _globals, and both run before
        // activity_create, whose handlers use the fields _globals creates.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (minuto) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after activity_create, because mostCurrent may have changed while that
		// handler ran; resume is then not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (minuto) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection, and only on API 11 and later, so menu items added
				// during create are rebuilt into the options menu.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

/**
 * Activity_Create written as a resumable state machine. Each case sets the next state and breaks
 * or returns. Sleep returns to the message loop and later calls resume, which continues at the
 * stored state. catchState 20 sends exceptions from the ad block to a logging case instead of out
 * of the method.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(br.com.as2.oracaododia.minuto parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
br.com.as2.oracaododia.minuto parent;
boolean _firsttime;
B4XViewWrapper _pcirculo1 = null;
int _txtsize = 0;
int _r = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
                    return;

case 0:
this.state = 1;
// The layout loads first, because every view wrapper used below is bound by it.
parent.mostCurrent._activity.LoadLayout("layMinuto",parent.mostCurrent.activityBA);
 if (true) break;

case 1:
this.state = 6;
// Scaling is applied to the content panel only when funcoes reports a scale above 1.
if (parent.mostCurrent._funcoes._getscale(parent.mostCurrent.activityBA)>1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._funcoes._applyscale(parent.mostCurrent.activityBA,parent.mostCurrent._pcontent);
 if (true) break;

case 6:
this.state = 7;
 if (true) break;

case 7:
this.state = 22;
// The ad block is skipped for a device id that funcoes reports as ad-free; adHeight then stays 0.
if (parent.mostCurrent._funcoes._isadfree(parent.mostCurrent.activityBA,parent.mostCurrent._starter._device_id)==Common.False) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent.adSize = parent.mostCurrent._funcoes._getadsize(parent.mostCurrent.activityBA);
parent.adHeight = parent.mostCurrent.adSize.Height;
 if (true) break;

case 10:
this.state = 21;
// From here to case 21, any exception jumps to case 20, which logs it, so a failing ad never stops
// the screen from starting.
this.catchState = 20;
this.state = 12;
 if (true) break;

case 12:
this.state = 13;
this.catchState = 20;
 if (true) break;

case 13:
this.state = 18;
// Developer devices and all other devices get different ad unit ids.
if (parent.mostCurrent._funcoes._check_device_developer(parent.mostCurrent.activityBA)) { 
this.state = 15;
}else 
{this.state = 17;
}if (true) break;

case 15:
this.state = 18;
parent.mostCurrent.adView.Initialize2(parent.mostCurrent.activityBA,"Adv3","ca-app-pub-3940256099942544/6300978111",parent.mostCurrent.adSize.Native);
 if (true) break;

case 17:
this.state = 18;
parent.mostCurrent.adView.Initialize2(parent.mostCurrent.activityBA,"Adv3","ca-app-pub-0000000000000000/0000000000",parent.mostCurrent.adSize.Native);
 if (true) break;

case 18:
this.state = 21;
// Pins the banner to the bottom edge, full width. Example: a 1000 px panel, a 100 px ad and
// density 2 give y = 1000 − 100 − 2 = 898.
parent.mostCurrent._pcontent.AddView((View)(parent.mostCurrent.adView.getObject()),(int) (0),(int) (parent.mostCurrent._pcontent.getHeight()-parent.adHeight-Common.DipToCurrent((int) (1))),(int) (parent.mostCurrent._pcontent.getWidth()),parent.adHeight);
parent.mostCurrent.adView.LoadAd();
 if (true) break;

case 20:
this.state = 21;
this.catchState = 0;
Common.LogImpl("446137369",BA.ObjectToString(Common.LastException(parent.mostCurrent.activityBA)),0);
 if (true) break;

case 21:
this.state = 22;
this.catchState = 0;
 if (true) break;

case 22:
this.state = 23;
// place the description between the image and the ad, and the title right above it
// Example: with image bottom 300, title height 60 and a 1000 px activity, the top is 300 + 60 + 30
// = 390, and the bottom is pcontent height − (adHeight + 5).
parent.mostCurrent._scalexy._settopandbottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (parent.mostCurrent._lbtexto.getObject())),parent.mostCurrent._scalexy._getbottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (parent.mostCurrent._imageview1.getObject())))+parent.mostCurrent._lbtitulo.getHeight()+Common.PerYToCurrent((float) (3),parent.mostCurrent.activityBA),parent.mostCurrent._pcontent.getHeight()-(parent.adHeight+Common.PerYToCurrent((float) (0.5),parent.mostCurrent.activityBA)));
// The title's bottom is set to the description's top, so the title sits directly on it.
parent.mostCurrent._scalexy._setbottom(parent.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) (parent.mostCurrent._lbtitulo.getObject())),parent.mostCurrent._lbtexto.getTop());
_pcirculo1 = new B4XViewWrapper();
_pcirculo1 = parent.mostCurrent.xuiHelper.CreatePanel(parent.processBA,"");
_pcirculo1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),parent.mostCurrent._pcirc.getWidth(),parent.mostCurrent._pcirc.getHeight());
// A corner radius as large as the panel's width rounds it fully, so on a square pcirc this draws a
// filled circle behind the ring.
_pcirculo1.SetColorAndBorder(Colors.RGB((int) (60),(int) (65),(int) (150)),(int) (0),(int) (0),parent.mostCurrent._pcirc.getWidth());
parent.mostCurrent._pcirc.AddView((View)(_pcirculo1.getObject()),(int) (0),(int) (0),parent.mostCurrent._pcirc.getWidth(),parent.mostCurrent._pcirc.getHeight());
// Sent to the back so the progress ring and other children of pcirc draw over the circle.
_pcirculo1.SendToBack();
parent.textIndex = (int) (1);
_txtsize = (int) (parent.mostCurrent._lbtitulo.getTextSize());
 if (true) break;

case 23:
this.state = 26;
// Screens larger than 6.9 inches get a title 1.6 times larger. Example: a 20 text size becomes
// Floor(32.0) = 32.
if (Common.GetDeviceLayoutValues(parent.mostCurrent.activityBA).getApproximateScreenSize()>6.9) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
parent.mostCurrent._lbtitulo.setTextSize((float) (Common.Floor((_txtsize)*1.6)));
 if (true) break;

case 26:
this.state = 27;
parent.mostCurrent._lst_txt.Initialize();
parent.mostCurrent._lst_desc.Initialize();
parent.mostCurrent._lst_num.Initialize();
parent.descIndex = (int) (0);
parent.mostCurrent._lbtitulo.setVisible(Common.False);
parent.mostCurrent._lbtexto.setVisible(Common.False);
// The timer is only initialized here; _btntimer_click enables it at the end of this sub.
parent.tickTimer.Initialize(parent.processBA,"Timer1",(long) (1000));
// After the 200 ms sleep, resume continues at case 33, which loads the player, and then at case
// 27.
Common.Sleep(parent.mostCurrent.activityBA,this,200);
this.state = 33;
return;

case 27:
this.state = 32;
// A stored chkMusica of "0" means music on, matching _tooglesom, so play starts immediately; any
// other value only shows the off text.
if ((parent.mostCurrent._starter._preferencemanager.GetString("chkMusica")).equals(BA.NumberToString(0))) { 
this.state = 29;
}else 
{this.state = 31;
}if (true) break;

case 29:
this.state = 32;
parent.mostCurrent.player.Play();
parent.mostCurrent.player.setLooping(Common.False);
parent.mostCurrent._btnsom.setText(BA.ObjectToCharSequence(Common.Chr(0xe050)));
 if (true) break;

case 31:
this.state = 32;
parent.mostCurrent._btnsom.setText(BA.ObjectToCharSequence(Common.Chr(0xe04f)));
 if (true) break;

case 32:
this.state = -1;
// Starts the first session. tickCount is 0 at this point, so no confirmation dialog appears.
_btntimer_click();
 if (true) break;

case 33:
this.state = 27;
parent.mostCurrent.player.Initialize2(parent.processBA,"sp");
_r = (int) (0);
// Rnd(1,4) yields 1, 2 or 3, so one of mus1.mp3 to mus3.mp3 is loaded from assets.
_r = (int) (Common.Rnd(1,4));
parent.mostCurrent.player.Load(File.getDirAssets(),"mus"+BA.NumberToString(_r)+".mp3");
 if (true) break;
            }
        } catch (Exception e) {
            // Outside a try region the exception propagates; inside one, the state jumps to the
            // catch case and the exception is stored for LastException.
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
public static Class<?> getObject() {
		return minuto.class;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook gets the first chance at the key. If it returns true, no event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is consumed at once and the keypress event runs on a later
            // message; _activity_keypress returns true for Back, so the stop flow decides whether
            // to leave.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true result from activity_keyup consumes the key; only false falls through
            // to the default handling.
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result means handled; a false result for Back
     * finishes the activity directly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }

    }
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
    public void onPause() {
		super.onPause();
        // Returns early when afterFirstLayout has not yet run, or when another instance is current
        // and owns the events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (minuto) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (minuto) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised on a posted message that checks the instance is still current, so a
        	// quickly replaced activity gets no resume event.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when another instance took over after the message was posted.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (minuto) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        Object[] o;
        // A result of 0 is PERMISSION_GRANTED. Each permission raises its own
        // activity_permissionresult event with a name and a granted flag.
        if (grantResults[i] == 0)
             o = new Object[] {permissions[i], true};
        else
            o = new Object[] {permissions[i], false};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
	
}

public static void initializeProcessGlobals() {
    try {
        // Runs main's process globals through reflection; any failure becomes an unchecked
        // exception that aborts setup.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/**
 * Items collect in an ArrayList created on first use, and onCreateOptionsMenu turns them into menu
 * entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
	try {
        // The action bar home button is enabled only when a handler for its click exists;
        // reflection keeps this working on API levels without ActionBar.
        if (processBA.subExists("activity_actionbarhomeclick")) {
            Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
            		getClass().getMethod("getActionBar").invoke(this), true);
        }
    } catch (Exception e) {
		e.printStackTrace();
	}
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	// Returning false when no items were added means no menu is shown.
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Clicking an item raises the lowercased event name plus _click, with the item title as
		// sender.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is the one the code treats as the action bar home button; it raises
    // activity_actionbarhomeclick and consumes the selection.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(android.view.MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}

/**
 * parent is null here; the sub reads only static fields through it, which Java resolves by type,
 * so no instance is needed.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Any pause stops the tick timer, and _activity_resume does not re-enable it. The music stops only
// when the user closed the activity.
if (tickTimer.getEnabled()) { 
tickTimer.setEnabled(Common.False);};
if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Pause();};
if (_userclosed==Common.True) { 
if (mostCurrent.player.IsInitialized() && mostCurrent.player.IsPlaying()) { 
mostCurrent.player.Stop();
 };
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back runs the same flow as the stop button and returns true, so the framework never finishes the
// activity itself.
if (_keycode==KeyCodes.KEYCODE_BACK) { 
_btnstop_click();
if (true) return Common.True;
 };
return false;
}
public static String  _activity_resume() throws Exception{
if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Resume();
 };
return "";
}
public static void  _atualizar() throws Exception{
ResumableSub_Atualizar rsub = new ResumableSub_Atualizar(null);
rsub.resume(processBA, null);
}
/**
 * Shows the next topic. It fades both labels out and turns the image by −30 degrees per topic
 * index. After 400 ms it sets the texts and fades them back in. Example: with lst_num = [0, 7, …]
 * and descIndex 1, textIndex becomes 7, the image turns to −210 degrees and the title becomes POR
 * SUA IGREJA.
 */
public static class ResumableSub_Atualizar extends BA.ResumableSub {
public ResumableSub_Atualizar(br.com.as2.oracaododia.minuto parent) {
this.parent = parent;
}
br.com.as2.oracaododia.minuto parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1: return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
// Once five topics have been shown, the timer stops and both labels fade out. That is the count
// the 12-second schedule fits into 60 ticks.
if (parent.descIndex>4) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.descIndex = (int) (0);
parent.tickTimer.setEnabled(Common.False);
parent.mostCurrent._lbtexto.SetVisibleAnimated((int) (300),Common.False);
parent.mostCurrent._lbtitulo.SetVisibleAnimated((int) (300),Common.False);
return;

case 4:
this.state = -1;
parent.textIndex = (int) (BA.ObjectToNumber(parent.mostCurrent._lst_num.Get(parent.descIndex)));
// Reset to 0 before the absolute angle is applied.
parent.mostCurrent._imageview1.setRotation((float) (0));
parent.mostCurrent._imageview1.setRotation((float) (parent.textIndex*-30));
parent.mostCurrent._lbtexto.SetVisibleAnimated((int) (200),Common.False);
parent.mostCurrent._lbtitulo.SetVisibleAnimated((int) (200),Common.False);
// The 400 ms wait lets the 200 ms fade-outs finish before the text changes.
Common.Sleep(parent.mostCurrent.activityBA,this,(int) (400));
this.state = 5;
return;
case 5:
this.state = -1;
parent.mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence(parent.mostCurrent._lst_txt.Get(parent.textIndex)));
parent.mostCurrent._lbtexto.setText(BA.ObjectToCharSequence(parent.mostCurrent._lst_desc.Get(parent.textIndex)));
parent.mostCurrent._lbtexto.SetVisibleAnimated((int) (500),Common.True);
parent.mostCurrent._lbtitulo.SetVisibleAnimated((int) (200),Common.True);
parent.descIndex = (int) (parent.descIndex+1);
// This increment has no effect on the next step, because _atualizar reloads textIndex from lst_num
// first.
parent.textIndex = (int) (parent.textIndex+1);
if (true) break;

}
}
}
}
public static String  _btnsom_click() throws Exception{
_tooglesom();
return "";
}
public static void  _btnstop_click() throws Exception{
ResumableSub_btnStop_Click rsub = new ResumableSub_btnStop_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnStop_Click extends BA.ResumableSub {
public ResumableSub_btnStop_Click(br.com.as2.oracaododia.minuto parent) {
this.parent = parent;
}
br.com.as2.oracaododia.minuto parent;
int _result = 0;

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
this.state = 10;
// The confirmation appears only for 1 to 49 elapsed seconds. At 0 or from 50 onward the screen
// closes directly; for example, tickCount 55 leaves without asking.
if (parent.tickCount>0 && parent.tickCount<50) { 
this.state = 3;
}else {
this.state = 9;
}
if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja parar a oração?"),BA.ObjectToCharSequence("Minuto de Oração"),"Sim","","Não",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),parent.processBA,Common.True);
// The sub returns and resumes at case 11 when msgbox_result fires, taking the clicked button from
// result[0].
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 11;
return;

case 4:
this.state = 7;
if (_result==DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Cleared so that no session minutes are saved for a prayer that was abandoned.
parent.timerActive = Common.False;
_finishwithanimation();
if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
_finishwithanimation();
 if (true) break;

case 10:
this.state = -1;
 if (true) break;

case 11:
this.state = 4;
_result = (Integer) result[0];
 if (true) break;
}
}
}
}
/**
 * The event target for the dialogs; the result reaches the waiting subs through WaitFor, and this
 * body does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _btntimer_click() throws Exception{
ResumableSub_btnTimer_Click rsub = new ResumableSub_btnTimer_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_btnTimer_Click extends BA.ResumableSub {
public ResumableSub_btnTimer_Click(br.com.as2.oracaododia.minuto parent) {
this.parent = parent;
}
br.com.as2.oracaododia.minuto parent;
int _result = 0;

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
this.state = 8;
// Between 1 and 49 seconds the user must confirm the restart; otherwise it goes straight to the
// reset in case 8.
if (parent.tickCount>0 && parent.tickCount<50) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja reiniciar a oração?"),BA.ObjectToCharSequence("Minuto de Oração"),"Sim","","Não",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),parent.processBA,Common.True);
Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 9;
return;

case 4:
this.state = 7;
if (_result!=DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
// not confirmed: leave the prayer running
this.state = 7;
return;

case 7:
this.state = 8;
 if (true) break;

case 8:
this.state = -1;
// The timer stops before the counters and ring reset, so no tick sees a half-reset state.
parent.tickTimer.setEnabled(Common.False);
parent.mostCurrent._circularprogressbar1._setvalue((float) (0));
parent.tickCount = (int) (0);
parent.descIndex = (int) (0);
// Reloading reshuffles the topic order and draws new random phrases for the two styled
// descriptions.
_loadprayerlists();
parent.mostCurrent._lbtitulo.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._lbtexto.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._ivtimer.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"ic_refresh_white_36dp.png").getObject()));
parent.tickTimer.setEnabled(Common.True);
if (true) break;

case 9:
this.state = 4;
_result = (Integer) result[0];
 if (true) break;
}
}
}
}
public static String  _ensurestarted() throws Exception{
return "";
}
/**
 * Stops the timer and music, then closes the screen with a left-to-right transition.
 * _ensurestarted runs only when the starter reports no confirmed purchase.
 */
public static String  _finishwithanimation() throws Exception{
if (tickTimer.getEnabled()) { 
tickTimer.setEnabled(Common.False);};
descIndex = (int) (0);
if (mostCurrent.player.IsInitialized() && mostCurrent.player.IsPlaying()) { 
mostCurrent.player.Stop();
 };
if (mostCurrent._starter._purchaseconfirmed==Common.False) { 
_ensurestarted();};
mostCurrent._activity.Finish();
// The transition is applied right after Finish, so it affects this activity's exit animation.
mostCurrent._utils._overridetransition(mostCurrent.activityBA,mostCurrent._utils._animation_left_right,mostCurrent._utils._animation_left_right1);
return "";
}
/**
 * Runs on every activity creation: it gives the instance fresh view and list wrappers and resets
 * the session counters, while tickTimer is only created in _process_globals.
 */
public static String  _globals() throws Exception{
mostCurrent.xuiHelper = new B4XViewWrapper.XUI();
mostCurrent._imageview1 = new B4XViewWrapper();
textIndex = (int) (0);
mostCurrent._lbtitulo = new LabelWrapper();
mostCurrent._lst_txt = new List();
mostCurrent._lst_desc = new List();
descIndex = (int) (0);
mostCurrent._lst_num = new List();
mostCurrent._lbtexto = new LabelWrapper();
mostCurrent._circularprogressbar1 = new circularprogressbar60();
mostCurrent._pcirc = new PanelWrapper();
mostCurrent.adView = new AdViewWrapper();
mostCurrent.adSize = new starter._adsize();
adHeight = (int) (0);
mostCurrent._pcontent = new PanelWrapper();
timerActive = Common.True;
tickCount = (int) (0);
mostCurrent._ivtimer = new ImageViewWrapper();
mostCurrent.player = new MediaPlayerWrapper();
mostCurrent._btnsom = new ButtonWrapper();
return "";
}
/**
 * Fills 12 titles and 12 descriptions that share indexes. Descriptions 0 and 6 are styled strings,
 * each ending with a randomly chosen italic phrase. lst_num is then rebuilt as 0 followed by 1 to
 * 11 in random order.
 */
public static String  _loadprayerlists() throws Exception{
List _titulos = new List();
_titulos.Initialize();
mostCurrent._lst_txt.Clear();
mostCurrent._lst_desc.Clear();
mostCurrent._lst_txt.Add((Object)("LOUVOR"));
mostCurrent._lst_txt.Add((Object)("LEITURA DA BÍBLIA"));
mostCurrent._lst_txt.Add((Object)("CONFESSAR OS PECADOS"));
mostCurrent._lst_txt.Add((Object)("ENTREGA"));
mostCurrent._lst_txt.Add((Object)("PEDIDOS PESSOAIS"));
mostCurrent._lst_txt.Add((Object)("PELO TRABALHO"));
mostCurrent._lst_txt.Add((Object)("ADORAÇÃO"));
mostCurrent._lst_txt.Add((Object)("POR SUA IGREJA"));
mostCurrent._lst_txt.Add((Object)("POR OUTRAS PESSOAS"));
mostCurrent._lst_txt.Add((Object)("GRATIDÃO"));
mostCurrent._lst_txt.Add((Object)("POR SUA FAMÍLIA"));
mostCurrent._lst_txt.Add((Object)("POR SEUS AMIGOS"));
List _nomes = new List();
_nomes.Initialize();
_nomes.Add((Object)("Deus Pai Todo Poderoso"));
_nomes.Add((Object)("Pai Celestial e Todo-Poderoso"));
_nomes.Add((Object)("Pai Eterno e Glorioso"));
_nomes.Add((Object)("Pai Bondoso e Misericordioso"));
_nomes.Add((Object)("Deus Pai de Misericórdia"));
_nomes.Add((Object)("Glorioso Pai"));
// Rnd's upper bound is exclusive, so 0 to 5 picks one of the six names.
int _n = (int) (Common.Rnd(0,6));
CSBuilder _cs = new CSBuilder();
// After the newline, the name is drawn italic and offset by 10 dip; PopAll closes both styles.
_cs.Initialize().Append(BA.ObjectToCharSequence("Comece louvando o nome do Senhor por sua bondade e glória:")).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent((int) (10))).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.ITALIC)).Append(BA.ObjectToCharSequence(_nomes.Get(_n))).PopAll();
mostCurrent._lst_desc.Add(_cs.getObject());
List _saudacoes = new List();
_saudacoes.Initialize();
_saudacoes.Add((Object)("Bendito seja o Teu nome"));
_saudacoes.Add((Object)("Senhor, eu Vos louvo e Vos bendigo"));
_saudacoes.Add((Object)("Deus Pai, fonte de amor eterno"));
_saudacoes.Add((Object)("Deus Pai de bondade"));
_saudacoes.Add((Object)("Senhor Deus da paz e do amor"));
// 0 to 4 picks one of the five greetings.
int _n2 = (int) (Common.Rnd(0,5));
mostCurrent._lst_desc.Add((Object)("Ao terminar, leia um versículo da Bíblia e reflita."));
mostCurrent._lst_desc.Add((Object)("Confesse seus pecados a Deus e peça perdão."));
mostCurrent._lst_desc.Add((Object)("Entregue a Deus suas aflições, seus problemas e peça orientação."));
mostCurrent._lst_desc.Add((Object)("Defina suas necessidades, objetivos, sonhos a serem realizados e apresente-os ao Senhor."));
mostCurrent._lst_desc.Add((Object)("Ore pelas suas finanças, por seu crescimento, conquistas e pelos que necessitam de trabalho."));
_cs.Initialize().Append(BA.ObjectToCharSequence("Demonstre seu amor a Deus, reconhecendo a Sua santidade, amor e benevolência:")).Append(BA.ObjectToCharSequence("\n")).VerticalAlign(Common.DipToCurrent((int) (10))).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.ITALIC)).Append(BA.ObjectToCharSequence(_saudacoes.Get(_n2))).PopAll();
mostCurrent._lst_desc.Add(_cs.getObject());
mostCurrent._lst_desc.Add((Object)("Ore por quem cuida, pelas reuniões, pelo crescimento espiritual e multiplicação dos fiéis."));
mostCurrent._lst_desc.Add((Object)("Ore por quem está necessitado ou precisa de ajuda física, material, mental ou espiritual."));
mostCurrent._lst_desc.Add((Object)("Agradeça sempre as bênçãos recebidas e pedidos realizados."));
mostCurrent._lst_desc.Add((Object)("Ore por sua família, por proteção e livramento; pois quem ama cuida dos seus."));
mostCurrent._lst_desc.Add((Object)("Ore pelos seus amigos, pela proteção e crescimento das amizades."));
// Indexes 1 to 11 go through the shuffle; index 0 is kept out so it always comes first.
_titulos.Add((Object)(1));
_titulos.Add((Object)(2));
_titulos.Add((Object)(3));
_titulos.Add((Object)(4));
_titulos.Add((Object)(5));
_titulos.Add((Object)(6));
_titulos.Add((Object)(7));
_titulos.Add((Object)(8));
_titulos.Add((Object)(9));
_titulos.Add((Object)(10));
_titulos.Add((Object)(11));
// the first topic is always shown first, the others in random order
mostCurrent._lst_num.Clear();
mostCurrent._lst_num.Add((Object)(0));
mostCurrent._lst_num.AddAll(_shuffle(_titulos));
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process, so the same timer object survives activity recreation.
tickTimer = new Timer();
return "";
}
/**
 * An in-place Fisher–Yates shuffle from the last element down. Rnd(0, i+1) picks a position from 0
 * to i, which is then swapped with i; for example, size 11 starts with i = 10 and a pick from 0 to
 * 10. Each stored value passes through ObjectToString, so the returned entries are strings, which
 * _atualizar turns back into numbers with ObjectToNumber.
 */
public static List  _shuffle(List _list2) throws Exception{
for (int _i = _list2.getSize()-1; _i>=0; _i--) {
int _s = (int) (Common.Rnd(0,_i+1));
String _o = BA.ObjectToString(_list2.Get(_s));
_list2.Set(_s,_list2.Get(_i));
_list2.Set(_i,_o);
 }
return _list2;
}
public static String  _timer1_tick() throws Exception{
// The session ends on the 61st tick. Ticks 1 to 60 advance the ring, and the 61st stops the timer,
// the music and the counter.
tickCount = (int) (tickCount+1);
if (tickCount>60) { 
tickTimer.setEnabled(Common.False);
tickCount = (int) (0);
// Set just before the save, so a session that ran to the end is always recorded.
timerActive = Common.True;
if (mostCurrent.player.IsInitialized() && mostCurrent.player.IsPlaying()) { 
mostCurrent.player.Stop();
 };
_savesessionminutes();
mostCurrent._ivtimer.setBitmap((Bitmap)(Common.LoadBitmap(File.getDirAssets(),"praying-hands64white.png").getObject()));
 }else {
// The ring advances from its current value, which only _btntimer_click resets to 0.
mostCurrent._circularprogressbar1._setvalue((float) (mostCurrent._circularprogressbar1._getvalue()+1));
// a new topic every 12 seconds
if (((mostCurrent._circularprogressbar1._getvalue()%12)==1)) { 
_atualizar();};
 }; 
return "";
}
/**
 * When timerActive is set, funcoes updates the minutos column of diario for today's formatted
 * date, and the starter's _atualiza_relogio flag is raised. Any failure is logged and swallowed.
 */
public static String  _savesessionminutes() throws Exception{
try { 
if (timerActive) { 
mostCurrent._funcoes._updatecolumn(mostCurrent.activityBA,"diario","minutos",mostCurrent._funcoes._formatdate(mostCurrent.activityBA,DateTime.Date(DateTime.getNow())));
mostCurrent._starter._atualiza_relogio = Common.True;
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
Common.LogImpl("446923785",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
 return "";
}
/**
 * A chkMusica of "0" means music on. The button pauses the music and stores "1" when it is
 * playing; otherwise it plays, stores "0" and swaps the button text.
 */
public static String  _tooglesom() throws Exception{
if (mostCurrent._starter._preferencemanager.GetString("chkMusica").equals(BA.NumberToString(0))) { 
if (mostCurrent.player.IsPlaying()) { 
mostCurrent.player.Pause();
mostCurrent._starter._preferencemanager.SetString("chkMusica",BA.NumberToString(1));
 };
mostCurrent._btnsom.setText(BA.ObjectToCharSequence(Common.Chr(0xe04f)));
 }else {
mostCurrent.player.Play();
mostCurrent.player.setLooping(Common.False);
mostCurrent._starter._preferencemanager.SetString("chkMusica",BA.NumberToString(0));
mostCurrent._btnsom.setText(BA.ObjectToCharSequence(Common.Chr(0xe050)));
 };
return "";
}
}
