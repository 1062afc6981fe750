/*
 * Builds the launcher screen in two phases: onCreate sets an empty BALayout as content and polls
 * until it has a size, then afterFirstLayout makes the activity's BA, runs the process globals and
 * raises activity_create and activity_resume. The static mostCurrent marks the live instance, and
 * the lifecycle callbacks and posted runnables check it before raising events, so an instance that
 * was replaced or paused raises nothing. processBA is shared by the whole process and made only by
 * the first onCreate. Each lifecycle step is also passed to processBA.runHook.
 */
package br.com.as2.oracaododia;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;

import java.lang.ref.WeakReference;

/**
 * The launcher activity and the start of the program: it runs every module's process globals once
 * and shows one button for each of painosso, audio, minuto and video.
 */
public class main extends Activity implements B4AActivity {
	/**
	 * The instance whose events are raised; set in onCreate and onResume, cleared in onPause
	 * unless dontPause is set.
	 */
	public static main mostCurrent;
	/**
	 * Reset by each onCreate and set by WaitForLayout, so afterFirstLayout runs once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only for the first create in the
	 * process.
	 */
	static boolean isFirst = true;
    /**
     * Guard for initializeProcessGlobals; set before the calls run, so a second call returns at
     * once.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A paused instance that was not finishing; the next onCreate finishes it so one main stays
     * alive. Held weakly so it does not keep the old activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves processBA marked running and keeps
     * mostCurrent.
     */
    public static boolean dontPause;
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// First create in the process: the process BA, its subs and the device scale are set up
		// once; later creates reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature has to be requested before setContentView below, which Android
		// requires.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity BA until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; that helper also
        // receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the layout has not been measured yet; it retries every 5 ms, so
			// _activity_create sees the real width for its buttons.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.oracaododia", "br.com.as2.oracaododia.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals and before activity_create, so the
        // create sub can use every module's state.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity, which replaces mostCurrent; then this one
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the options menu is rebuilt with the items added during
				// create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a sub for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
		// A hook that returns true has built the menu itself; the added items are then skipped.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no items added, false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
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
			// The click raises the lower-cased event name plus "_click", with the item's title as
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick; any other item gets the default handling.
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
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String  eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click"); 
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause is told whether the activity is finishing, that is, whether the user
        // closed it.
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting defers the resume event until after onResume returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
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
			main mc = mostCurrent;
			// Dropped when the instance it was posted for has since been paused or replaced.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    // Checked again after setActivityPaused, before the event is raised.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // Hooks get only the request and result codes, not the returned intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
/** Runs every module's _process_globals once per process, as the first module to start calls it. */
public static void initializeProcessGlobals() {
    if (processGlobalsRun)
        return;
    processGlobalsRun = true;
    try {
        // Starter's globals come first, the others follow in this fixed order; any failure is
        // rethrown unchecked and, as the flag is already set, is not retried.
        starter._process_globals();
        historico._process_globals();
        painosso._process_globals();
        firebasemessaging._process_globals();
        alarme._process_globals();
        atualizadb._process_globals();
        audio._process_globals();
        cholidays._process_globals();
        minuto._process_globals();
        servicejobs._process_globals();
        ttsfunctions._process_globals();
        utils._process_globals();
        video._process_globals();
        xuiviewsutils._process_globals();
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

/** The hidden strings' bytes as UTF-8 text. Not a decoder: the key is ignored. */
public static String decryptBytes(byte[] b, int key) {
    return new String(b, java.nio.charset.StandardCharsets.UTF_8);
}

/**
 * One button for each screen, stacked from the top; the click subs start that screen. The first
 * time, the databases are upgraded and alarme is started, which shows the reminder and arms the next.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// Names and texts pair by index; each name is the button's event prefix, which is why the click
// subs below are named btnpainosso_click and so on.
String[] _names = new String[]{"btnpainosso","btnaudio","btnminuto","btnvideo"};
String[] _texts = new String[]{"Pai Nosso","Áudio","Minuto de Oração","Vídeo"};
// The i-th button's top is m + i*(h + m): with m = 16 and h = 56 dip the tops are 16, 88, 160 and
// 232 dip, each as wide as the activity less both margins.
int _m = Common.DipToCurrent(16);
int _h = Common.DipToCurrent(56);
for (int _i = 0; _i < _names.length; _i++) {
ButtonWrapper _b = new ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,_names[_i]);
_b.setText(_texts[_i]);
mostCurrent._activity.AddView(_b.getObject(),_m,_m+_i*(_h+_m),mostCurrent._activity.getWidth()-2*_m,_h);
 }
// Only on the first create in the process: both database upgrades run in order, then the alarme
// service starts.
if (_firsttime) {
atualizadb._atualizarbancodados(mostCurrent.activityBA);
atualizadb._atualizarbancodados2(mostCurrent.activityBA);
Common.StartService(processBA,(Object)(alarme.getObject()));
 }
return "";
}
/** Called by the starter after a verified, acknowledged purchase. */
public static String  _confirmacompra() throws Exception{
// Short toast, shown over whatever screen is open.
Common.ToastMessageShow(BA.ObjectToCharSequence("Compra confirmada! Obrigado."),false);
return "";
}
/**
 * Each click starts its screen's activity through processBA.
 */
public static String  _btnpainosso_click() throws Exception{
Common.StartActivity(processBA,(Object)(painosso.getObject()));
return "";
}
public static String  _btnaudio_click() throws Exception{
Common.StartActivity(processBA,(Object)(audio.getObject()));
return "";
}
public static String  _btnminuto_click() throws Exception{
Common.StartActivity(processBA,(Object)(minuto.getObject()));
return "";
}
public static String  _btnvideo_click() throws Exception{
Common.StartActivity(processBA,(Object)(video.getObject()));
return "";
}
}
