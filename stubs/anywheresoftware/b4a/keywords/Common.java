// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;
import java.util.WeakHashMap;

/** The B4A keywords: resumable subs, CallSub, starting components, dialogs, numbers and strings. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    // Their members are static; the fields only give B4A's names to the classes.
    public static final DateTime DateTime = null;
    public static final File File = null;
    public static final Colors Colors = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final Gravity Gravity = null;
    public static final B4AApplication Application = null;

    private static final Random random = new Random();
    /** The BA whose Wait For waits for a resumable sub's "complete". */
    private static final WeakHashMap<BA.ResumableSub, BA> completeWaiters = new WeakHashMap<>();
    /** CallSubDelayed calls waiting for their service to be created. */
    private static final ArrayList<Object[]> delayed = new ArrayList<>();
    private static ProgressDialog progressDialog;

    /** What a resumable sub returns to its caller: Wait For (it) Complete (result). */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    /** The device's screen, as GetDeviceLayoutValues gives it. */
    public static class LayoutValues {
        private final double inches;

        /**
         * Only the diagonal is kept here; B4A's LayoutValues also gives Width, Height and Scale,
         * which this stub leaves out.
         */
        LayoutValues(DisplayMetrics dm) {
            inches = Math.hypot(dm.widthPixels, dm.heightPixels) / 160 / dm.density;
        }

        /** Diagonal in inches. */
        public double getApproximateScreenSize() {
            return inches;
        }
    }

    // Resumable subs

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
        if (senderFilter instanceof ResumableSubWrapper)
            completeWaiters.put(((ResumableSubWrapper) senderFilter).getObject(), ba);
        ba.waitFor(event, rs, senderFilter);
    }

    public static void Sleep(BA ba, BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> BA.resumeSub(ba, rs, null), milliseconds);
    }

    /** Ends rs; its waiter gets "complete" with value. Posted, as the caller's Wait For follows the call. */
    public static void ReturnFromResumableSub(BA.ResumableSub rs, Object value) {
        rs.completed = true;
        BA.handler.post(() -> {
            BA waiter = completeWaiters.remove(rs);
            if (waiter != null)
                waiter.raiseEvent(rs, "complete", new Object[]{value});
        });
    }

    // CallSub

    /** The BA of a module: its class's static processBA, null until the module runs. */
    private static BA targetBA(Object component) {
        try {
            return (BA) ((Class<?>) component).getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object callSub(Object component, String sub, Object... args) {
        BA target = targetBA(component);
        if (target == null)
            return "";
        return target.raiseEvent2(null, false, sub, false, args);
    }

    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        callSubDelayed(ba, component, sub);
    }

    public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        callSubDelayed(ba, component, sub, arg1, arg2);
    }

    /**
     * Calls the sub from the message loop. A service that is not created yet is started and called
     * after its start.
     */
    private static void callSubDelayed(BA ba, Object component, String sub, Object... args) {
        if (component instanceof Class) {
            Class<?> cls = (Class<?>) component;
            BA target = targetBA(cls);
            if (Service.class.isAssignableFrom(cls) && (target == null || target.service == null
                    || ServiceHelper.StarterHelper.waitsForStarter(target))) {
                delayed.add(new Object[]{cls, sub, args});
                ba.context.startService(new Intent(ba.context, cls));
                return;
            }
        }
        BA.handler.post(() -> callSub(component, sub, args));
    }

    /** Posts the delayed calls waiting for the module className. */
    public static void runDelayedCalls(String className) {
        for (Iterator<Object[]> it = delayed.iterator(); it.hasNext(); ) {
            Object[] c = it.next();
            if (((Class<?>) c[0]).getName().equals(className)) {
                it.remove();
                BA.handler.post(() -> callSub(c[0], (String) c[1], (Object[]) c[2]));
            }
        }
    }


    // Components

    /** component: an activity's class or an Intent. */
    public static void StartActivity(BA ba, Object component) {
        Context c = ba.getActivity() != null ? ba.getActivity() : ba.context;
        Intent i = component instanceof Intent ? (Intent) component : new Intent(c, (Class<?>) component);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Starts the service at time (ticks) through its receiver `<service>$<service>_BR`. */
    public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) throws ClassNotFoundException {
        Class<?> cls = (Class<?>) service;
        Context c = ba.context;
        Intent i = new Intent(c, Class.forName(cls.getName() + "$" + cls.getSimpleName() + "_BR"));
        PendingIntent pi = PendingIntent.getBroadcast(c, 1, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
        am.set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, pi);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(new Intent(ba.context, (Class<?>) service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(new Intent(ba.context, (Class<?>) service));
    }

    // Dialogs and messages

    /**
     * Shows the dialog and returns it; the answer arrives as Msgbox_Result (a DialogResponse value)
     * raised on ba with the dialog as sender. An empty text leaves its button out; the callers give
     * no cancel button and no icon.
     */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.getActivity()).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(dialog[0], "msgbox_result", which);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        b.setOnCancelListener(d -> ba.raiseEvent(dialog[0], "msgbox_result", DialogInterface.BUTTON_NEUTRAL));
        dialog[0] = b.create();
        dialog[0].show();
        Msgbox.current = dialog[0];
        return dialog[0];
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.getActivity(), "", text, true, true);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.getLastException());
        return e;
    }

    // Numbers and strings

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
                                       int minimumFractions, boolean groupingUsed) {
        NumberFormat f = NumberFormat.getInstance();
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    /** $"...${x}..."$ formatting: "datetime" shows ticks as date and time; else the value as text. */
    public static String SmartStringFormatter(String format, Object value) {
        // Only "datetime" is formatted in this stub, and any other format gives the plain text of
        // the value; B4A also formats "date", "time", "xml" and number patterns such as "1.2".
        if (!format.equals("datetime"))
            return BA.ObjectToString(value);
        long ticks = BA.ObjectToLongNumber(value);
        return DateTime.Date(ticks) + " " + DateTime.Time(ticks);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Floor(double d) {
        return Math.floor(d);
    }

    public static long Round(double d) {
        return Math.round(d);
    }

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    /** A Map of the keys and values that alternate in keysAndValues. */
    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static List ArrayToList(double[] array) {
        List l = new List();
        l.Initialize();
        for (double d : array)
            l.Add(d);
        return l;
    }

    // Screen

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        return new LayoutValues(ba.context.getResources().getDisplayMetrics());
    }

    // Bitmaps

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
                                                              boolean keepAspectRatio) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeResize(dir, fileName, width, height, keepAspectRatio);
        return b;
    }
}
