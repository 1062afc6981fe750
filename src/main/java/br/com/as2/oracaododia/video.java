/*
 * Plays a video chosen by the time of day inside an Android activity run by the B4A runtime. It
 * shows banner and interstitial ads when no purchase is confirmed, and it lets the user download
 * the video and send it to other apps. The lifecycle overrides pass each callback to the shared
 * process BA, which raises the lower-case underscore subs below as events. Longer steps run as
 * ResumableSub state machines: each one returns at a Sleep or WaitFor and the runtime calls resume
 * again with the state it stored. Player and share flags are static and shared by every instance,
 * while view wrappers hang off mostCurrent and are rebuilt by _globals before _activity_create
 * runs.
 */
package br.com.as2.oracaododia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper;
import anywheresoftware.b4a.objects.SimpleExoPlayerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class video extends Activity implements B4AActivity{
	/**
	 * Points at the instance that most recently ran onCreate or onResume; onPause clears it unless
	 * dontPause is set, and the static event subs reach every view through it, so they must run
	 * only while an instance is current.
	 */
	public static video mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width; onCreate resets it so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built by the first onCreate and reused by later instances; every event and
	 * hook in this file goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and avoid two live copies of this screen.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; null means not yet looked up, and
     * the lookup runs on the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public static SimpleExoPlayerViewWrapper _simpleexoplayerview1 = null;
/**
 * Player shared by all instances; _process_globals creates it once per process, _activity_create
 * initializes it, and _activity_pause releases it when the user closes the screen.
 */
public static SimpleExoPlayerWrapper _player = null;
/**
 * Name of the file, inside starter's shared directory, that the downloaded video is saved to and
 * that the share intents point at.
 */
public static String _arq_mp4 = "";
public static String _url_mp4 = "";
/**
 * True while the row of share buttons is open; the share button and the back key use it to close
 * the row instead of acting normally.
 */
public static boolean _botoesvisible = false;
/**
 * Set after the share download succeeds; it skips a second download and also keeps the back and
 * close handlers from showing the interstitial.
 */
public static boolean _adshown = false;
/**
 * Set by _player_complete so the next play press rewinds to the start before playing.
 */
public static boolean _playcomplete = false;
public static int _adheight = 0;
/**
 * Time label of the next video, written by _buildvideourl and shown in the next-video label.
 */
public static String _horario = "";
public Common __c = null;
public PanelWrapper _pnlbotoes2 = null;
public LabelWrapper _lbproxima = null;
public AdViewWrapper _adview = null;
public PanelWrapper _pbanner = null;
public ButtonWrapper _btnshare = null;
public ButtonWrapper _btnwhats = null;
public ButtonWrapper _btninsta = null;
public ButtonWrapper _btnface = null;
public ButtonWrapper _btntwitter = null;
public ButtonWrapper _btnshare2 = null;
public ButtonWrapper _btnplay = null;
public ButtonWrapper _btnpause = null;
public ButtonWrapper _btnstop = null;
public AdViewWrapper.InterstitialAdWrapper _interstitial = null;
public LabelWrapper _lbcompartilhavideo = null;
public PanelWrapper _pnlstory = null;
public b4xswitch _swstory = null;
public LabelWrapper _lbstory = null;
public PanelWrapper _pnlinstastory = null;
public starter._adsize _adsize = null;
public PanelWrapper _pcustom = null;
public anotherprogressbar _anotherprogressbar1 = null;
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
public servicejobs _servicejobs = null;
public sizetofit _sizetofit = null;
public statemanager _statemanager = null;
public ttsfunctions _ttsfunctions = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;

/**
 * Returns the class literal that the http jobs here are given, so their jobdone events are routed
 * back to this activity.
 */
public static Class<?> getObject() {
    return video.class;
}
@Override
	public void onCreate(Bundle savedInstanceState) {
		// On first use in the process this builds the process BA, loads the sub table by
		// reflection and records the display density for layout scaling. Later instances instead
		// finish a paused previous instance.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.video");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (video).");
				p.finish();
			}
		}
        // The activity is marked paused until afterFirstLayout raises resume, so events raised in
        // the meantime treat it as inactive.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The title feature must be requested before setContentView below, or the window throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The old activity BA link is cleared so nothing reaches a previous instance's views until
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted only if startFromActivity returns true; otherwise the starter
        // helper is left to run the WaitForLayout runnable it was handed.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then freezes the measured width
	 * and height into the layout params and continues creation in afterFirstLayout, so layouts
	 * loaded in activity_create see final sizes.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that has been replaced by a newer one while waiting for layout stops here
        // and never raises its create events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.oracaododia", "br.com.as2.oracaododia.video");
        
        // Published as a weak reference, so process code can reach this activity's BA without
        // keeping a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so views created by this instance get ids from the start
        // again.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell (debug) mode the SHELL and CREATE events go to the remote runtime first, and
        // the activity wrapper is then rebuilt for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.video", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the per-instance globals from _globals, and only then
        // activity_create, because _activity_create uses the wrappers that _globals allocates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (video) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started a new activity or finished this one, so resume is
		// raised only if this is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (video) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the code still loads on API levels
        // below 11, which lack it; it makes the menu rebuild from items added during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection keeps this loadable on old API levels.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu completely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar go to the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased because the runtime's sub names are lower case; a
			// click raises <eventname>_click with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action bar home button is handled here; every other item goes to its own click
    // listener.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only if the sub exists, which avoids a raise on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int _keycode, KeyEvent _event) {
        // Order of handling: a hook that returns true wins, then activity_keypress, then the
        // platform default.
        if (processBA.runHook("onkeydown", this, new Object[] {_keycode, _event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
		    // From API 18 the back key is handled in a posted runnable instead of inside the key
		    // callback, and the key counts as consumed right away.
		    if (_keycode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = _keycode;
                BA.handler.post(hke);
                return true;
		    }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(_keycode);
			    if (res)
				    return true;
            }
		}
		return super.onKeyDown(_keycode, _event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result (no answer from the sub) or true consumes the key. A false result for back
		 * finishes the activity directly. Any other key reports false so the platform handles it.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
			}
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int _keycode, KeyEvent _event) {
        if (processBA.runHook("onkeyup", this, new Object[] {_keycode, _event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key press: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, _keycode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(_keycode, _event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so later getIntent calls see the latest one rather than the
        // launch intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Pause can arrive before afterFirstLayout has built the wrapper, and then there is
        // nothing to raise.
        if (_activity == null)
            return;
        // A pause from an instance that has already been replaced is ignored, so it cannot pause
        // the newer one.
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        // dontPause lets activity_pause run while the activity stays marked active and mostCurrent
        // is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (video) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (video) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted instead of raised here, so it runs after the platform
        	// finishes onResume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and checks on run that it is still mostCurrent, so a resume
      * queued for an instance that has since paused or been replaced is dropped.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            video current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (video) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The BA result dispatch runs before the hook; only the request and result codes are
		// passed to the hook, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which is _globals below, and so gives this instance fresh view
     * wrappers and reset share flags.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission; a grant result of 0 is
        // PackageManager.PERMISSION_GRANTED, so the flag is true for granted entries.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection; any failure, such
     * as a missing class or method, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public static void _abrecompartilhamento() throws Exception{
// The sub runs until its first Sleep and then returns; the runtime resumes it on later handler
// passes.
ResumableSub_AbreCompartilhamento rsub = new ResumableSub_AbreCompartilhamento(null);
rsub.resume(processBA, null);
}
/**
 * Opens the share row. The share button becomes a close icon, the five target buttons are hidden,
 * and then they fade in one by one with _tempo ms between them. At the end the story panel is
 * shown if the story switch is on.
 */
public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
public ResumableSub_AbreCompartilhamento(video parent) {
this.parent = parent;
}
video parent;
BitmapDrawable _bmp = null;
int _tempo = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_botoesvisible = true;
// Sets the flag and starts showing the panel before the buttons inside it are hidden and moved.
mostCurrent._pnlbotoes2.SetVisibleAnimated(100, true);
_bmp = new BitmapDrawable();
_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(), "close-window-64.png").getObject());
mostCurrent._btnshare.setBackground(_bmp.getObject());
mostCurrent._btnwhats.setVisible(false);
mostCurrent._btninsta.setVisible(false);
mostCurrent._btnface.setVisible(false);
mostCurrent._btntwitter.setVisible(false);
mostCurrent._btnshare2.setVisible(false);
// Moves the panel's left edge to one percent of the current width.
mostCurrent._pnlbotoes2.setLeft(Common.PerXToCurrent(1.0F, mostCurrent.activityBA));
mostCurrent._pnlbotoes2.SetVisibleAnimated(100, true);
// Gap between buttons: 200 ms by default, cut to 50 ms in state 3 when starter has a confirmed
// purchase.
_tempo = 200;
break;

case 1:
this.state = 4;
if (starter._purchaseconfirmed) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_tempo = 50;
break;

case 4:
this.state = 5;
// the share buttons appear one after the other
Common.Sleep(mostCurrent.activityBA, this, _tempo);
// The state is set after Sleep is called, so the runtime resumes at state 9 when the delay ends
// and state 5 is never reached directly from here.
this.state = 9;
return;

case 5:
this.state = 8;
if (mostCurrent._swstory._getvalue()) {
this.state = 7;
}
break;

case 7:
this.state = 8;
mostCurrent._pnlinstastory.SetVisibleAnimated(100, true);
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 5;
// States 9 to 12 each show one button and sleep again. Their fade durations grow by 150 ms (150,
// 300, 450, 600, 750), so each fade takes longer than the one before.
mostCurrent._btnwhats.SetVisibleAnimated(150, true);
Common.Sleep(mostCurrent.activityBA, this, _tempo);
this.state = 10;
return;

case 10:
this.state = 5;
mostCurrent._btninsta.SetVisibleAnimated(300, true);
Common.Sleep(mostCurrent.activityBA, this, _tempo);
this.state = 11;
return;

case 11:
this.state = 5;
mostCurrent._btnface.SetVisibleAnimated(450, true);
Common.Sleep(mostCurrent.activityBA, this, _tempo);
this.state = 12;
return;

case 12:
this.state = 5;
mostCurrent._btntwitter.SetVisibleAnimated(600, true);
Common.Sleep(mostCurrent.activityBA, this, _tempo);
this.state = 13;
return;

case 13:
this.state = 5;
// The last button needs no sleep after it; the flow falls through to state 5 and the story panel
// check.
mostCurrent._btnshare2.SetVisibleAnimated(750, true);
break;

default:
break;
}
}
}
}
public static void _activity_create(boolean _firsttime) throws Exception{
// Raised from afterFirstLayout; it runs until its first WaitFor, which is the story ping, and the
// rest of setup continues when that job completes.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(video parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
video parent;
boolean _firsttime;
CSBuilder _cs = null;
boolean _ativo = false;
boolean _has_story = false;
boolean _result2 = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._activity.LoadLayout("video1", mostCurrent.activityBA);
break;

case 1:
this.state = 6;
// widescreen layout
if (funcoes._getscale(mostCurrent.activityBA) > 1.0F) {
this.state = 3;
}
break;

case 3:
this.state = 6;
funcoes._applyscale(mostCurrent.activityBA, mostCurrent._pcustom);
break;

case 6:
this.state = 7;
funcoes._setstatusbarcolor(mostCurrent.activityBA, Colors.RGB(233, 176, 0));
break;

case 7:
this.state = 10;
// With no connection the activity only shows a toast and goes on loading, so the player and ads
// report their own failures later.
if (!funcoes._hasinternet(mostCurrent.activityBA)) {
this.state = 9;
}
break;

case 9:
this.state = 10;
Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"), false);
break;

case 10:
this.state = 11;
mostCurrent._anotherprogressbar1._progressvalue = 4;
mostCurrent._anotherprogressbar1._setindeterminate(true);
// The ad size is read before the banner branch, because the banner panel height and the added view
// use it.
mostCurrent._adsize = funcoes._getadsize(mostCurrent.activityBA);
_adheight = mostCurrent._adsize.Height;
break;

case 11:
this.state = 26;
// The banner is set up only when starter has no confirmed purchase; states 13 to 25 make up that
// branch.
if (!starter._purchaseconfirmed) {
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 19;
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
this.state = 16;
}else {
this.state = 18;
}
break;

case 16:
this.state = 19;
mostCurrent._adview.Initialize2(mostCurrent.activityBA, "", "", mostCurrent._adsize.Native);
break;

case 18:
this.state = 19;
mostCurrent._adview.Initialize2(mostCurrent.activityBA, "", "", mostCurrent._adsize.Native);
break;

case 19:
this.state = 20;
mostCurrent._pbanner.setHeight(mostCurrent._adsize.Height);
// The banner panel is scaled against the full current height before the ad view is added at its
// new width, and the ad height comes from the ad size read earlier.
scalexy._scaleview(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pbanner.getObject()), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
mostCurrent._pbanner.AddView((View) mostCurrent._adview.getObject(), 0, 0, mostCurrent._pbanner.getWidth(), _adheight);
mostCurrent._pbanner.setVisible(true);
break;

case 20:
this.state = 25;
// The ad is loaded only if one of the Initialize2 calls above left the view initialized.
if (mostCurrent._adview.IsInitialized()) {
this.state = 22;
}
break;

case 22:
this.state = 25;
mostCurrent._adview.LoadAd();
break;

case 25:
this.state = 26;
break;

case 26:
this.state = 35;
// The interstitial is set up independently of the banner check. It depends only on the ad-free
// check for starter's device id, and its events arrive under the mwadi1 prefix.
if (!funcoes._isadfree(mostCurrent.activityBA, starter._device_id)) {
this.state = 28;
}
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 34;
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
this.state = 31;
}else {
this.state = 33;
}
break;

case 31:
this.state = 34;
mostCurrent._interstitial.Initialize(mostCurrent.activityBA, "mwadi1", "");
break;

case 33:
this.state = 34;
mostCurrent._interstitial.Initialize(mostCurrent.activityBA, "mwadi1", "");
break;

case 34:
this.state = 35;
mostCurrent._interstitial.LoadAd(mostCurrent.activityBA);
break;

case 35:
this.state = 36;
// The player's events arrive as player_ready, player_complete, player_error and
// player_trackchanged.
_player.Initialize(processBA, "player");
_simpleexoplayerview1.setPlayer(_player);
_simpleexoplayerview1.setUseController(false);
// _buildvideourl overwrites the day of month set here with the video number, so later URLs built
// from _dia_mes use that number.
starter._dia_mes = BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow()));
_url_mp4 = _buildvideourl();
break;

case 36:
this.state = 41;
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
this.state = 38;
}
break;

case 38:
this.state = 41;
Common.LogImpl("", _url_mp4, Colors.Cyan);
break;

case 41:
this.state = 42;
_cs = new CSBuilder();
// The horario value shown here is the one just set by _buildvideourl, so this label is built only
// after it.
_cs.Initialize().Append(BA.ObjectToCharSequence("Pr\u00f3ximo V\u00eddeo:  ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_horario)).PopAll();
mostCurrent._lbproxima.setText(BA.ObjectToCharSequence(_cs.getObject()));
_ativo = false;
_ativo = false;
mostCurrent._lbstory.setTextColor(Colors.Gray);
_has_story = false;
// The story check URL is the video base URL plus the video number plus an s.txt suffix, for
// example number 108 gives ...108s.txt.
starter._url_story = starter._video_url + starter._dia_mes + "s.txt";
break;

case 42:
this.state = 47;
if (funcoes._check_device_developer(mostCurrent.activityBA)) {
this.state = 44;
}
break;

case 44:
this.state = 47;
Common.LogImpl("", "(DEV) Url_story: " + starter._url_story, Colors.Yellow);
break;

case 47:
this.state = 48;
// Waits for the complete event of the PingSite2 wrapper. Its result lands in result[0] when state
// 65 resumes, and case 65 reads it as a Boolean.
Common.WaitFor("complete", processBA, this, _pingsite2(starter._url_story));
this.state = 65;
return;

case 65:
this.state = 48;
_result2 = (Boolean) result[0];
break;

case 48:
this.state = 53;
// When the story file is missing the story panel is hidden; when it is present the panel is shown.
if (!_result2) {
this.state = 50;
}else {
this.state = 52;
}
break;

case 50:
this.state = 53;
_has_story = false;
_ativo = false;
mostCurrent._pnlstory.setVisible(false);
break;

case 52:
this.state = 53;
_has_story = true;
mostCurrent._pnlstory.setVisible(true);
break;

case 53:
this.state = 60;
// The usar_story preference holds "1" or "0", as written by _swstory_valuechanged.
if (starter._preferencemanager.GetString("usar_story").equals(BA.NumberToString(1))) {
this.state = 55;
}
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 59;
if (_has_story) {
this.state = 58;
}
break;

case 58:
this.state = 59;
// the story switch is only on when both the setting and the story exist
_ativo = true;
mostCurrent._lbstory.setTextColor(Colors.RGB(205, 5, 45));
break;

case 59:
this.state = 60;
break;

case 60:
this.state = 61;
// The switch value is set before playback starts, so share code that reads the switch later sees
// the combined result.
mostCurrent._swstory._setvalue(_ativo);
_carrega_video();
break;

case 61:
this.state = 64;
// The day of the year is written only when it differs from the stored value.
if (!starter._preferencemanager.GetString("todo7").equals(BA.NumberToString(starter._dia_ano))) {
this.state = 63;
}
break;

case 63:
this.state = 64;
starter._preferencemanager.SetString("todo7", BA.NumberToString(starter._dia_ano));
break;

case 64:
this.state = -1;
break;

default:
break;
}
}
}
}
public static void _complete(boolean _result) throws Exception{
}
/**
 * Returns true to consume the key. While the share row is open, any key only closes it. Back may
 * show the interstitial, then finishes with the left-right transition. Other keys return false and
 * reach the platform.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_botoesvisible) { 
_fechacompartilhamento();
return true;
}
if (_keycode == KeyCodes.KEYCODE_BACK) { 
// The interstitial is skipped for buyers and once the share download has succeeded in this
// instance.
if (!starter._purchaseconfirmed && !_adshown) { 
_showinterstitial();
}
mostCurrent._activity.Finish();
utils._overridetransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
return true;
}
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The player is always paused; it is released only when the user is closing the screen, because a
// plain pause may be followed by a resume that reuses it.
_player.Pause();
if (_userclosed) { 
_player.Release();}
if (mostCurrent._adview.IsInitialized()) { 
mostCurrent._adview.Pause();}
return "";
}
public static String  _activity_resume() throws Exception{
// Resume is forwarded to the banner only if it was initialized, which it is not for buyers.
if (mostCurrent._adview.IsInitialized()) { 
mostCurrent._adview.Resume();}
return "";
}
public static String  _adv1_adscreendismissed() throws Exception{
return "";
}
public static String  _adv1_failedtoreceivead(String _errorcode) throws Exception{
// Failures are logged only while online, so offline runs do not fill the log with expected errors.
if (funcoes._hasinternet(mostCurrent.activityBA)) { 
Common.LogImpl("", "Adv1 failed: " + funcoes._geterrormessage(mostCurrent.activityBA, _errorcode), 0);
}
return "";
}
public static String  _adv1_receivead() throws Exception{
return "";
}
public static String  _btnface_click() throws Exception{
_sharefacebook();
return "";
}
/**
 * Same exit path as the back key: maybe the interstitial, then finish with the left-right
 * transition.
 */
public static String  _btnfechar_click() throws Exception{
if (!starter._purchaseconfirmed && !_adshown) { 
_showinterstitial();
}
mostCurrent._activity.Finish();
utils._overridetransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
return "";
}
public static String  _btninsta_click() throws Exception{
_postinstagram();
return "";
}
/**
 * Play and Stop stay enabled while paused; Share stays disabled, as Play left it.
 */
public static String  _btnpause_click() throws Exception{
_player.Pause();
mostCurrent._btnplay.setEnabled(true);
mostCurrent._btnpause.setEnabled(false);
mostCurrent._btnstop.setEnabled(true);
return "";
}
public static String  _btnplay_click() throws Exception{
// After completion the position is at the end, so it is reset to 0 before playing again.
if (_playcomplete) { 
_player.setPosition(0);
_playcomplete = false;
}
_player.Play();
mostCurrent._btnplay.setEnabled(false);
mostCurrent._btnpause.setEnabled(true);
mostCurrent._btnstop.setEnabled(true);
// Sharing is turned off during playback and turned back on by Stop or by completion.
mostCurrent._btnshare.setEnabled(false);
return "";
}
public static String  _btnshare_click() throws Exception{
// Acts as a toggle: with no connection it only shows a toast, otherwise it opens the share flow
// when the row is closed and closes it when it is open.
if (!funcoes._hasinternet(mostCurrent.activityBA)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Sem conex\u00e3o de internet!"), false);
}else if (!_botoesvisible) { 
_compartilharvideo();
}else {
_fechacompartilhamento();
}
return "";
}
public static String  _btnshare2_click() throws Exception{
_postshare();
return "";
}
public static String  _btnstop_click() throws Exception{
// Stop pauses and rewinds rather than stopping the player, so Play can start again without
// preparing the source again.
_player.Pause();
_player.setPosition(0);
mostCurrent._btnplay.setEnabled(true);
mostCurrent._btnpause.setEnabled(false);
mostCurrent._btnstop.setEnabled(false);
mostCurrent._btnshare.setEnabled(true);
return "";
}
public static String  _btntwitter_click() throws Exception{
_sharetwitter();
return "";
}
public static String  _btnwhats_click() throws Exception{
_postwhatsapp();
return "";
}
/**
 * Prepares a one-item playlist from _url_mp4 and starts from 0. The buttons are set to the playing
 * state before any ready or error event arrives.
 */
public static String  _carrega_video() throws Exception{
List _videosource = new List();
_videosource.Initialize();
_videosource.Add(_player.CreateUriSource(_url_mp4));
_player.Prepare(_player.CreateListSource(_videosource));
_player.setPosition(0);
_player.Play();
mostCurrent._btnplay.setEnabled(false);
mostCurrent._btnpause.setEnabled(true);
mostCurrent._btnstop.setEnabled(true);
mostCurrent._btnshare.setEnabled(false);
return "";
}
/**
 * Entry point of sharing: it checks the connection and then goes on to _exibircompartilhamento.
 */
public static void _compartilharvideo() throws Exception{
ResumableSub_CompartilharVideo rsub = new ResumableSub_CompartilharVideo(null);
rsub.resume(processBA, null);
}
public static void _msgbox_result(int _result) throws Exception{
}
/**
 * Without internet it shows a message box and waits for msgbox_result. After that, devices that
 * fail the developer check stop here, while developer devices and online users go on to the share
 * display.
 */
public static class ResumableSub_CompartilharVideo extends BA.ResumableSub {
public ResumableSub_CompartilharVideo(video parent) {
this.parent = parent;
}
video parent;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_cs = new CSBuilder();
break;

case 1:
this.state = 8;
if (!funcoes._hasinternet(mostCurrent.activityBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Ative para continuar...")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, true);
// The dialog result arrives in result[0] at state 9; the value is stored but the branch that
// follows does not use it.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 9;
return;

case 9:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
// Returning from state 6 without setting the state to -1 leaves the sub unfinished; nothing waits
// on it, so it is never resumed.
if (Common.Not(funcoes._check_device_developer(mostCurrent.activityBA))) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
_exibircompartilhamento();
break;

default:
break;
}
}
}
}
public static void _exibircompartilhamento() throws Exception{
ResumableSub_ExibirCompartilhamento rsub = new ResumableSub_ExibirCompartilhamento(null);
rsub.resume(processBA, null);
}
/**
 * Gets the video file ready and then opens the share row. The first successful run in an instance
 * downloads _url_mp4 into starter's shared directory as _arq_mp4 under a progress dialog. Later
 * runs open the row at once.
 */
public static class ResumableSub_ExibirCompartilhamento extends BA.ResumableSub {
public ResumableSub_ExibirCompartilhamento(video parent) {
this.parent = parent;
}
video parent;
boolean _success = false;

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
this.state = 4;
if (mostCurrent._swstory._getvalue()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
// Rebuilds the URL from the current _dia_mes, which holds the video number set by _buildvideourl.
_url_mp4 = starter._video_url + starter._dia_mes + "";
break;

case 4:
this.state = 15;
// the video is downloaded only once per run
if (!_adshown) { 
this.state = 6;
}else {
this.state = 14;
}
break;

case 6:
this.state = 7;
Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Gerando v\u00eddeo para compartilhar..."));
// Waits for the complete event of the DownloadAndSave wrapper, whose Boolean result comes back at
// state 16.
Common.WaitFor("complete", processBA, this, _downloadandsave(_url_mp4, starter._shared_dir, _arq_mp4));
this.state = 16;
return;

case 16:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = 12;
if (_success) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
// On success the flag is set before the row opens, so later share presses skip the download.
_adshown = true;
Common.ProgressDialogHide();
_abrecompartilhamento();
break;

case 11:
this.state = 12;
// On failure only a log line and a toast are shown; the flag stays false, so the next share press
// tries the download again.
Common.LogImpl("", "Falha download video: " + _url_mp4, 0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao baixar v\u00eddeo!"), false);
break;

case 12:
this.state = 15;
Common.ProgressDialogHide();
break;

case 14:
this.state = 15;
_abrecompartilhamento();
break;

case 15:
this.state = -1;
break;

default:
break;
}
}
}
}
/**
 * Builds a content URI for dir/filename through the AndroidX FileProvider. The authority is the
 * package name plus ".provider", so the manifest must declare a provider with that authority
 * covering that directory, or getUriForFile throws.
 */
public static Object  _getfileuri(String _dir,String _filename) throws Exception{
JavaObject _jo = new JavaObject();
JavaObject _context = new JavaObject();
_context.InitializeContext(processBA);
_jo.InitializeStatic("androidx.core.content.FileProvider");
JavaObject _file = new JavaObject();
_file.InitializeNewInstance("java.io.File", new Object[]{_dir, _filename});
return _jo.RunMethod("getUriForFile", new Object[]{_context.getObject(), B4AApplication.getPackageName() + ".provider", _file.getObject()});
}
/**
 * Starts the download sub and returns its wrapper right away, so callers can WaitFor its complete
 * event and receive a Boolean success.
 */
public static Common.ResumableSubWrapper  _downloadandsave(String _url,String _dir,String _filename) throws Exception{
ResumableSub_DownloadAndSave rsub = new ResumableSub_DownloadAndSave(null,_url,_dir,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Downloads a URL with an http job. When the job succeeds it copies the body to dir/filename,
 * replacing any existing file because append is false. It then releases the job and returns the
 * job's success flag.
 */
public static class ResumableSub_DownloadAndSave extends BA.ResumableSub {
public ResumableSub_DownloadAndSave(video parent,String _url,String _dir,String _filename) {
this.parent = parent;
this._url = _url;
this._dir = _dir;
this._filename = _filename;
}
video parent;
String _url;
String _dir;
String _filename;
httpjob _j = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA, "", video.getObject());
_j._download(_url);
// Waits for the jobdone event of this exact job; the finished job comes back in result[0] at state
// 5.
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 5;
return;

case 5:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 4;
if (_j._success) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_out = new File.OutputStreamWrapper();
_out = File.OpenOutput(_dir, _filename, false);
File.Copy2(_j._getinputstream().getObject(), _out.getObject());
_out.Close();
break;

case 4:
this.state = -1;
// The job is released on both the success and the failure path before the result is returned.
_j._release();
Common.ReturnFromResumableSub(this, _j._success);
return;

default:
break;
}
}
}
}
public static void _jobdone(httpjob _j) throws Exception{
}
public static String  _showinterstitial() throws Exception{
// Showing is attempted only when the ad has finished loading; otherwise the call does nothing and
// the exit goes on without an ad.
if (mostCurrent._interstitial.getReady()) { 
mostCurrent._interstitial.Show(mostCurrent.activityBA);
utils._overridetransition(mostCurrent.activityBA, utils._animation_left_right, utils._animation_left_right1);
}
return "";
}
/**
 * Alias that goes straight to the share display without the connection check in
 * _compartilharvideo.
 */
public static void _exibirbotoes() throws Exception{
_exibircompartilhamento();
}
/**
 * Closes the share row and puts the share icon back on the share button, reversing what
 * ResumableSub_AbreCompartilhamento changed.
 */
public static String  _fechacompartilhamento() throws Exception{
_botoesvisible = false;
mostCurrent._pnlbotoes2.SetVisibleAnimated(100, false);
BitmapDrawable _bmp = new BitmapDrawable();
_bmp.Initialize(Common.LoadBitmap(File.getDirAssets(), "sharethis-64.png").getObject());
mostCurrent._btnshare.setBackground(_bmp.getObject());
return "";
}
/**
 * Chooses the video number from the hour, the day of the month and the parity of day and month. It
 * stores the number in starter._dia_mes, sets _horario to the time of the next video and returns
 * the base URL plus the number.
 */
public static String  _buildvideourl() throws Exception{
int _day = DateTime.GetDayOfMonth(DateTime.getNow());
int _month = DateTime.GetMonth(DateTime.getNow());
DateTime.setTimeFormat("");
int _hour = DateTime.GetHour(DateTime.getNow());
int _minute = DateTime.GetMinute(DateTime.getNow());
int _videonum;
// the video number depends on the time of day and on the parity of day and month
if (_hour >= 18 && _minute >= 0 && _hour < 24 && _minute <= 59) { 
// Evening, 18:00 to 23:59: the number is day + 62, or day + 93 for any odd day. For example, day
// 15 gives 108 and day 14 gives 76.
_horario = "04:00";
_videonum = _day + 62;
if (_month % 2 != 0 && _day % 2 != 0) { 
_videonum = _day + 93;
}
if (_month % 2 == 0 && _day % 2 != 0) { 
_videonum = _day + 93;
}
}else if (_hour >= 13 && _minute >= 0 && _hour < 18 && _minute <= 59) { 
// Afternoon, 13:00 to 17:59: the number is day + 31, or day + 124 when exactly one of day and
// month is odd. For example, March 10 gives 134 and March 11 gives 42.
_horario = "18:00";
_videonum = _day + 31;
if (_month % 2 != 0 && _day % 2 == 0) { 
_videonum = _day + 124;
}
if (_month % 2 == 0 && _day % 2 != 0) { 
_videonum = _day + 124;
}
}else {
// Morning, before 13:00: the number is the day itself, or day + 124 when both are odd and day +
// 110 when both are even. For example, April 8 gives 118 and April 9 gives 9.
_horario = "13:00";
_videonum = DateTime.GetDayOfMonth(DateTime.getNow());
if (_month % 2 != 0 && _day % 2 != 0) { 
_videonum = _day + 124;
}
if (_month % 2 == 0 && _day % 2 == 0) { 
_videonum = _day + 110;
}
}
starter._dia_mes = BA.NumberToString(_videonum);
return starter._video_url + starter._dia_mes + "";
}
/**
 * Runs from initializeGlobals before each activity_create. It gives the new instance fresh view
 * wrappers for the layout to fill and clears the share and playback flags, so a new instance
 * downloads again and can show the interstitial again.
 */
public static String  _globals() throws Exception{
_botoesvisible = false;
_adshown = false;
_playcomplete = false;
mostCurrent._pnlbotoes2 = new PanelWrapper();
mostCurrent._lbproxima = new LabelWrapper();
mostCurrent._adview = new AdViewWrapper();
mostCurrent._pbanner = new PanelWrapper();
_adheight = 0;
mostCurrent._btnshare = new ButtonWrapper();
mostCurrent._btnwhats = new ButtonWrapper();
mostCurrent._btninsta = new ButtonWrapper();
mostCurrent._btnface = new ButtonWrapper();
mostCurrent._btntwitter = new ButtonWrapper();
mostCurrent._btnshare2 = new ButtonWrapper();
mostCurrent._btnplay = new ButtonWrapper();
mostCurrent._btnpause = new ButtonWrapper();
mostCurrent._btnstop = new ButtonWrapper();
mostCurrent._interstitial = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._lbcompartilhavideo = new LabelWrapper();
_horario = "";
mostCurrent._pnlstory = new PanelWrapper();
mostCurrent._swstory = new b4xswitch();
mostCurrent._lbstory = new LabelWrapper();
mostCurrent._pnlinstastory = new PanelWrapper();
mostCurrent._adsize = new starter._adsize();
mostCurrent._pcustom = new PanelWrapper();
mostCurrent._anotherprogressbar1 = new anotherprogressbar();
return "";
}
/**
 * After an interstitial closes, the next one is loaded at once so a later exit can show it.
 */
public static String  _mwadi1_adclosed() throws Exception{
if (mostCurrent._interstitial.IsInitialized()) { 
mostCurrent._interstitial.LoadAd(mostCurrent.activityBA);
}
return "";
}
/**
 * A failed load is retried straight away. An exception from the retry is recorded as the last
 * exception and logged, not thrown out of the event.
 */
public static String  _mwadi1_adfailedtoload(String _errorcode) throws Exception{
if (funcoes._hasinternet(mostCurrent.activityBA)) { 
Common.LogImpl("", "mwadi1 failed: " + funcoes._geterrormessage(mostCurrent.activityBA, _errorcode), 0);
}
try {
if (mostCurrent._interstitial.IsInitialized()) { 
mostCurrent._interstitial.LoadAd(mostCurrent.activityBA);
}
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String  _mwadi1_adloaded() throws Exception{
if (funcoes._hasinternet(mostCurrent.activityBA)) { 
Common.LogImpl("", "mwad1 loaded", 0);
}
return "";
}
public static String  _mwadi1_receivead() throws Exception{
Common.LogImpl("", "mwad1 received", 0);
return "";
}
/**
 * Starts the ping sub and returns its wrapper; the caller's WaitFor receives true when the URL
 * downloads successfully and false otherwise.
 */
public static Common.ResumableSubWrapper  _pingsite2(String _url) throws Exception{
ResumableSub_PingSite2 rsub = new ResumableSub_PingSite2(null,_url);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Checks whether a URL can be reached by downloading it with an http job. It logs the outcome,
 * releases the job and returns the job's success flag as a Boolean.
 */
public static class ResumableSub_PingSite2 extends BA.ResumableSub {
public ResumableSub_PingSite2(video parent,String _url) {
this.parent = parent;
this._url = _url;
}
video parent;
String _url;
boolean _on = false;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The flag starts as true but is always overwritten at state 3 or 5 before it is returned.
_on = true;
_j = new httpjob();
_j._initialize(processBA, "", video.getObject());
_j._download(_url);
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 7;
return;

case 7:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 6;
if (_j._success) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_on = true;
break;

case 5:
this.state = 6;
_on = false;
break;

case 6:
this.state = -1;
Common.LogImpl("", "PingSite2: " + BA.ObjectToString(_on), Colors.Cyan);
_j._release();
Common.ReturnFromResumableSub(this, _on);
return;

default:
break;
}
}
}
}
/**
 * On completion Share is enabled and the share label turns green; Play rewinds first on its next
 * press because of the flag.
 */
public static String  _player_complete() throws Exception{
Common.LogImpl("", "Play Complete", 0);
_playcomplete = true;
mostCurrent._btnplay.setEnabled(true);
mostCurrent._btnpause.setEnabled(false);
mostCurrent._btnstop.setEnabled(false);
mostCurrent._btnshare.setEnabled(true);
mostCurrent._lbcompartilhavideo.setTextColor(Colors.RGB(0, 100, 0));
return "";
}
public static String  _player_error(String _message) throws Exception{
Common.LogImpl("", "Player Error: " + _message, 0);
Common.ToastMessageShow(BA.ObjectToCharSequence(_message), false);
return "";
}
public static String  _player_ready() throws Exception{
Common.LogImpl("", "Player_Ready", 0);
// The progress bar leaves indeterminate mode once the player reports ready.
mostCurrent._anotherprogressbar1._setindeterminate(false);
return "";
}
public static String  _player_trackchanged() throws Exception{
Common.LogImpl("", "Player_TrackChanged", 0);
return "";
}
public static void _postshare() throws Exception{
ResumableSub_PostShare rsub = new ResumableSub_PostShare(null);
rsub.resume(processBA, null);
}
/**
 * Sends the saved video through a generic send intent. With the story switch on, the user first
 * confirms that it will be shared in vertical format, and any answer other than positive ends the
 * flow.
 */
public static class ResumableSub_PostShare extends BA.ResumableSub {
public ResumableSub_PostShare(video parent) {
this.parent = parent;
}
video parent;
CSBuilder _cs = null;
int _result = 0;
IntentWrapper _i = null;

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
this.state = 8;
if (mostCurrent._swstory._getvalue()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_cs = new CSBuilder();
_cs.Initialize().Append(BA.ObjectToCharSequence("O v\u00eddeo ser\u00e1 compartilhado no formato VERTICAL ")).Size(20).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf10b))).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Deseja continuar?")).PopAll();
Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("V\u00eddeo para Story/Status"), "Sim", "", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), processBA, true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 15;
return;

case 15:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
// A negative or cancelled answer reaches state 6, which returns without starting the intent.
if (_result != DialogResponse.POSITIVE) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND", "");
_i.SetType("video/*");
// The component is set from an empty string, so the system can offer any app that accepts the
// video type.
_i.SetComponent("");
_i.PutExtra("android.intent.extra.STREAM", _getfileuri(starter._shared_dir, _arq_mp4));
break;

case 9:
this.state = 14;
// catchState 13 routes an exception thrown while starting the activity to the toast at state 13
// instead of out of resume.
this.catchState = 13;
this.state = 11;
break;

case 11:
this.state = 14;
this.catchState = 13;
Common.StartActivity(processBA, _i.getObject());
break;

case 13:
this.state = 14;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar"), false);
break;

case 14:
this.state = -1;
this.catchState = 0;
break;

default:
break;
}
} 
       catch (Exception e) {
			// With catchState 0 no try region is active, so the exception is rethrown; otherwise
			// the flow jumps to the catch state and records the exception.
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			processBA.setLastException(e);
}
}
}
}
/**
 * Sends the video to the first app activity whose name begins with the package prefix tested
 * below. If no activity matches, the component stays as initialized. A failure to start shows a
 * toast.
 */
public static String  _sharefacebook() throws Exception{
IntentWrapper _i = null;
PackageManagerWrapper _pm = null;
BA.IterableList _ls = null;
int _j = 0;
String _cn = "";
String _fp = "";
_fp = "";
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("video/*");
_pm = new PackageManagerWrapper();
_ls = _pm.QueryIntentActivities(_i.getObject());
{
final int step8 = 1;
final int limit8 = (int) (_ls.getSize()-1);
for (_j = (int) (0) ; (step8 > 0 && _j <= limit8) || (step8 < 0 && _j >= limit8); _j = ((int)(0 + _j + step8)) ) {
_cn = BA.ObjectToString(_ls.Get(_j));
// The substring calls take fixed lengths, so each name returned by the query is expected to be at
// least that long.
if ((_cn.substring((int) (0),(int) (12))).equals("com.facebook")) { 
Common.LogImpl("",_cn,0);
_fp = _cn;
if (true) break;
 }else if((_cn.substring((int) (0),(int) (19))).equals("com.facebook.katana")) { 
_fp = _cn;
if (true) break;
 };
 }
};
_i.SetComponent(_fp);
_i.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._shared_dir,_arq_mp4));
try {
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),false);
 };
return "";
}
/**
 * Targets one package directly with SetPackage; when that app is not installed, the start throws
 * and the catch shows a toast.
 */
public static String  _postinstagram() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("video/*");
_i.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._shared_dir,_arq_mp4));
_i.SetPackage("com.instagram.android");
try {
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),false);
 };
return "";
}
/**
 * Same lookup as _sharefacebook with a different prefix. Here the stream extra is added before the
 * query, which does not change which activities match the video type.
 */
public static String  _sharetwitter() throws Exception{
IntentWrapper _i = null;
PackageManagerWrapper _pm = null;
BA.IterableList _ls = null;
int _j = 0;
String _cn = "";
String _tp = "";
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("video/*");
_i.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._shared_dir,_arq_mp4));
_pm = new PackageManagerWrapper();
_ls = _pm.QueryIntentActivities(_i.getObject());
{
final int step7 = 1;
final int limit7 = (int) (_ls.getSize()-1);
for (_j = (int) (0) ; (step7 > 0 && _j <= limit7) || (step7 < 0 && _j >= limit7); _j = ((int)(0 + _j + step7)) ) {
_cn = BA.ObjectToString(_ls.Get(_j));
if ((_cn.substring((int) (0),(int) (19))).equals("com.twitter.android")) { 
_tp = _cn;
if (true) break;
 };
 }
};
_i.SetComponent(_tp);
try {
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),false);
 };
return "";
}
public static void _postwhatsapp() throws Exception{
ResumableSub_PostWhatsapp rsub = new ResumableSub_PostWhatsapp(null);
rsub.resume(processBA, null);
}
/**
 * Sends the video to the first app activity whose name starts with a fixed package prefix. When
 * neither mobile data nor wifi is active, it first asks whether to use another app: a positive
 * answer starts the generic share and then continues with this lookup, and any other answer ends
 * the flow.
 */
public static class ResumableSub_PostWhatsapp extends BA.ResumableSub {
public ResumableSub_PostWhatsapp(video parent) {
this.parent = parent;
}
video parent;
PackageManagerWrapper _pm = null;
IntentWrapper _i = null;
int _result = 0;
String _wpptxt = "";
BA.IterableList group15;
int index15;
int groupLen15;
String _cn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_pm = new PackageManagerWrapper();
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("video/*");
break;

case 1:
this.state = 10;
// This branch depends only on the network state, even though the dialog title speaks of a missing
// app.
if (!funcoes._ismobiledata(mostCurrent.activityBA) && !funcoes._iswifi(mostCurrent.activityBA)) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"),"Sim","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,true);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 25;
return;

case 25:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 9;
if (_result == DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}
break;

case 6:
this.state = 9;
_postshare();
break;

case 8:
this.state = 9;
return;

case 9:
this.state = 10;
break;

case 10:
this.state = 11;
_wpptxt = "";
break;

case 11:
this.state = 18;
// States 26, 13, 14 and 27 form a for-each loop over the query results: 26 tests the index, 14
// checks the prefix, and 27 moves to the next item.
group15 = _pm.QueryIntentActivities(_i.getObject());
index15 = 0;
groupLen15 = group15.getSize();
this.state = 26;
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 17;
if ((_cn.substring((int) (0),(int) (12))).equals("com.whatsapp")) { 
this.state = 16;
}
break;

case 16:
this.state = 17;
Common.LogImpl("","" + _cn,0);
_wpptxt = _cn;
// A match jumps straight to state 18 and leaves the loop early; if no item matches, the loop ends
// at 18 with the component still as initialized.
this.state = 18;
break;

case 17:
this.state = 27;
break;

case 18:
this.state = 19;
_i.SetComponent(_wpptxt);
_i.PutExtra("android.intent.extra.STREAM",_getfileuri(starter._shared_dir,_arq_mp4));
break;

case 19:
this.state = 24;
// As in PostShare, an exception while starting the activity goes to the toast at state 23 instead
// of leaving resume.
this.catchState = 23;
this.state = 21;
break;

case 21:
this.state = 24;
this.catchState = 23;
Common.StartActivity(processBA,_i.getObject());
break;

case 23:
this.state = 24;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"),false);
break;

case 24:
this.state = -1;
this.catchState = 0;
break;

case 26:
this.state = 18;
if (index15 < groupLen15) {
this.state = 13;
_cn = BA.ObjectToString(group15.Get(index15));}
break;

case 27:
this.state = 26;
index15++;
break;

default:
break;
}
} 
       catch (Exception e) {
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			processBA.setLastException(e);
}
}
}
}
/**
 * Runs once per process. It creates the player and player view wrappers and sets the saved video's
 * file name, which the download and every share intent then use.
 */
public static String  _process_globals() throws Exception{
_simpleexoplayerview1 = new SimpleExoPlayerViewWrapper();
_player = new SimpleExoPlayerWrapper();
_arq_mp4 = main.decryptBytes(new byte[]{}, 370178);
_url_mp4 = "";
return "";
}
/**
 * Stores the switch state as "1" or "0" in usar_story, which _activity_create reads to decide
 * whether the switch starts on, and colors the story label red or gray to match.
 */
public static String  _swstory_valuechanged(boolean _value) throws Exception{
if (mostCurrent._swstory._getvalue()) { 
starter._preferencemanager.SetString("usar_story",BA.NumberToString(1));
mostCurrent._lbstory.setTextColor(Colors.RGB(205, 5, 45));
 }else {
starter._preferencemanager.SetString("usar_story",BA.NumberToString(0));
mostCurrent._lbstory.setTextColor(Colors.Gray);
 };
return "";
}
}
