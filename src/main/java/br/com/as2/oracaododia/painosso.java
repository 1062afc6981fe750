/*
 * Shows a Portuguese prayer text in one of two wordings, plays the matching MP3 from the assets
 * and reveals the text one character per timer tick while the audio plays. It also shows the day's
 * intention and hosts a banner, an interstitial and an optional native ad. Android lifecycle calls
 * come in through onCreate, the WaitForLayout poll and afterFirstLayout, which builds the
 * per-activity BA and raises "globals", "activity_create" and "activity_resume" through processBA.
 * Those events, like button, timer and ad events, reach the static underscore methods whose names
 * match the lower-case event name. The handlers share static state (_player, _audiotimer,
 * _textoatual, _charindex) and reach views through mostCurrent, so they assume a created, current
 * instance.
 */
package br.com.as2.oracaododia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class painosso extends Activity implements B4AActivity {
	/**
	 * Instance in front, set in onCreate and onResume and cleared in onPause unless dontPause is
	 * set; every static handler below reads views through it without a null check.
	 */
	public static painosso mostCurrent;
	/**
	 * Makes WaitForLayout run afterFirstLayout once per creation; onCreate resets it to false and
	 * the poll sets it true just before the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; passed as the FirstTime
	 * argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created only on the first onCreate and kept across later instances; it
	 * raises events and owns the timer and player callbacks.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, null until afterFirstLayout creates it; onResume uses that null to tell a
     * first resume from a later one.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; when it stays null, onCreateOptionsMenu returns false and no
     * menu is shown.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing; a later onCreate finishes it when it
     * is a different activity, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Process-wide player created in _process_globals; _prepareaudio re-initializes it with event
     * prefix "sp", so playback completion arrives at _sp_complete.
     */
    public static MediaPlayerWrapper _player = null;
/**
 * Re-initialized by every _prepareaudio with prefix "Timer2" and a per-type interval, so its ticks
 * run _timer2_tick.
 */
public static Timer _audiotimer = null;
 public static int _adheight = 0;
/**
 * Asset name built in _prepareaudio as "mpn" plus starter._tipo_audio plus ".mp3"; with type 1 it
 * is "mpn1.mp3".
 */
public static String _nome_audio = "";
/**
 * Text being revealed by the timer, chosen from the two wordings by audio type; pause and error
 * paths write it to _lbtxt in full.
 */
public static String _textoatual = "";
/**
 * Count of leading characters of _textoatual shown; it runs from 0 up to the text length and is
 * reset to 0 when the reveal ends, stops or is interrupted.
 */
public static int _charindex = 0;
/**
 * Both wordings are cleared by _globals and then filled by _activity_create, which runs right
 * after it, so they are set before any audio is prepared.
 */
public static String _textopainossoantigo = "";
public static String _textopainossonovo = "";
    public Common __c = null;
/**
 * Event prefix "mwadi" is given on Initialize, so its callbacks reach the _mwadi_ handlers.
 */
public AdViewWrapper.InterstitialAdWrapper interstitialAd = null;
/**
 * These view wrappers are made empty by _globals and are expected to be bound to views of the
 * layout that _activity_create loads; handlers use them afterwards without checks.
 */
public PanelWrapper _pcustom = null;
public ButtonWrapper _btnfechar = null;
public LabelWrapper _lbpn = null;
public ButtonWrapper _btnplay = null;
public ButtonWrapper _btnpause = null;
public ButtonWrapper _btnstop = null;
public PanelWrapper _pamem = null;
public PanelWrapper _pbanner = null;
public AdViewWrapper adView = null;
/**
 * Filled from funcoes._getadsize in _activity_create; Height sizes the banner panel and Native is
 * passed to the banner view.
 */
public starter._adsize adSize = null;
public LabelWrapper _lbcliqueamem = null;
public LabelWrapper _lbimgamem = null;
public PanelWrapper _pamemback = null;
public LabelWrapper _lbtxt = null;
public LabelWrapper _lbintencao = null;
public dateutils dateUtilsModule = null;
public main mainModule = null;
public historico historicoModule = null;
public starter starterModule = null;
public funcoes funcoesModule = null;
public msgerro msgErroModule = null;
public circulo circuloModule = null;
public perfil perfilModule = null;
public pedidooracao pedidoOracaoModule = null;
public firebasemessaging firebaseMessagingModule = null;
public dbutils dbUtilsModule = null;
public alarme alarmeModule = null;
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

@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, registers this class's handlers
		// with loadHtSubs and sets the device scale used by BALayout.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.oracaododia", "br.com.as2.oracaododia.painosso");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (painosso).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout has raised activity_create and unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// includeTitle is the constant false, so the title is always removed; requestFeature has
		// to come before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the link to a previous instance's BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout poll posted next will complete this instance's creation.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted only when startFromActivity returns true; on false, wl has been
        // handed to the starter helper and nothing is posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the main handler every 5 ms until the layout has a nonzero width, then finishes
	 * creation once; it stops early if creation already finished or no instance is current.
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
			// Copies the measured size into the layout params so the layout keeps these pixel
			// dimensions from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, initializes globals and raises activity_create and
	 * then activity_resume; an instance that is no longer mostCurrent is skipped.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "br.com.as2.oracaododia", "br.com.as2.oracaododia.painosso");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids assigned from here on restart at 0 for this activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on the first creation and CREATE on each, then the
        // activity wrapper is re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.painosso", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals go first, then _globals resets the per-instance fields that
        // activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (painosso) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so every later creation passes FirstTime false.
		isFirst = false;
		// Resume is raised only if this instance is still current after activity_create returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (painosso) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection on API 11 and above; a failure is only
        // printed and creation goes on.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
				Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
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
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id raises activity_actionbarhomeclick and is consumed; any other id gets the default
    // handling.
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
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
		// Focus changes are forwarded only when a handler for them exists.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String  eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click"); 
			return true;
		}
	}
    public static Class<?> getObject() {
		return painosso.class;
	}
    /**
     * Cached on the first key event of this instance; null means the handler lookup has not been
     * done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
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
    /**
     * Raises activity_keypress with the key code; a null or true result consumes the key, a false
     * result on Back finishes the activity, and any other false result lets the key pass.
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
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the new intent.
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
            BA.LogInfo("** Activity (painosso) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (painosso) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later creation has no old instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting the resume lets onResume return before activity_resume runs.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was made for is still mostCurrent when it
     * runs, and it checks again after unpausing processBA.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			painosso mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (painosso) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA gets the result first, then hooks see the request and result codes without the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises "globals", which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event per permission, with true when the grant code is
     * 0 (granted) and false otherwise.
     */
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
             try {
                // The main class's process globals are run by reflection; any failure is wrapped
                // in a RuntimeException and ends creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Loads the layout, scales it, fills the two wordings and the intention label, starts playback and
 * then sets up ads only outside debug builds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layPaiNosso",mostCurrent.activityBA);
// Scaling is applied to _pcustom only when funcoes._getscale returns more than 1.
if (mostCurrent.funcoesModule._getscale(mostCurrent.activityBA)>1) { 
mostCurrent.funcoesModule._applyscale(mostCurrent.activityBA,mostCurrent._pcustom);};
// The "amem" panel stays disabled until playback completes or Stop is pressed while playing.
mostCurrent._pamem.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_textopainossoantigo = "Pai Nosso que estais nos céus\n"+"Santificado seja o vosso nome\n"+"Venha a nós o vosso reino\n"+"Seja feita a vossa vontade \n"+"Assim na terra como no céu\n"+"O pão nosso de cada dia nos dai hoje\n"+"Perdoai-nos as nossas ofensas \n"+"Assim como nós perdoamos \n"+"A quem nos tem ofendido\n"+"E não nos deixeis cair em tentação\n"+"Mas livrai-nos do mal.";
_textopainossonovo = "Pai Nosso, que estás nos céus\n"+"Santificado seja o teu nome\n"+"Venha o teu reino\n"+"Seja feita a tua vontade \n"+"Assim na terra como no céu\n"+"O pão nosso de cada dia nos dá hoje\n"+"E perdoa-nos as nossas dívidas \n"+"Assim como nós perdoamos aos nossos devedores\n"+"E não nos induzas a tentação\n"+"Mas livra-nos do mal.\n"+"Porque teu é o reino, e o poder, e a glória, para sempre.";
mostCurrent.funcoesModule._setshadow(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbtxt.getObject()))),(float) (2),(float) (2),(float) (2),anywheresoftware.b4a.keywords.Common.Colors.White);
// Day of month, 1 to 31, used as the key into starter._ordered_map.
int _dia = DateTime.GetDayOfMonth(DateTime.getNow());
String[] _mensagens = new String[(int) (0)];
Arrays.fill(_mensagens,"");
// intention of the day: "title;text"
_mensagens = Regex.Split(";",BA.ObjectToString(mostCurrent.starterModule._ordered_map.Get(_dia)));
CSBuilder _strbuild = new CSBuilder();
// Header at the default size and shifted up by 2 dip; Size(12) covers the parenthesis and colon,
// and the two Pops close size and alignment before the line break.
_strbuild.Initialize().VerticalAlign((int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))).Append(BA.ObjectToCharSequence("Intenção do Dia")).Size((int) (12)).Append(BA.ObjectToCharSequence(" (faça também seu pedido e ore)")).Append(BA.ObjectToCharSequence(":")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
// Title at 14, bold and upper-cased; both styles are popped before the newline.
_strbuild.Size((int) (14)).Bold().Append(BA.ObjectToCharSequence(_mensagens[(int) (0)].toUpperCase())).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
// Body at 12; this span stays open until PopAll.
_strbuild.Size((int) (12)).Append(BA.ObjectToCharSequence(_mensagens[(int) (1)]));
_strbuild.PopAll();
mostCurrent._lbintencao.setText(BA.ObjectToCharSequence(_strbuild.getObject()));
mostCurrent.funcoesModule._setshadow(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbintencao.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent.funcoesModule._setshadow(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbpn.getObject()))),(float) (1),(float) (1),(float) (1),anywheresoftware.b4a.keywords.Common.Colors.White);
// _prepareaudio also enables the reveal timer, so text and audio start together on create.
_prepareaudio();
_player.Play();
if (_audiotimer.IsInitialized()) { 
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent.adSize = mostCurrent.funcoesModule._getadsize(mostCurrent.activityBA);
// From here _adheight holds the banner height in pixels and is the height given to the AdView
// below.
_adheight = mostCurrent.adSize.Height;
// Ads are set up only when funcoes._isdebug returns False; in a debug build the banner panel is
// left untouched.
if (mostCurrent.funcoesModule._isdebug(mostCurrent.activityBA,mostCurrent.starterModule._versionname)==anywheresoftware.b4a.keywords.Common.False) { 
try {
// Developer devices get the first pair of unit ids and other devices the second.
if (mostCurrent.funcoesModule._check_device_developer(mostCurrent.activityBA)) { 
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"mwadi","ca-app-pub-3940256099942544/1033173712");
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"Adv1","ca-app-pub-3940256099942544/6300978111",mostCurrent.adSize.Native);
 }else {
mostCurrent.interstitialAd.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"Adv1","YOUR_BANNER_AD_UNIT_ID",mostCurrent.adSize.Native);
 };
// A failure in setup or in the interstitial load is logged and skipped, and the banner layout
// below still runs.
mostCurrent.interstitialAd.LoadAd(mostCurrent.activityBA);
 } 
       catch (Exception e39) {
			processBA.setLastException(e39);
anywheresoftware.b4a.keywords.Common.LogImpl("425755720",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// The banner panel takes the ad height and is placed by scalexy._settopbottom using the height of
// _pcustom.
mostCurrent._pbanner.setHeight(mostCurrent.adSize.Height);
mostCurrent.scaleXyModule._settopbottom(mostCurrent.activityBA, (ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._pbanner.getObject()))),mostCurrent._pcustom.getHeight());
mostCurrent._pbanner.AddView((View)(mostCurrent.adView.getObject()),(int) (0),(int) (0),mostCurrent._pbanner.getWidth(),_adheight);
mostCurrent._pbanner.setVisible(anywheresoftware.b4a.keywords.Common.True);
// LoadAd is called only if Initialize2 succeeded above.
if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.LoadAd();};
 };
return "";
}
/**
 * Back shows the interstitial (unless _purchaseconfirmed is set), finishes with the left-right
 * transition and returns true, so the key handler does not finish a second time. Other keys return
 * false and are passed on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.starterModule._purchaseconfirmed)) { 
_showinterstitialad();};
mostCurrent._activity.Finish();
mostCurrent.utilsModule._overridetransition(mostCurrent.activityBA,mostCurrent.utilsModule._animation_left_right,mostCurrent.utilsModule._animation_left_right1);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Ends the text reveal early, pauses playback, stops it only when the user closes, and pauses the
 * banner.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
// A running reveal is stopped and the label gets the full text, so no half-written text is left;
// any failure shows a toast.
if (_audiotimer.IsInitialized() && _audiotimer.getEnabled()) { 
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_charindex = (int) (0);
if (mostCurrent._lbtxt.IsInitialized()) { 
mostCurrent._lbtxt.setText(BA.ObjectToCharSequence(_textoatual));};
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("425952264",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar oração!"+anywheresoftware.b4a.keywords.Common.CRLF+"Reinicie o app, pressionando Voltar até sair."),anywheresoftware.b4a.keywords.Common.True);
 };
// A pause that is not a close leaves the player paused at its position; _activity_resume does not
// restart it.
if (_player.IsPlaying()) { 
_player.Pause();};
try {
if (_userclosed) { 
_player.Stop();};
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("425952275",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Pause();};
return "";
}
/**
 * Only the banner is resumed; audio and the reveal timer stay as pause left them.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Resume();};
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
// Failures are logged only when funcoes._hasinternet is true, so offline failures stay silent.
if (mostCurrent.funcoesModule._hasinternet(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("426083333","Ad failed: "+mostCurrent.funcoesModule._geterrormessage(mostCurrent.activityBA,_errorcode),0);};
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
public static String  _advmsg1m_adscreendismissed() throws Exception{
return "";
}
public static String  _advmsg1m_failedtoreceivead(String _errorcode) throws Exception{
// Same rule as the "ad" prefix: logged only when there is internet.
if (mostCurrent.funcoesModule._hasinternet(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("427000837","AdvMsg1m failed: "+mostCurrent.funcoesModule._geterrormessage(mostCurrent.activityBA,_errorcode),0);};
return "";
}
public static String  _advmsg1m_receivead() throws Exception{
return "";
}
/**
 * Run when playback completes: buttons go back to the idle state (only Play enabled), the back
 * panel fades out over 200 ms and the "amem" panel is enabled with both labels in RGB(0,100,200).
 */
public static String  _ativa_panel_biblia() throws Exception{
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pamemback.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pamem.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbcliqueamem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (200)));
mostCurrent._lbimgamem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (200)));
return "";
}
/**
 * Same exit path as Back: interstitial unless _purchaseconfirmed, then finish with the left-right
 * transition.
 */
public static String  _btnfechar_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.starterModule._purchaseconfirmed)) { 
_showinterstitialad();};
mostCurrent._activity.Finish();
mostCurrent.utilsModule._overridetransition(mostCurrent.activityBA,mostCurrent.utilsModule._animation_left_right,mostCurrent.utilsModule._animation_left_right1);
return "";
}
public static String  _btnpause_click() throws Exception{
// Pause toggles; the timer follows the player, so the reveal halts and later continues from the
// same _charindex.
try {
if (_player.IsPlaying()) { 
_player.Pause();
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_player.Play();
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("426804243",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao pausar áudio!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnplay_click() throws Exception{
// Without internet a toast is shown and nothing else happens.
if (mostCurrent.funcoesModule._hasinternet(mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
try {
// Only when nothing is playing: the player is stopped, reloaded by _prepareaudio (which restarts
// the text at 0) and played from the start; a tap while playing does nothing.
if (_player.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
_player.Stop();
_prepareaudio();
_player.Play();
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("426738704",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Não foi possível carregar áudio da oração!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static void  _btnstop_click() throws Exception{
// parent is null, and each parent member used by the sub is static, so those accesses resolve
// without dereferencing it.
ResumableSub_btnStop_Click rsub = new ResumableSub_btnStop_Click(null);
rsub.resume(processBA, null);
}
/**
 * The Yes/No answer goes to the waiting ResumableSub_btnStop_Click through
 * WaitFor("msgbox_result").
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Puts the screen in the playing state, picks text and tick interval by starter._tipo_audio,
 * reloads the player from the assets and starts the reveal; the caller starts playback.
 */
public static String  _prepareaudio() throws Exception{
// The timer is stopped before being re-initialized so no tick reads the old text with the new
// index.
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_nome_audio = "mpn"+BA.NumberToString(mostCurrent.starterModule._tipo_audio)+".mp3";
if (mostCurrent.funcoesModule._check_device_developer(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("426935305","(DEV) nome_audio: "+_nome_audio,0);};
if (mostCurrent._lbtxt.IsInitialized()) { 
mostCurrent._lbtxt.setText(BA.ObjectToCharSequence(""));};
// Types 0 to 3 map to wording and interval: 0 first wording at 84 ms, 1 second at 90 ms, 2 first
// at 80 ms, 3 second at 80 ms. Any other value matches no case and keeps the previous text and
// timer setup. A 100-character text at 90 ms takes about 9 s to reveal.
switch (BA.switchObjectToInt(mostCurrent.starterModule._tipo_audio,(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
_textoatual = _textopainossoantigo;
_audiotimer.Initialize(processBA,"Timer2",(long) (84));
 break; }
case 1: {
_textoatual = _textopainossonovo;
_audiotimer.Initialize(processBA,"Timer2",(long) (90));
 break; }
case 2: {
_textoatual = _textopainossoantigo;
_audiotimer.Initialize(processBA,"Timer2",(long) (80));
 break; }
case 3: {
_textoatual = _textopainossonovo;
_audiotimer.Initialize(processBA,"Timer2",(long) (80));
 break; }
}
;
_charindex = (int) (0);
// The player is re-initialized each time so completion keeps reaching _sp_complete.
_player.Initialize2(processBA,"sp");
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_nome_audio);
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _showinterstitialad() throws Exception{
// Shown only when initialized and already loaded; otherwise nothing is shown and nothing is
// queued.
if (mostCurrent.interstitialAd.IsInitialized()) { 
if (mostCurrent.interstitialAd.getReady()) { 
mostCurrent.interstitialAd.Show(mostCurrent.activityBA);};
 };
return "";
}
/**
 * Runs before each activity_create and resets both the per-instance wrappers and the static text,
 * index and ad-height fields.
 */
public static String  _globals() throws Exception{
mostCurrent.interstitialAd = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pcustom = new PanelWrapper();
mostCurrent._btnfechar = new ButtonWrapper();
mostCurrent._lbpn = new LabelWrapper();
mostCurrent._btnplay = new ButtonWrapper();
mostCurrent._btnpause = new ButtonWrapper();
mostCurrent._btnstop = new ButtonWrapper();
mostCurrent._pamem = new PanelWrapper();
mostCurrent._pbanner = new PanelWrapper();
mostCurrent.adView = new AdViewWrapper();
mostCurrent.adSize = new starter._adsize();
_adheight = (int) (0);
mostCurrent._lbcliqueamem = new LabelWrapper();
mostCurrent._lbimgamem = new LabelWrapper();
mostCurrent._pamemback = new PanelWrapper();
_nome_audio = "";
mostCurrent._lbtxt = new LabelWrapper();
_textoatual = "";
_charindex = (int) (0);
_textopainossoantigo = "";
_textopainossonovo = "";
mostCurrent._lbintencao = new LabelWrapper();
return "";
}
public static void  _lbcliqueamem_click() throws Exception{
// Runs the 300 ms like animation, waits 500 ms and then leaves through _btnfechar_click.
ResumableSub_lbCliqueAmem_Click rsub = new ResumableSub_lbCliqueAmem_Click(null);
rsub.resume(processBA, null);
}
public static void  _likeanimation(B4XViewWrapper _xlbl,int _duration) throws Exception{
// Toggles the icon of the given label with a shrink-and-grow animation lasting _duration ms in
// total.
ResumableSub_LikeAnimation rsub = new ResumableSub_LikeAnimation(null,_xlbl,_duration);
rsub.resume(processBA, null);
}
/**
 * Builds a native ad view asynchronously; callers can wait on the returned wrapper, whose final
 * value is the NativeAdView panel.
 */
public static Common.ResumableSubWrapper  _loadnativead(String _adname,String _idad,String _lay,int _wid,int _heig) throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null,_adname,_idad,_lay,_wid,_heig);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Target of the WaitFor in ResumableSub_LoadNativeAd; the loaded ad reaches that sub through
 * WaitFor.
 */
public static void  _unifiedadloaded_event(String _methodname,Object[] _args) throws Exception{
}
/**
 * After the interstitial is closed, another one is requested unless _purchaseconfirmed is set, so
 * the next show has an ad ready.
 */
public static String  _mwadi_adclosed() throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent.starterModule._purchaseconfirmed)) { 
mostCurrent.interstitialAd.LoadAd(mostCurrent.activityBA);};
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("426345476",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
if (mostCurrent.funcoesModule._hasinternet(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("426279941","mwadi failed: "+mostCurrent.funcoesModule._geterrormessage(mostCurrent.activityBA,_errorcode),0);};
return "";
}
/**
 * Only logs; showing is left to _showinterstitialad.
 */
public static String  _mwadi_adloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("426411009","mwadi loaded",0);
return "";
}
/**
 * Creates the process-wide player and timer once; _prepareaudio initializes them.
 */
public static String  _process_globals() throws Exception{
_player = new MediaPlayerWrapper();
_audiotimer = new Timer();
return "";
}
/**
 * Resets the buttons and panels when audio ends; the reveal timer is not touched and finishes on
 * its own.
 */
public static String  _sp_complete() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("426542081","The playback has stopped",0);
_ativa_panel_biblia();
return "";
}
// reveals the prayer text one character per tick
public static String  _timer2_tick() throws Exception{
// Each tick shows the first _charindex characters, then advances. For "abc" the ticks show "",
// "a", "ab", "abc", then the index becomes 4, which exceeds 3, so the timer stops: length + 1
// ticks, which is 4 × 84 ms at type 0.
try {
if (mostCurrent._lbtxt.IsInitialized()) { 
mostCurrent._lbtxt.setText(BA.ObjectToCharSequence(_textoatual.substring((int) (0),_charindex)));
 };
_charindex = (int) (_charindex+1);
if (_charindex>_textoatual.length()) { 
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The reset leaves the full text on the label; the next reveal starts at 0.
_charindex = (int) (0);
 };
 } 
       catch (Exception e18) {
			processBA.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("425821194",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao carregar oração!"+anywheresoftware.b4a.keywords.Common.CRLF+"Reinicie o app, pressionando Voltar até sair."),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._lbtxt.IsInitialized()) { 
mostCurrent._lbtxt.setText(BA.ObjectToCharSequence(_textoatual));};
_audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Forwards ad SDK callbacks as events named after the lower-cased prefix plus a suffix, raised
 * from a different thread so the handlers run on the main queue; with prefix "advmsg1m" a failed
 * load reaches _advmsg1m_failedtoreceivead with the code as text.
 */
public static class MyAdListener extends AdListener {
    String eventName;
    public MyAdListener(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }
    @Override
    public void onAdClosed() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }
    public void onAdFailedToLoad(int errorCode) {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(errorCode)});
    }
    public void onAdLeftApplication() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
    }
    @Override
    public void onAdLoaded() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
    @Override
    public void onAdClicked() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, null);
    }
}
/**
 * Stop handler. While playing: stop, enable the "amem" panel if it is still disabled, and reset
 * the buttons. While not playing: ask "Deseja sair?" and, on Yes, show the interstitial unless
 * _purchaseconfirmed is set and finish. Any exception jumps to state 25, which logs it and shows a
 * toast.
 */
public static class ResumableSub_btnStop_Click extends BA.ResumableSub {
/**
 * State machine: state is the next step and catchState the step that an exception jumps to; 0
 * means rethrow.
 */
public ResumableSub_btnStop_Click(painosso parent) {
this.parent = parent;
}
painosso parent;
int _res = 0;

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
this.state = 26;
// From here exceptions route to state 25, which logs and shows the toast instead of failing.
this.catchState = 25;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 25;
if (true) break;

case 4:
this.state = 23;
if (parent._player.IsPlaying()) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
parent._player.Stop();
if (true) break;

case 7:
this.state = 10;
if (parent.mostCurrent._pamem.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 9;
;}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._pamemback.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._pamem.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lbimgamem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (200)));
parent.mostCurrent._lbcliqueamem.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (100),(int) (200)));
 if (true) break;

case 10:
this.state = 23;
parent._audiotimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnplay.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnpause.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 12:
this.state = 13;
// Positive button "Sim", negative "Não", cancelable; execution then leaves and resumes at state 27
// with the result.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja sair?"),BA.ObjectToCharSequence("Oração em Áudio"),"Sim","","Não",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 27;
return;
case 27:
this.state = 13;
// The first result element is the dialog response code.
_res = (Integer) result[0];
;
if (true) break;

case 13:
this.state = 22;
// Only a positive answer continues to the exit steps; a negative or cancel goes to the end.
if (_res==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
if (anywheresoftware.b4a.keywords.Common.Not(parent.mostCurrent.starterModule._purchaseconfirmed)) { 
this.state = 18;
;}if (true) break;

case 18:
this.state = 21;
parent._showinterstitialad();
if (true) break;

case 21:
this.state = 22;
// The activity finishes even when no interstitial was shown.
parent.mostCurrent._activity.Finish();
 if (true) break;

case 22:
this.state = 23;
;
 if (true) break;

case 23:
this.state = 26;
;
 if (true) break;

case 25:
this.state = 26;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("426869785",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao parar áudio!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 26:
this.state = -1;
this.catchState = 0;
;
if (true) break;
    }
        } catch (Exception e0) {
            // With catchState 0 the exception propagates; otherwise the sub continues at the catch
            // state on the next loop turn.
            if (catchState == 0)
                throw e0;
            this.state = catchState;
            processBA.setLastException(e0);
        }
}
}
}
public static class ResumableSub_lbCliqueAmem_Click extends BA.ResumableSub {
public ResumableSub_lbCliqueAmem_Click(painosso parent) {
this.parent = parent;
}
painosso parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
        case -1:
return;

case 0:
this.state = -1;
// The animation is started without waiting; the 500 ms sleep outlasts its 300 ms.
parent._likeanimation((B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), (java.lang.Object)(parent.mostCurrent._lbimgamem.getObject()))),(int) (300));
// Sleep suspends the sub and resumes it at state 1.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 1;
return;
case 1:
this.state = -1;
;
parent._btnfechar_click();
if (true) break;
    }
}
}
}
/**
 * The label's text size is saved first so it can be restored after shrinking to size 1.
 */
public static class ResumableSub_LikeAnimation extends BA.ResumableSub {
public ResumableSub_LikeAnimation(painosso parent,B4XViewWrapper _xlbl,int _duration) {
this.parent = parent;
this._xlbl = _xlbl;
this._duration = _duration;
}
painosso parent;
B4XViewWrapper _xlbl;
int _duration;
float _txt_size = 0f;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
        case -1:
return;

case 0:
this.state = 1;
_txt_size = (float) (_xlbl.getTextSize());
if (true) break;

case 1:
this.state = 6;
// A label showing 0xe87e is switched to 0xe87d, and any other text is switched to 0xe87e.
if ((_xlbl.getText()).equals(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87e))))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Each half gets _duration/2; for 300 ms the shrink takes 150 ms and the regrow 150 ms.
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),(float) (1));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (_duration/(double)2));
this.state = 7;
return;
case 7:
this.state = 6;
;
_xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87d))));
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),_txt_size);
 if (true) break;

case 5:
this.state = 6;
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),(float) (1));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (_duration/(double)2));
this.state = 8;
return;
case 8:
this.state = 6;
;
_xlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe87e))));
_xlbl.SetTextSizeAnimated((int) (_duration/(double)2),_txt_size);
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;
    }
}
}
}
/**
 * The layout passed as _lay is read by child index: child 0 of the content is a panel whose
 * children are 0 the ad label, 1 the icon or image, 2 the headline, 3 the body, 4 the action
 * button, 5 media, 6 price and 7 stars.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(painosso parent,String _adname,String _idad,String _lay,int _wid,int _heig) {
this.parent = parent;
this._adname = _adname;
this._idad = _idad;
this._lay = _lay;
this._wid = _wid;
this._heig = _heig;
}
painosso parent;
String _adname;
String _idad;
String _lay;
int _wid;
int _heig;
String _adunitid = "";
JavaObject _ctxt = null;
JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
JavaObject _listener = null;
JavaObject _adloader = null;
JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
JavaObject _nativead = null;
JavaObject _nativeadview = null;
PanelWrapper _pnativeadview = null;
PanelWrapper _content = null;
PanelWrapper _padmob2 = null;
LabelWrapper _lblad = null;
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
JavaObject _logo = null;
PanelWrapper _logoview = null;
List _images = null;
JavaObject _image = null;
JavaObject _mediacontent = null;
JavaObject _vid = null;
boolean _hasvid = false;
PanelWrapper _pimg = null;
JavaObject _mediaview = null;
int _esq = 0;
PanelWrapper _imgview = null;
String _pr = "";
LabelWrapper _lblprice = null;
float _sr = 0f;
int _i = 0;
LabelWrapper _lblstars = null;
ButtonWrapper _btaction = null;
ColorDrawable _cd = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
        case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_adunitid = _idad;
_ctxt = new JavaObject();
_ctxt.InitializeContext(processBA);
_builder = new JavaObject();
// AdLoader.Builder is reached by reflection with the context and unit id.
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),(Object)(_adunitid)});
// The loaded-ad listener is a proxy that raises "UnifiedAdLoaded" with the method name and
// arguments.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(processBA,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",anywheresoftware.b4a.keywords.Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// Listener built from MyAdListener by class name, so failures and clicks raise events with the
// _adname prefix, not the wait below.
_listener.InitializeNewInstance(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+".painosso$MyAdListener",new Object[]{(Object)(_adname)});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_adloader = new JavaObject();
_adloader = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(anywheresoftware.b4a.keywords.Common.Null))});
// Waits only for the event sent by this builder, so parallel loads resume their own sub; the
// result holds the method name and the arguments.
anywheresoftware.b4a.keywords.Common.WaitFor("unifiedadloaded_event", processBA, this, _builder.getObject());
this.state = 53;
return;
case 53:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
;
_nativead = new JavaObject();
// The first listener argument is the loaded NativeAd.
_nativead = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[(int) (0)]));
_nativeadview = new JavaObject();
_nativeadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
_pnativeadview = new PanelWrapper();
_pnativeadview = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_nativeadview.getObject())));
_content = new PanelWrapper();
_content.Initialize(mostCurrent.activityBA,"");
// The content panel is sized _wid by _heig before the layout is loaded into it.
_pnativeadview.AddView((View)(_content.getObject()),(int) (0),(int) (0),_wid,_heig);
_content.LoadLayout(_lay,mostCurrent.activityBA);
_padmob2 = new PanelWrapper();
_padmob2 = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_content.GetView((int) (0)).getObject())));
_lblad = new LabelWrapper();
_lblad = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (0)).getObject())));
// The ad label is always made visible.
_lblad.setVisible(anywheresoftware.b4a.keywords.Common.True);
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (2)).getObject())));
_lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setHeadlineView",new Object[]{_lbl.getObject()});
_lbl2 = new LabelWrapper();
_lbl2 = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (3)).getObject())));
_lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setBodyView",new Object[]{_lbl2.getObject()});
if (true) break;

case 1:
this.state = 16;
// Icon and image setup runs under catchState 15, so a failure there is logged and the build
// carries on at state 16.
this.catchState = 15;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 15;
_logo = new JavaObject();
_logo = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 4:
this.state = 13;
// The wrapper is uninitialized when getIcon returned null; in that case the first image, if any,
// fills child 1 instead.
if (_logo.IsInitialized()) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 13;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_logoview.setBackground((Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
 if (true) break;

case 8:
this.state = 9;
_images = new List();
_images = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
if (true) break;

case 9:
this.state = 12;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 11;
}if (true) break;

case 11:
this.state = 12;
_logoview = new PanelWrapper();
_logoview = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (1)).getObject())));
_image = new JavaObject();
_image = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0))));
_logoview.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_logoview.getObject()});
 if (true) break;

case 12:
this.state = 13;
;
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("427197527",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 16:
this.state = 17;
this.catchState = 0;
_mediacontent = new JavaObject();
_mediacontent = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativead.RunMethod("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 17:
this.state = 20;
if (_mediacontent.IsInitialized()) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_vid = new JavaObject();
_vid = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _mediacontent.RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 if (true) break;

case 20:
this.state = 52;
// Video and image content are used only for the layout "layadmob250"; other layouts go straight to
// the action button.
if ((_lay).equals("layadmob250")) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 23:
this.state = 36;
if (_hasvid) { 
this.state = 25;
}else {
this.state = 31;
}if (true) break;

case 25:
this.state = 26;
;
if (true) break;

case 26:
this.state = 29;
if (_vid.IsInitialized()) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
_pimg = new PanelWrapper();
_pimg = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_esq = (int) (0);
// Centers a 300 dip wide MediaView: left = half the panel width minus 150 dip. A 360 px panel at
// density 1 gives 180 − 150 = 30 px.
_esq = (int) ((_padmob2.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150))));
// Added to the content panel at the top of child 5, 130 dip tall.
_content.AddView((View)(_mediaview.getObject()),_esq,_pimg.getTop(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (130)));
_nativeadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
 if (true) break;

case 29:
this.state = 36;
;
 if (true) break;

case 31:
this.state = 32;
_images = new List();
_images = (List) (AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_nativead.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))));
if (true) break;

case 32:
this.state = 35;
if (_images.IsInitialized() && _images.getSize()>0) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
_imgview = new PanelWrapper();
_imgview = (PanelWrapper) (AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_padmob2.GetView((int) (5)).getObject())));
_image = new JavaObject();
_image = (JavaObject) (AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get((int) (0))));
_imgview.setBackground((Drawable)(_image.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setImageView",new Object[]{_imgview.getObject()});
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 43;
if (mostCurrent.funcoesModule._isempty(mostCurrent.activityBA,_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_pr = BA.ObjectToString(_nativead.RunMethod("getPrice",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
if (true) break;

case 39:
this.state = 42;
// A price is shown only when it is not empty and not the text "null" in any case, so "NULL" is
// skipped.
if (mostCurrent.funcoesModule._isempty(mostCurrent.activityBA,_pr)==anywheresoftware.b4a.keywords.Common.False && (_pr.toLowerCase()).equals("null") == false) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
_lblprice = new LabelWrapper();
_lblprice = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (6)).getObject())));
_lblprice.setText(BA.ObjectToCharSequence(_pr));
 if (true) break;

case 42:
this.state = 43;
;
 if (true) break;

case 43:
this.state = 44;
;
_sr = (float) (0);
if (true) break;

case 44:
this.state = 51;
if (mostCurrent.funcoesModule._isempty(mostCurrent.activityBA,_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 46;
}if (true) break;

case 46:
this.state = 47;
_sr = (float) (BA.ObjectToNumber(_nativead.RunMethod("getStarRating",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
if (true) break;

case 47:
this.state = 50;
// Stars are shown only for ratings above 3, floored: 4.7 gives 4 orange stars, while 3.0 leaves
// the label as the layout set it.
if (_sr>3) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
_i = (int) (0);
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sr));
_lblstars = new LabelWrapper();
_lblstars = (LabelWrapper) (AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_padmob2.GetView((int) (7)).getObject())));
_lblstars.setText(BA.ObjectToCharSequence(mostCurrent.funcoesModule._buildstars(mostCurrent.activityBA,(float) (_i),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (165),(int) (0))).getObject()));
 if (true) break;

case 50:
this.state = 51;
;
 if (true) break;

case 51:
this.state = 52;
;
 if (true) break;

case 52:
this.state = -1;
;
_btaction = new ButtonWrapper();
_btaction = (ButtonWrapper) (AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_padmob2.GetView((int) (4)).getObject())));
_cd = new ColorDrawable();
// Green RGB(0,150,0) background with 2 dip corners and white text.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (150),(int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_btaction.setBackground((Drawable)(_cd.getObject()));
_btaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_btaction.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_nativeadview.RunMethod("setCallToActionView",new Object[]{_btaction.getObject()});
// The ad is attached last, after every asset view has been registered on the NativeAdView.
_nativeadview.RunMethod("setNativeAd",new Object[]{_nativead.getObject()});
// The NativeAdView panel becomes the value of the wrapper returned by _loadnativead.
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,_pnativeadview);
return;
    }
        } catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            this.state = catchState;
            processBA.setLastException(e0);
        }
}
}
}
}
