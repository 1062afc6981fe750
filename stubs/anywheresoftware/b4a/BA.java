// Stand-in for the B4A runtime's BA (anywheresoftware.b4a.BA): event subs by name, resumable subs, conversions.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import anywheresoftware.b4a.objects.B4AException;

/**
 * Holds a module's event subs and raises events on them. A process BA belongs to a module; an
 * activity BA delegates its raises to its process BA. Subs are `_<name>` methods found by
 * lower-cased name.
 */
public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    private static final String TAG = "B4A";

    public final Context context;
    public final BALayout vg;
    public final BA processBA;
    public final String className;
    public Activity activity;
    public Service service;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;

    /** State shared by a process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
        final HashMap<String, ArrayList<Waiter>> waiters = new HashMap<>();
    }

    private record Waiter(ResumableSub rs, Object senderFilter) {
    }

    /** A sub that can pause at Sleep or Wait For; the generated code resumes it by state. */
    public abstract static class ResumableSub {
        public int state;
        /** The state a Try block's Catch continues at; 0 outside a Try. */
        public int catchState;
        public boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** What For Each walks over. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        this.context = context;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        if (context instanceof Activity)
            activity = (Activity) context;
        if (context instanceof Service)
            service = (Service) context;
        sharedProcessBA = processBA != null ? processBA.sharedProcessBA : new SharedProcessBA();
    }

    /** Collects the module's subs: the static `_x` methods of cls. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getMethods()) {
            String n = m.getName();
            if (n.startsWith("_") && Modifier.isStatic(m.getModifiers()))
                htSubs.putIfAbsent(n.substring(1).toLowerCase(cul), m);
        }
    }

    private BA root() {
        return processBA != null ? processBA : this;
    }

    public boolean subExists(String sub) {
        HashMap<String, Method> subs = root().htSubs;
        return subs != null && subs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Resumes a resumable sub that waits for the event from this sender, else calls the sub.
     * While the activity is paused, only allowDuringPause events run.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        BA root = root();
        String name = event.toLowerCase(cul);
        if (params == null)
            params = new Object[0];
        Waiter w = takeWaiter(name, sender, params);
        if (w != null) {
            resumeSub(root, w.rs(), params);
            return null;
        }
        if (root.sharedProcessBA.isActivityPaused && !allowDuringPause)
            return null;
        Method m = root.htSubs == null ? null : root.htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        try {
            return m.invoke(null, params);
        } catch (InvocationTargetException e) {
            handleError(e.getCause());
        } catch (Exception e) {
            handleError(e);
        }
        return null;
    }

    private Waiter takeWaiter(String name, Object sender, Object[] params) {
        ArrayList<Waiter> list = root().sharedProcessBA.waiters.get(name);
        if (list == null)
            return null;
        for (Iterator<Waiter> it = list.iterator(); it.hasNext(); ) {
            Waiter w = it.next();
            if (w.senderFilter() == null || same(w.senderFilter(), sender)
                    || (params.length > 0 && same(w.senderFilter(), params[0]))) {
                it.remove();
                return w;
            }
        }
        return null;
    }

    private static boolean same(Object filter, Object o) {
        if (filter instanceof ObjectWrapper)
            filter = ((ObjectWrapper<?>) filter).getObject();
        if (o instanceof ObjectWrapper)
            o = ((ObjectWrapper<?>) o).getObject();
        return filter == o || (filter != null && filter.equals(o));
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissingSub, params));
    }

    /** The next raise of event whose sender (or first parameter) matches resumes rs. */
    public void waitFor(String event, ResumableSub rs, Object senderFilter) {
        root().sharedProcessBA.waiters.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>())
                .add(new Waiter(rs, senderFilter));
    }

    public static void resumeSub(BA ba, ResumableSub rs, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Throwable e) {
            handleError(e);
        }
    }

    /** Sends an error to starter's Application_Error(exception, stack trace); logs it when none. */
    public static void handleError(Throwable e) {
        if (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Log.e(TAG, "Error occurred", e);
        try {
            Class<?> starter = Class.forName(packageName + ".starter");
            B4AException ex = new B4AException();
            ex.setObject(e);
            starter.getMethod("_application_error", B4AException.class, String.class).invoke(null, ex, sw.toString());
        } catch (Exception ex) {
            Log.e(TAG, "Application_Error failed", ex);
        }
    }

    public void setActivityPaused(boolean value) {
        root().sharedProcessBA.isActivityPaused = value;
    }

    public boolean isActivityPaused() {
        return root().sharedProcessBA.isActivityPaused;
    }

    public Activity getActivity() {
        if (activity != null)
            return activity;
        WeakReference<BA> ref = sharedProcessBA.activityBA;
        BA a = ref == null ? null : ref.get();
        return a == null ? null : a.activity;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        // This stub always returns false, so no hook ever runs; B4A's runtime calls a module's
        // inline Java hook method of that name when one exists and returns its result.
        return false;
    }

    public void setLastException(Exception e) {
        root().sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return root().sharedProcessBA.lastException;
    }

    /** Nothing here starts an activity for a result, so no result has a receiver. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return (long) ObjectToNumber(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** Whole numbers print without a fraction, as B4A shows them. */
    public static String NumberToString(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(long l) {
        return Long.toString(l);
    }

    /** "[field=value, ...]" of an object's public fields, as B4A prints types. */
    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (java.lang.reflect.Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            try {
                if (sb.length() > 1)
                    sb.append(", ");
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException ignored) {
            }
        }
        return sb.append(']').toString();
    }

    /** Index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        return Arrays.asList(values).indexOf(test);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // This stub always gives false; B4A's runtime gives true when the app runs in its rapid
        // debugger's shell mode.
        return false;
    }

    public static void LogInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void LogError(String msg) {
        Log.e(TAG, msg);
    }
}
