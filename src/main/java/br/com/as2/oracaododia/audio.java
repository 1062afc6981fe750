/*
 * Plays a daily prayer as audio on one Android screen. It uses two static players: mediaPlayer
 * plays an asset chosen by starter._tela, and streamPlayer streams prayer or Bible audio from
 * starter._base_url. onCreate builds the process-wide BA and then polls with WaitForLayout until
 * the view has a size. afterFirstLayout then raises "globals", "activity_create" and
 * "activity_resume", and processBA routes each named event to the matching static underscore
 * method. Those handlers share static state (mostCurrent, the players, the one-second timer,
 * _arq_oracao, _horario, posicao). Multi-step handlers run as ResumableSub state machines that
 * return while waiting and are resumed by processBA.
 */
package br.com.as2.oracaododia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.audio.MediaPlayerStreamWrapper;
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Android activity that forwards its lifecycle, key, menu and permission callbacks to processBA as
 * hooks and named events, and holds the static event handlers for this screen.
 */
public class audio extends Activity implements B4AActivity {
    /**
     * Stops WaitForLayout from calling afterFirstLayout a second time; onCreate resets it to false
     * for each new instance.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Instance the static handlers act on; set in onCreate and onResume, cleared in onPause unless
     * dontPause. Handlers dereference it without a null check, so they expect a live current
     * instance.
     */
    public static audio mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different object, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA, built only by the first onCreate and reused by later instances; every event
     * and hook goes through it.
     */
    public static BA processBA;
    /**
     * Passed to activity_create as the first-time flag, then set to false, so only the first
     * creation in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * The players and timer are static, so a loaded stream and the timer outlive a single activity
     * instance; _process_globals assigns fresh objects to them.
     */
    public static MediaPlayerStreamWrapper streamPlayer = null;
    public static MediaPlayerWrapper mediaPlayer = null;
    public static Timer timer = null;
    /**
     * Stream file name built by _montaarquivooracao, for example "oracao_7_18.mp3" at 19:30 on the
     * 7th.
     */
    public static String _arq_oracao = "";
    /**
     * Next prayer time shown to the user ("6:00", "13:00" or "18:00"); _montaarquivooracao and
     * _proxima_hora both overwrite it.
     */
    public static String _horario = "";
    /**
     * Last playback position read by _timer1_tick through _playerobject, in the same unit as
     * streamPlayer.getDuration, so the two can be divided.
     */
    public static int posicao = 0;
    /**
     * _activity and activityBA stay null until afterFirstLayout runs; onPause relies on _activity
     * being null to skip its work before that point.
     */
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Created lazily by addMenuItem; onCreateOptionsMenu turns each entry into a real MenuItem.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached subExists results, filled on the first key down or key up, so the lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * _globals gives every view and ad field a fresh wrapper before activity_create runs, and
     * activity_create then loads layout "audio2" and uses them.
     */
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    public PanelWrapper _pcustom = null;
    public ButtonWrapper _btnfechar = null;
    public LabelWrapper _lbdata = null;
    public ButtonWrapper _btnplay = null;
    public ButtonWrapper _btnpause = null;
    public ButtonWrapper _btnstop = null;
    public LabelWrapper _lbtempo = null;
    public PanelWrapper _paudio = null;
    public JavaObject _playerobject = null;
    public LabelWrapper _lbproxima = null;
    public LabelWrapper _lbclique = null;
    public LabelWrapper _lbsalmo = null;
    public LabelWrapper _lbtitulo = null;
    public LabelWrapper _lbimgaudio = null;
    public PanelWrapper _paudioback = null;
    public b4xseekbar _seekbar1 = null;
    /**
     * References to other modules; the code here reaches those modules through their static
     * members, not through these fields.
     */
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its hook subs and records
        // the display density used for scaling.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "br.com.as2.oracaododia",
                    "br.com.as2.oracaododia.audio");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (audio).");
                previous.finish();
            }
        }
        // The process counts as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Must come before setContentView; Android rejects requestFeature once content has been
        // added.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the previous instance's BA so nothing uses it before afterFirstLayout installs a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, WaitForLayout is polled from here after 5 ms;
        // otherwise it was handed to the helper along with the call, and this method does not post
        // it.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; in that case
        // this one does nothing.
        if (this != mostCurrent)
            return;
        // The activity BA ties the layout to processBA; a weak reference to it is shared so the
        // process side does not keep the activity alive.
        activityBA = new BA(this, layout, processBA, "br.com.as2.oracaododia", "br.com.as2.oracaododia.audio");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Extra events raised only in shell mode: "SHELL" on the first creation, then "CREATE"
        // with the objects it needs, after which the activity wrapper is reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.oracaododia.audio", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before "globals" and activity_create run, because
        // _activity_create uses streamPlayer, mediaPlayer and timer.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (audio) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has seen the flag, so its handler still receives true
        // on the first creation.
        isFirst = false;
        // activity_create may have finished or replaced this instance; resume is only raised if it
        // is still current.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (audio) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and above, so items added during
        // activity_create appear; a reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called while the layout or handlers add items, before the menu exists; items are kept in
     * insertion order.
     */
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
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists; reflection errors are printed and menu building carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely; with no stored items, returning
        // false shows no menu.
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
                    // Items flagged addToBar are asked, by reflection on API 11 and above, to show
                    // in the action bar.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The click raises "<eventName>_click", with the name lower-cased in BA.cul so it
            // matches the handler lookup.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button raises activity_actionbarhomeclick; every other item falls back to
        // the platform, and stored items already handle their own clicks through listeners.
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
        // Raised only when a handler exists, so focus changes cost nothing otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Lets other modules name this activity as the target of a delayed call or an intent.
     */
    public static Class<?> getObject() {
        return audio.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and above, Back is posted to the handler and reported as consumed at once,
            // so the platform never finishes the activity itself; HandleKeyDelayed later finishes
            // it if the handler declines.
            if (keyCode == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously; if it returns false the platform's
                // default handling runs.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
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
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as consumed, the same as true.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout there is no _activity to raise events on; a stale instance that
        // is no longer current is ignored as well.
        if (_activity == null)
            return;
        if (this != mostCurrent)
            return;
        // Open message boxes are dismissed before the pause event, so the handler does not run
        // with a dialog still showing.
        Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (audio) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (audio) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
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
        // On first creation activityBA is still null, so resume is raised by afterFirstLayout; on
        // later resumes it is posted so it runs after onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is handed to processBA first; the hook gets only the request and result
        // codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises "globals", which runs _globals for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, paired with whether its grant code
        // is 0 (granted); the loop takes the two arrays to be the same length.
        for (int itemIndex = 0; itemIndex < permissions.length; itemIndex++) {
            Object[] result = new Object[] {permissions[itemIndex], grantResults[itemIndex] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, result);
        }
    }

    public static void initializeProcessGlobals() {
        // Runs main's process-globals setup by reflection on the package name; any failure is
        // rethrown unchecked and stops creation.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // Order matters: the layout must load before _pcustom is scaled and before any view field
        // is used below.
        funcoes._setstatusbarcolor(mostCurrent.activityBA, Colors.RGB(237, 186, 71));
        mostCurrent._activity.LoadLayout("audio2", mostCurrent.activityBA);
        // Scaling is applied only when the scale factor is above 1.0.
        if (funcoes._getscale(mostCurrent.activityBA) > 1.0F) {
            funcoes._applyscale(mostCurrent.activityBA, mostCurrent._pcustom);
        }
        // The Bible panel stays disabled until _ativa_panel_biblia enables it.
        mostCurrent._paudio.setEnabled(false);
        // Wraps streamPlayer in a JavaObject so _timer1_tick can call getPosition on it by
        // reflection.
        mostCurrent._playerobject = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), streamPlayer);
        // Interstitial setup runs only for devices that are not ad-free; any failure is logged and
        // creation continues without an ad.
        if (!funcoes._isadfree(mostCurrent.activityBA, starter._device_id)) {
            try {
                // The developer-device check selects which of the two ad unit ids is loaded under
                // event prefix "mwadi".
                if (funcoes._check_device_developer(mostCurrent.activityBA)) {
                    mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi",
                            "ca-app-pub-3940256099942544/1033173712");
                } else {
                    mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "mwadi",
                            "ca-app-pub-0000000000000000/0000000000");
                }
                mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("429687832", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        String _arq_biblia;
        // Picks the local asset from starter._tela: 2 gives oracao_da_noite.mp3, 1 gives
        // oracao_da_tarde.mp3, any other value gives oracao_do_dia.mp3.
        if (starter._tela == 2) {
            _arq_biblia = "oracao_da_noite.mp3";
        } else if (starter._tela == 1) {
            _arq_biblia = "oracao_da_tarde.mp3";
        } else {
            _arq_biblia = "oracao_do_dia.mp3";
        }
        // The asset player raises events with prefix "sp" and is only loaded here; it plays only
        // in the non-Bible branch below.
        mediaPlayer.Initialize2(processBA, "sp");
        mediaPlayer.Load(File.getDirAssets(), _arq_biblia);
        CSBuilder clique = new CSBuilder();
        // Builds the call-to-action text: an icon glyph in the icon font, Pop to leave that font,
        // then the plain caption.
        clique.Initialize().Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(61604)))
                .Pop().Append(BA.ObjectToCharSequence("  Clique aqui e ou\u00e7a tamb\u00e9m:")).PopAll();
        mostCurrent._lbclique.setText(BA.ObjectToCharSequence(clique.getObject()));
        // Asks servicejobs, after this handler returns, to fill the psalm and title labels.
        Common.CallSubDelayed3(processBA, servicejobs.getObject(), "LoadAudioSalmoOffline", mostCurrent._lbsalmo,
                mostCurrent._lbtitulo);
        // Must be initialized before _paudio_click or _carregaroracaoonline loads it; "mp" routes
        // its events to the _mp_ handlers.
        streamPlayer.Initialize(processBA, "mp");
        // Audio type 1 activates the Bible panel and starts the Bible stream; any other type plays
        // the local asset and loads the online prayer stream 200 ms later.
        if (starter._tipo_audio == 1) {
            // Bible audio of the day
            _ativa_panel_biblia();
            _paudio_click();
            if (!starter._preferencemanager.GetString("todo6").equals(BA.NumberToString(starter._dia_ano))) {
                starter._preferencemanager.SetString("todo6", BA.NumberToString(starter._dia_ano));
            }
        } else {
            mediaPlayer.Play();
            _carregaroracaoonline();
            if (!starter._preferencemanager.GetString("todo5").equals(BA.NumberToString(starter._dia_ano))) {
                starter._preferencemanager.SetString("todo5", BA.NumberToString(starter._dia_ano));
            }
        }
        CSBuilder proxima = new CSBuilder();
        proxima.Initialize().Append(BA.ObjectToCharSequence("Pr\u00f3xima ora\u00e7\u00e3o e mensagem:  ")).Bold()
                .Size(18).Append(BA.ObjectToCharSequence(_proxima_hora())).PopAll();
        mostCurrent._lbproxima.setText(BA.ObjectToCharSequence(proxima.getObject()));
        // Ticks every 1000 ms into _timer1_tick; it is enabled by _activity_resume, not here.
        timer.Initialize(processBA, "timer1", 1000L);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back shows the interstitial unless a purchase is confirmed, then finishes with a
        // right-to-left transition; returning true keeps HandleKeyDelayed from finishing a second
        // time.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (!starter._purchaseconfirmed) {
                _mostraranuncio();
            }
            mostCurrent._activity.Finish();
            utils._overridetransition(mostCurrent.activityBA, utils._animation_right_left1, utils._animation_right_left);
            return true;
        }
        // Any other key returns false, which leaves it to the platform.
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // The stream is paused and the timer stopped on every pause, so no tick reads the player
        // while the screen is away.
        if (streamPlayer.IsPlaying()) {
            streamPlayer.Pause();
        }
        timer.setEnabled(false);
        // Only a user close stops the stream, paused just above, and the local asset. A plain pause
        // keeps the loaded stream.
        if (_userclosed) {
            try {
                mediaPlayer.Stop();
                streamPlayer.Stop();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("429884424", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Ticks once right away so the seek bar is up to date without waiting a full second.
        timer.setEnabled(true);
        _timer1_tick();
        return "";
    }

    public static String _ad_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Failures are logged only when there is a connection, so offline failures leave no log entry.
     */
    public static String _ad_failedtoreceivead(String _reason) throws Exception {
        if (funcoes._hasinternet(mostCurrent.activityBA)) {
            Common.LogImpl("430015493", "Ad failed: " + funcoes._geterrormessage(mostCurrent.activityBA, _reason), 0);
        }
        return "";
    }

    public static String _ad_receivead() throws Exception {
        return "";
    }

    public static String _advmsg1m_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Handler for the "advmsg1m" prefix; like the "ad" handlers it only logs failures while
     * online.
     */
    public static String _advmsg1m_failedtoreceivead(String _reason) throws Exception {
        if (funcoes._hasinternet(mostCurrent.activityBA)) {
            Common.LogImpl("431391749", "AdvMsg1m failed: " + funcoes._geterrormessage(mostCurrent.activityBA, _reason),
                    0);
        }
        return "";
    }

    public static String _advmsg1m_receivead() throws Exception {
        return "";
    }

    public static String _montaarquivooracao() throws Exception {
        // Builds "oracao_<day>_<slot>.mp3". Only the hour picks the slot, since a minute is always
        // at most 59. At 19:30 on the 7th: "oracao_7_18.mp3" and next "6:00"; at 09:00: slot 6,
        // next "13:00"; at 14:00: slot 12, next "18:00"; at 03:00 the else gives slot 6 and next
        // "6:00".
        _arq_oracao = "oracao_" + BA.NumberToString(DateTime.GetDayOfMonth(DateTime.getNow())) + "_";
        // Sets the process-wide DateTime time format as a side effect; the hour and minute reads
        // below do not use it.
        DateTime.setTimeFormat("HH:mm:ss");
        int _hora = DateTime.GetHour(DateTime.getNow());
        int _minuto = DateTime.GetMinute(DateTime.getNow());
        if (_hora >= 18 && _minuto <= 59 && _hora < 24 && _minuto <= 59) {
            _arq_oracao = _arq_oracao + "18";
            _horario = "6:00";
        } else if (_hora >= 5 && _minuto <= 59 && _hora < 13 && _minuto <= 59) {
            _arq_oracao = _arq_oracao + "6";
            _horario = "13:00";
        } else if (_hora >= 13 && _minuto <= 59 && _hora < 18 && _minuto <= 59) {
            _arq_oracao = _arq_oracao + "12";
            _horario = "18:00";
        } else {
            _arq_oracao = _arq_oracao + "6";
            _horario = "6:00";
        }
        _arq_oracao = _arq_oracao + ".mp3";
        Common.LogImpl("431064101", _arq_oracao, Colors.Cyan);
        return _arq_oracao;
    }

    public static String _ativa_panel_biblia() throws Exception {
        // Fades out the overlay over 200 ms, enables the Bible panel and recolors its labels; case
        // 9 of ResumableSub_btnStop_Click does the same steps.
        mostCurrent._paudioback.SetVisibleAnimated(200, false);
        mostCurrent._paudio.setEnabled(true);
        mostCurrent._lbclique.setTextColor(Colors.RGB(30, 30, 30));
        mostCurrent._lbtitulo.setTextColor(Colors.RGB(80, 80, 80));
        mostCurrent._lbsalmo.setTextColor(Colors.RGB(0, 0, 200));
        mostCurrent._lbimgaudio.setTextColor(Colors.RGB(0, 100, 200));
        return "";
    }

    public static String _btnaudio2_click() throws Exception {
        return "";
    }

    public static String _btnfechar_click() throws Exception {
        // Same exit path as the Back key: the ad unless purchased, then Finish and the transition.
        if (!starter._purchaseconfirmed) {
            _mostraranuncio();
        }
        mostCurrent._activity.Finish();
        utils._overridetransition(mostCurrent.activityBA, utils._animation_right_left1, utils._animation_right_left);
        return "";
    }

    public static String _btnpause_click() throws Exception {
        // Toggles between Pause and Play; Play on a stream that was never loaded can throw, which
        // only shows an error toast.
        try {
            if (streamPlayer.IsPlaying()) {
                streamPlayer.Pause();
            } else {
                streamPlayer.Play();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("430932996", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao pausar \u00e1udio!"), false);
        }
        return "";
    }

    public static String _btnplay_click() throws Exception {
        // Needs a connection; while the stream is already playing the click does nothing. The
        // "Aguarde..." dialog is hidden in _mp_streamready once the stream is ready.
        if (!funcoes._hasinternet(mostCurrent.activityBA)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"),
                    false);
        } else {
            try {
                if (!streamPlayer.IsPlaying()) {
                    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Aguarde..."));
                    // The URL is base + "mp3/oracao/" + the name from _montaarquivooracao +
                    // "?id=1", so the click also refreshes _arq_oracao and _horario.
                    streamPlayer.Load(processBA, starter._base_url + "mp3/oracao/" + _montaarquivooracao() + "?id=1");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("430867466", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                Common.ToastMessageShow(
                        BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel carregar \u00e1udio da ora\u00e7\u00e3o!"),
                        false);
            }
        }
        return "";
    }

    public static void _btnstop_click() throws Exception {
        // Starts the stop flow and returns at once; the confirmation dialog, if any, is answered
        // later inside the resumable sub.
        ResumableSub_btnStop_Click rsub = new ResumableSub_btnStop_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * No work of its own; ResumableSub_btnStop_Click waits on this event name for the dialog
     * result.
     */
    public static void _msgbox_result(int _res) throws Exception {
    }

    public static void _carregaroracaoonline() throws Exception {
        // Returns as soon as the sub reaches its 200 ms sleep; the stream load happens when it
        // resumes.
        ResumableSub_CarregarOracaoOnline rsub = new ResumableSub_CarregarOracaoOnline(null);
        rsub.resume(processBA, null);
    }

    public static String _formatartempo(int _milissegundos) throws Exception {
        // Rounds to whole seconds, then splits into minutes and zero-padded seconds. 125400 gives
        // 125 s, 2 min, 5 s, "2:05"; 59600 rounds to 60 s, "1:00".
        int _totalsegundos = (int) Common.Round(_milissegundos / 1000.0);
        int _minutos = (int) Common.Floor(_totalsegundos / 60.0);
        int _segundos = _totalsegundos % 60;
        return Common.NumberFormat(_minutos, 1, 0) + ":" + Common.NumberFormat(_segundos, 2, 0);
    }

    public static String _mostraranuncio() throws Exception {
        // Shows the interstitial only when it is initialized and loaded; ad-free devices never
        // initialize it, so for them this does nothing.
        if (mostCurrent._interstitialad.IsInitialized() && mostCurrent._interstitialad.getReady()) {
            mostCurrent._interstitialad.Show(mostCurrent.activityBA);
        }
        return "";
    }

    public static String _globals() throws Exception {
        // Runs once per new instance, before activity_create; it resets _arq_oracao, _horario and
        // posicao as well as the per-instance wrappers.
        _arq_oracao = "";
        mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._pcustom = new PanelWrapper();
        mostCurrent._btnfechar = new ButtonWrapper();
        mostCurrent._lbdata = new LabelWrapper();
        _horario = "";
        mostCurrent._btnplay = new ButtonWrapper();
        mostCurrent._btnpause = new ButtonWrapper();
        mostCurrent._btnstop = new ButtonWrapper();
        mostCurrent._lbtempo = new LabelWrapper();
        mostCurrent._paudio = new PanelWrapper();
        mostCurrent._playerobject = new JavaObject();
        posicao = 0;
        mostCurrent._lbproxima = new LabelWrapper();
        mostCurrent._lbclique = new LabelWrapper();
        mostCurrent._lbsalmo = new LabelWrapper();
        mostCurrent._lbtitulo = new LabelWrapper();
        mostCurrent._lbimgaudio = new LabelWrapper();
        mostCurrent._paudioback = new PanelWrapper();
        mostCurrent._seekbar1 = new b4xseekbar();
        return "";
    }

    public static Common.ResumableSubWrapper _loadnativead(String _adname, String _adid, String _vlayout, int _width,
            int _height) throws Exception {
        // Starts native ad loading and returns a wrapper the caller can wait on; on success the
        // sub completes with the filled ad panel.
        ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null, _adname, _adid, _vlayout, _width, _height);
        rsub.resume(processBA, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * No work of its own; ResumableSub_LoadNativeAd waits on this event name to receive the loaded
     * ad.
     */
    public static void _unifiedadloaded_event(String _method, Object[] _args) throws Exception {
    }

    public static String _mp_complete() throws Exception {
        // When the stream finishes, the Bible panel is re-enabled so the user can start the Bible
        // audio.
        Common.LogImpl("430670849", "The playback has stopped", 0);
        _ativa_panel_biblia();
        return "";
    }

    public static String _mp_streambuffer(int _percentage) throws Exception {
        return "";
    }

    public static String _mp_streamerror(String _errorcode, int _extradata) throws Exception {
        // The code and extra value are logged and also shown in a long toast.
        Common.LogImpl("430539777", "Error: " + _errorcode + ", " + BA.NumberToString(_extradata), 0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Erro: " + _errorcode + ", " + BA.NumberToString(_extradata)),
                true);
        return "";
    }

    public static String _mp_streamready() throws Exception {
        // Once the stream is ready, its duration is shown, the load dialog is hidden and playback
        // starts; the last two are guarded separately so a failing hide does not stop playback.
        mostCurrent._lbtempo.setText(BA.ObjectToCharSequence(_formatartempo(streamPlayer.getDuration())));
        try {
            Common.ProgressDialogHide();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("430474246", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            streamPlayer.Play();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("430474252", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel executar o \u00e1udio"), false);
        }
        return "";
    }

    public static String _mwadi_adclosed() throws Exception {
        // Loads the next interstitial after one closes, so a later exit has one ready, unless a
        // purchase is confirmed.
        try {
            if (!starter._purchaseconfirmed) {
                mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("430277636", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _mwadi_adfailedtoload(String _errorcode) throws Exception {
        if (funcoes._hasinternet(mostCurrent.activityBA)) {
            Common.LogImpl("430212101", "mwadi failed: " + funcoes._geterrormessage(mostCurrent.activityBA, _errorcode),
                    0);
        }
        return "";
    }

    public static String _mwadi_adloaded() throws Exception {
        Common.LogImpl("430343169", "mwadi loaded", 0);
        return "";
    }

    public static String _paudio_click() throws Exception {
        if (!funcoes._hasinternet(mostCurrent.activityBA)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Conex\u00e3o de dados/wi-fi n\u00e3o dispon\u00edvel!"),
                    true);
        } else {
            try {
                if (!starter._preferencemanager.GetString("todo6").equals(BA.NumberToString(starter._dia_ano))) {
                    starter._preferencemanager.SetString("todo6", BA.NumberToString(starter._dia_ano));
                }
                if (!streamPlayer.IsPlaying()) {
                    Common.ProgressDialogShow(mostCurrent.activityBA, BA.ObjectToCharSequence("Aguarde..."));
                    streamPlayer.Load(processBA, starter._base_url + "mp3/oracao/biblia/"
                            + BA.NumberToString(starter._arq_audio_dia) + ".mp3?id=1");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("431653903", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                Common.ToastMessageShow(
                        BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel carregar \u00e1udio da B\u00edblia!"), false);
            }
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        // Gives the two players and the timer new objects; _activity_create initializes them
        // later.
        streamPlayer = new MediaPlayerStreamWrapper();
        mediaPlayer = new MediaPlayerWrapper();
        timer = new Timer();
        return "";
    }

    public static String _proxima_hora() throws Exception {
        // Same hour ranges as _montaarquivooracao, but sets only _horario; for example at 14:10 it
        // returns "18:00".
        DateTime.setTimeFormat("HH:mm:ss");
        int _hora = DateTime.GetHour(DateTime.getNow());
        int _minuto = DateTime.GetMinute(DateTime.getNow());
        if (_hora >= 18 && _minuto <= 59 && _hora < 24 && _minuto <= 59) {
            _horario = "6:00";
        } else if (_hora >= 5 && _minuto <= 59 && _hora < 13 && _minuto <= 59) {
            _horario = "13:00";
        } else if (_hora >= 13 && _minuto <= 59 && _hora < 18 && _minuto <= 59) {
            _horario = "18:00";
        } else {
            _horario = "6:00";
        }
        return _horario;
    }

    public static String _timer1_tick() throws Exception {
        // Updates only while the stream plays. The position read by reflection divided by the
        // duration gives a percent: 30000 of 120000 gives 25.
        if (streamPlayer.IsPlaying()) {
            posicao = (int) BA.ObjectToNumber(mostCurrent._playerobject.RunMethod("getPosition", (Object[]) Common.Null));
            // seek bar shows playback progress in percent
            mostCurrent._seekbar1._setvalue((int) ((double) posicao / streamPlayer.getDuration() * 100.0));
        }
        return "";
    }

    /**
     * Turns ad SDK callbacks into processBA events named "<prefix>_<suffix>", raised from a
     * different thread; ResumableSub_LoadNativeAd creates it by reflection with the ad name as
     * prefix.
     */
    public static class MyAdListener extends AdListener {
        String eventName;

        public MyAdListener(String eventName) {
            // Lower-cased once here so every raised name matches the handler lookup.
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            audio.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        public void onAdFailedToLoad(int errorCode) {
            // The numeric error code is passed as a String, matching handlers that take a String
            // reason.
            audio.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[] {String.valueOf(errorCode)});
        }

        public void onAdLeftApplication() {
            audio.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
        }

        @Override
        public void onAdLoaded() {
            audio.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }

        @Override
        public void onAdClicked() {
            audio.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_clicked", false, null);
        }
    }

    /**
     * Native ad loader as a state machine: state 0 builds and starts the loader and waits; state
     * 53 receives the ad and fills headline and body; later states add icon or image, optional
     * video, price, stars and the action button. Views are found by index in the layout's first
     * child: 0 label, 1 icon, 2 headline, 3 body, 4 button, 5 media, 6 price, 7 stars.
     */
    public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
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
        float _sr = 0.0F;
        int _i = 0;
        LabelWrapper _lblstars = null;
        ButtonWrapper _btaction = null;
        ColorDrawable _cd = null;
        /**
         * parent is stored but never read; the code uses the static fields of audio.
         */
        audio parent;
        String _adname;
        String _idad;
        String _lay;
        int _wid;
        int _heig;

        public ResumableSub_LoadNativeAd(audio parent, String _adname, String _idad, String _lay, int _wid,
                int _heig) {
            this.parent = parent;
            this._adname = _adname;
            this._idad = _idad;
            this._lay = _lay;
            this._wid = _wid;
            this._heig = _heig;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one state. A return pauses the sub until processBA resumes it, and
            // state -1 ends it with a null result.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            Common.ReturnFromResumableSub(this, null);
                            return;
                        case 0:
                            state = 1;
                            _adunitid = _idad;
                            _ctxt = new JavaObject();
                            _ctxt.InitializeContext(audio.processBA);
                            _builder = new JavaObject();
                            _builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                    new Object[] {_ctxt.getObject(), _adunitid});
                            // Builds the native-ad listener through the JavaObject event bridge,
                            // so a loaded ad raises "UnifiedAdLoaded" on the UI thread.
                            _onunifiedadloadedlistener = _builder.CreateEventFromUI(audio.processBA,
                                    "com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener"
                                            .replace("/", "."), "UnifiedAdLoaded", Common.Null);
                            _builder.RunMethod("forNativeAd", new Object[] {_onunifiedadloadedlistener});
                            _listener = new JavaObject();
                            // The SDK listener is this file's MyAdListener, created by reflection,
                            // so its callbacks become events prefixed with _adname.
                            _listener.InitializeNewInstance(B4AApplication.getPackageName() + ".audio$MyAdListener",
                                    new Object[] {_adname});
                            _builder.RunMethod("withAdListener", new Object[] {_listener.getObject()});
                            _adloader = new JavaObject();
                            _adloader = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _builder.RunMethod("build", (Object[]) Common.Null));
                            _adrequestbuilder = new JavaObject();
                            _adrequestbuilder.InitializeNewInstance(
                                    "com/google/android/gms/ads/AdRequest.Builder".replace("/", "."),
                                    (Object[]) Common.Null);
                            _adloader.RunMethod("loadAd",
                                    new Object[] {_adrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                            // Waits for unifiedadloaded_event sent by this builder; when resumed,
                            // the result holds the method name and its arguments, handled in state
                            // 53.
                            Common.WaitFor("unifiedadloaded_event", audio.processBA, this, _builder.getObject());
                            state = 53;
                            return;
                        case 1:
                            state = 16;
                            // States 3 to 13 are a protected region: an exception there jumps to
                            // 15, which logs it, and the flow continues at 16.
                            catchState = 15;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 15;
                            _logo = new JavaObject();
                            _logo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _nativead.RunMethod("getIcon", (Object[]) Common.Null));
                            break;
                        case 4:
                            state = 13;
                            // If the ad has an icon it goes into view 1; otherwise the first of
                            // the ad's images, if any, is used there instead.
                            if (_logo.IsInitialized()) {
                                state = 6;
                            } else {
                                state = 8;
                            }
                            break;
                        case 6:
                            state = 13;
                            _logoview = new PanelWrapper();
                            _logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _padmob2.GetView(1).getObject());
                            _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable", (Object[]) Common.Null));
                            _nativeadview.RunMethod("setIconView", new Object[] {_logoview.getObject()});
                            break;
                        case 8:
                            state = 9;
                            _images = new List();
                            _images = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _nativead.RunMethod("getImages", (Object[]) Common.Null));
                            break;
                        case 9:
                            state = 12;
                            if (_images.IsInitialized() && _images.getSize() > 0) {
                                state = 11;
                            }
                            break;
                        case 11:
                            state = 12;
                            _logoview = new PanelWrapper();
                            _logoview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _padmob2.GetView(1).getObject());
                            _image = new JavaObject();
                            _image = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get(0));
                            _logoview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
                            _nativeadview.RunMethod("setImageView", new Object[] {_logoview.getObject()});
                            break;
                        case 12:
                            state = 13;
                            break;
                        case 13:
                            state = 16;
                            break;
                        case 15:
                            state = 16;
                            catchState = 0;
                            Common.LogImpl("431588439",
                                    BA.ObjectToString(Common.LastException(audio.mostCurrent.activityBA)), 0);
                            break;
                        case 16:
                            // From here catchState is 0, so an exception in the media, price, star
                            // or button steps ends the sub by rethrowing.
                            state = 17;
                            catchState = 0;
                            _mediacontent = new JavaObject();
                            _mediacontent = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _nativead.RunMethod("getMediaContent", (Object[]) Common.Null));
                            break;
                        case 17:
                            state = 20;
                            if (_mediacontent.IsInitialized()) {
                                state = 19;
                            }
                            break;
                        case 19:
                            state = 20;
                            _vid = new JavaObject();
                            _vid = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                    _mediacontent.RunMethod("getVideoController", (Object[]) Common.Null));
                            break;
                        case 20:
                            state = 52;
                            // Only layout "layadmob250" gets a media area; other layouts skip
                            // straight to the button setup in state 52.
                            if (_lay.equals("layadmob250")) {
                                state = 22;
                            }
                            break;
                        case 22:
                            state = 23;
                            _hasvid = BA.ObjectToBoolean(_vid.RunMethod("hasVideoContent", (Object[]) Common.Null));
                            break;
                        case 23:
                            state = 36;
                            // A video gets a MediaView in the content panel; without one, the
                            // first image fills view 5 instead.
                            if (_hasvid) {
                                state = 25;
                            } else {
                                state = 31;
                            }
                            break;
                        case 25:
                            state = 26;
                            break;
                        case 26:
                            state = 29;
                            if (_vid.IsInitialized()) {
                                state = 28;
                            }
                            break;
                        case 28:
                            state = 29;
                            _pimg = new PanelWrapper();
                            _pimg = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _padmob2.GetView(5).getObject());
                            _mediaview = new JavaObject();
                            _mediaview.InitializeNewInstance(
                                    "com/google/android/gms/ads/nativead/MediaView".replace("/", "."),
                                    new Object[] {_ctxt.getObject()});
                            _esq = 0;
                            // Centers a 300 dip media view: half the panel width minus 150 dip. A
                            // 720 px panel at density 2 gives 360 - 300 = 60 px, placed at view
                            // 5's top.
                            _esq = (int) (_padmob2.getWidth() / 2.0 - Common.DipToCurrent(150));
                            _content.AddView((View) _mediaview.getObject(), _esq, _pimg.getTop(),
                                    Common.DipToCurrent(300), Common.DipToCurrent(130));
                            _nativeadview.RunMethod("setMediaView", new Object[] {_mediaview.getObject()});
                            break;
                        case 29:
                            state = 36;
                            break;
                        case 31:
                            state = 32;
                            _images = new List();
                            _images = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                    (java.util.List) _nativead.RunMethod("getImages", (Object[]) Common.Null));
                            break;
                        case 32:
                            state = 35;
                            if (_images.IsInitialized() && _images.getSize() > 0) {
                                state = 34;
                            }
                            break;
                        case 34:
                            state = 35;
                            _imgview = new PanelWrapper();
                            _imgview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _padmob2.GetView(5).getObject());
                            _image = new JavaObject();
                            _image = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _images.Get(0));
                            _imgview.setBackground((Drawable) _image.RunMethod("getDrawable", (Object[]) Common.Null));
                            _nativeadview.RunMethod("setImageView", new Object[] {_imgview.getObject()});
                            break;
                        case 35:
                            state = 36;
                            break;
                        case 36:
                            state = 43;
                            // A price is shown only when it is neither empty nor the text "null"
                            // in any case.
                            if (!funcoes._isempty(audio.mostCurrent.activityBA,
                                    _nativead.RunMethod("getPrice", (Object[]) Common.Null))) {
                                state = 38;
                            }
                            break;
                        case 38:
                            state = 39;
                            _pr = BA.ObjectToString(_nativead.RunMethod("getPrice", (Object[]) Common.Null));
                            break;
                        case 39:
                            state = 42;
                            if (!funcoes._isempty(audio.mostCurrent.activityBA, _pr)
                                    && !_pr.toLowerCase().equals("null")) {
                                state = 41;
                            }
                            break;
                        case 41:
                            state = 42;
                            _lblprice = new LabelWrapper();
                            _lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                    (TextView) _padmob2.GetView(6).getObject());
                            _lblprice.setText(BA.ObjectToCharSequence(_pr));
                            break;
                        case 42:
                            state = 43;
                            break;
                        case 43:
                            state = 44;
                            _sr = 0.0F;
                            break;
                        case 44:
                            state = 51;
                            if (!funcoes._isempty(audio.mostCurrent.activityBA,
                                    _nativead.RunMethod("getStarRating", (Object[]) Common.Null))) {
                                state = 46;
                            }
                            break;
                        case 46:
                            state = 47;
                            _sr = (float) BA.ObjectToNumber(_nativead.RunMethod("getStarRating", (Object[]) Common.Null));
                            break;
                        case 47:
                            state = 50;
                            // Stars appear only above 3.0 and are rounded down: 4.6 gives 4 orange
                            // stars, while 3.0 gives none.
                            if (_sr > 3.0F) {
                                state = 49;
                            }
                            break;
                        case 49:
                            state = 50;
                            _i = 0;
                            _i = (int) Common.Floor(_sr);
                            _lblstars = new LabelWrapper();
                            _lblstars = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                    (TextView) _padmob2.GetView(7).getObject());
                            _lblstars.setText(BA.ObjectToCharSequence(funcoes._buildstars(audio.mostCurrent.activityBA,
                                    _i, Colors.RGB(255, 165, 0)).getObject()));
                            break;
                        case 50:
                            state = 51;
                            break;
                        case 51:
                            state = 52;
                            break;
                        case 52:
                            // Set to -1 before the final return, so a stray later resume would end
                            // the sub with a null result.
                            state = -1;
                            _btaction = new ButtonWrapper();
                            _btaction = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(),
                                    (Button) _padmob2.GetView(4).getObject());
                            _cd = new ColorDrawable();
                            _cd.Initialize(Colors.RGB(0, 150, 0), Common.DipToCurrent(2));
                            _btaction.setBackground(_cd.getObject());
                            _btaction.setTextColor(Colors.White);
                            _btaction.setText(BA.ObjectToCharSequence(
                                    _nativead.RunMethod("getCallToAction", (Object[]) Common.Null)));
                            _nativeadview.RunMethod("setCallToActionView", new Object[] {_btaction.getObject()});
                            // setNativeAd is called after all asset views are registered on the ad
                            // view.
                            _nativeadview.RunMethod("setNativeAd", new Object[] {_nativead.getObject()});
                            // Return the ad panel
                            Common.ReturnFromResumableSub(this, _pnativeadview);
                            return;
                        case 53:
                            state = 1;
                            // result[0] is the callback method name and result[1] its arguments;
                            // the first argument is the loaded native ad.
                            _methodname = (String) result[0];
                            _args = (Object[]) result[1];
                            _nativead = new JavaObject();
                            _nativead = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
                            _nativeadview = new JavaObject();
                            _nativeadview.InitializeNewInstance(
                                    "com/google/android/gms/ads/nativead/NativeAdView".replace("/", "."),
                                    new Object[] {_ctxt.getObject()});
                            _pnativeadview = new PanelWrapper();
                            _pnativeadview = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _nativeadview.getObject());
                            _content = new PanelWrapper();
                            _content.Initialize(audio.mostCurrent.activityBA, "");
                            // The content panel fills the requested width and height at the origin
                            // of the ad view; the layout is loaded into it afterwards.
                            _pnativeadview.AddView(_content.getObject(), 0, 0, _wid, _heig);
                            _content.LoadLayout(_lay, audio.mostCurrent.activityBA);
                            _padmob2 = new PanelWrapper();
                            // The layout's first child is the container whose children are
                            // addressed by index in the later states.
                            _padmob2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                    (ViewGroup) _content.GetView(0).getObject());
                            // ad icon label
                            _lblad = new LabelWrapper();
                            _lblad = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                    (TextView) _padmob2.GetView(0).getObject());
                            _lblad.setVisible(true);
                            // headline
                            _lbl = new LabelWrapper();
                            _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                    (TextView) _padmob2.GetView(2).getObject());
                            _lbl.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getHeadline", (Object[]) Common.Null)));
                            _nativeadview.RunMethod("setHeadlineView", new Object[] {_lbl.getObject()});
                            // body
                            _lbl2 = new LabelWrapper();
                            _lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                                    (TextView) _padmob2.GetView(3).getObject());
                            _lbl2.setText(BA.ObjectToCharSequence(_nativead.RunMethod("getBody", (Object[]) Common.Null)));
                            _nativeadview.RunMethod("setBodyView", new Object[] {_lbl2.getObject()});
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With no active catch region the exception ends the sub; otherwise it is
                    // recorded and the flow jumps to the handler state.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    audio.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Loads the online prayer stream: it computes the file name first, outside the protected
     * region, then sleeps 200 ms, then shows "Aguarde..." and loads. A failure while loading hides
     * the dialog and logs.
     */
    public static class ResumableSub_CarregarOracaoOnline extends BA.ResumableSub {
        String _arq_aud = "";
        audio parent;

        public ResumableSub_CarregarOracaoOnline(audio parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            Common.LogImpl("429753345", "CarregarOracaoOnline", 0);
                            _arq_aud = "";
                            // Runs outside the try region, so an exception in building the name
                            // ends the sub instead of reaching state 5.
                            _arq_aud = _montaarquivooracao();
                            break;
                        case 1:
                            state = 6;
                            catchState = 5;
                            state = 3;
                            break;
                        case 3:
                            state = 6;
                            catchState = 5;
                            // Sleep returns here; processBA resumes the sub in state 7, still
                            // inside the catch region.
                            Common.Sleep(audio.mostCurrent.activityBA, this, 200);
                            state = 7;
                            return;
                        case 5:
                            state = 6;
                            catchState = 0;
                            Common.ProgressDialogHide();
                            Common.LogImpl("429753359",
                                    BA.ObjectToString(Common.LastException(audio.mostCurrent.activityBA)), 0);
                            break;
                        case 6:
                            state = -1;
                            catchState = 0;
                            break;
                        case 7:
                            state = 6;
                            Common.ProgressDialogShow(audio.mostCurrent.activityBA,
                                    BA.ObjectToCharSequence("Aguarde..."));
                            audio.streamPlayer.Load(audio.processBA,
                                    starter._base_url + "mp3/oracao/" + _arq_aud + "?id=1");
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    audio.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Stop button flow: while the stream plays, it stops it and, if the Bible panel is still
     * disabled, activates it. Otherwise it asks whether to leave; on "Sim" it shows the ad unless
     * a purchase is confirmed and finishes. Any error shows a toast.
     */
    public static class ResumableSub_btnStop_Click extends BA.ResumableSub {
        int _res = 0;
        audio parent;

        public ResumableSub_btnStop_Click(audio parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            break;
                        case 1:
                            state = 26;
                            catchState = 25;
                            state = 3;
                            break;
                        case 3:
                            state = 4;
                            catchState = 25;
                            break;
                        case 4:
                            state = 23;
                            if (audio.streamPlayer.IsPlaying()) {
                                state = 6;
                            } else {
                                state = 12;
                            }
                            break;
                        case 6:
                            state = 7;
                            audio.streamPlayer.Stop();
                            break;
                        case 7:
                            state = 10;
                            // The panel is activated only when it is still disabled, so stopping a
                            // Bible stream leaves the screen as it is.
                            if (!audio.mostCurrent._paudio.getEnabled()) {
                                state = 9;
                            }
                            break;
                        case 9:
                            state = 10;
                            audio.mostCurrent._paudioback.SetVisibleAnimated(200, false);
                            audio.mostCurrent._paudio.setEnabled(true);
                            audio.mostCurrent._lbsalmo.setTextColor(Colors.RGB(0, 0, 200));
                            audio.mostCurrent._lbimgaudio.setTextColor(Colors.RGB(0, 100, 200));
                            audio.mostCurrent._lbclique.setTextColor(Colors.RGB(30, 30, 30));
                            audio.mostCurrent._lbtitulo.setTextColor(Colors.RGB(80, 80, 80));
                            break;
                        case 10:
                            state = 23;
                            break;
                        case 12:
                            state = 13;
                            // A cancelable Yes/No dialog with no icon; the sub waits for
                            // msgbox_result and continues in state 27.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja sair?"),
                                    BA.ObjectToCharSequence("Ora\u00e7\u00e3o em \u00c1udio"), "Sim", "", "N\u00e3o",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(
                                            new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                    audio.processBA, true);
                            Common.WaitFor("msgbox_result", audio.processBA, this, null);
                            state = 27;
                            return;
                        case 13:
                            state = 22;
                            // Only POSITIVE exits; "Não" or a cancel leaves the screen open.
                            if (_res == DialogResponse.POSITIVE) {
                                state = 15;
                            }
                            break;
                        case 15:
                            state = 16;
                            break;
                        case 16:
                            state = 21;
                            if (!starter._purchaseconfirmed) {
                                state = 18;
                            }
                            break;
                        case 18:
                            state = 21;
                            _mostraranuncio();
                            break;
                        case 21:
                            state = 22;
                            audio.mostCurrent._activity.Finish();
                            break;
                        case 22:
                            state = 23;
                            break;
                        case 23:
                            state = 26;
                            break;
                        case 25:
                            state = 26;
                            catchState = 0;
                            Common.LogImpl("430998550",
                                    BA.ObjectToString(Common.LastException(audio.mostCurrent.activityBA)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Erro ao parar \u00e1udio!"), false);
                            break;
                        case 26:
                            state = -1;
                            catchState = 0;
                            break;
                        case 27:
                            state = 13;
                            // The dialog result arrives as an Integer in result[0] and is compared
                            // in state 13.
                            _res = (Integer) result[0];
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    audio.processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Raises activity_resume after onResume has returned; it holds a weak reference so a pending
     * message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            audio mc = mostCurrent;
            // Skipped when this instance is no longer current, for example after a quick pause and
            // a new creation.
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (audio) Resume **");
            if (mc != mostCurrent)
                return;
            processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs the activity_keypress handler; for a Back key posted from onKeyDown, a false result
     * finishes the activity here.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result consumes the key; false with Back finishes the activity, and
            // false with any other key returns false.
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

    /**
     * Raises "<name>_click" with the item title as sender, and always reports the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then runs afterFirstLayout once
     * for the current instance.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            // If the instance was paused while waiting, polling stops, and the next onCreate
            // starts a new wait.
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Fixes the layout params to the measured size before afterFirstLayout loads the
            // layout and its views.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
