// Stand-in for the B4A runtime's ServiceHelper (anywheresoftware.b4a.objects.ServiceHelper).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

import java.util.ArrayList;

/** A service's helper (the `Service` object of its subs), and the start order of the components. */
public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Once per process, by the first service created: the device scale for DipToCurrent. */
    public static void init() {
        BALayout.setDeviceScale(BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    /**
     * Every activity and service waits for the starter service to be created before its own create
     * runs. The starter is started when it is missing; its onCreate ends with runWaitForLayouts.
     */
    public static class StarterHelper {
        /** A create waiting for the starter, with the service's BA (null for an activity). */
        private static final ArrayList<Object[]> waiting = new ArrayList<>();
        /** Process BAs of services whose service_create waits for the starter. */
        private static final ArrayList<BA> waitingServices = new ArrayList<>();
        private static BA deferred, running;

        private static Class<?> starter() {
            try {
                return Class.forName(BA.packageName + ".starter");
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        private static boolean starterCreated() {
            try {
                BA p = (BA) starter().getField("processBA").get(null);
                return p != null && p.service != null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        private static void startStarter(Context context) {
            context.startService(new Intent(context, starter()));
        }

        /** True when the service of processBA still waits for the starter before its create. */
        public static boolean waitsForStarter(BA processBA) {
            return waitingServices.contains(processBA);
        }

        /** True when the activity can go on now; else waitForLayout runs once the starter is created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
            if (starterCreated())
                return true;
            waiting.add(new Object[]{null, waitForLayout});
            startStarter(activity);
            return false;
        }

        /** True when the service can raise service_create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean b) {
            if (starterCreated())
                return true;
            waitingServices.add(processBA);
            startStarter(processBA.context);
            return false;
        }

        /** Runs handleStart now and returns true, or returns false: the caller queues its create and start. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated() || waitingServices.contains(processBA)) {
                deferred = processBA;
                return false;
            }
            handleStart.run();
            Common.runDelayedCalls(processBA.className);
            return true;
        }

        /** Queues the create-and-start of the service that onStartCommand just deferred. */
        public static void addWaitForLayout(Runnable r) {
            Object[] w = {deferred, r};
            deferred = null;
            if (starterCreated())
                run(w);
            else
                waiting.add(w);
        }

        /** The starter is created: runs everything that waited for it. */
        public static void runWaitForLayouts() {
            ArrayList<Object[]> list = new ArrayList<>(waiting);
            waiting.clear();
            for (Object[] w : list)
                run(w);
        }

        private static void run(Object[] w) {
            running = (BA) w[0];
            ((Runnable) w[1]).run();
            running = null;
        }

        /** Called by a waiting service's runnable once it has raised its create and start. */
        public static void removeWaitForLayout() {
            waitingServices.remove(running);
            Common.runDelayedCalls(running.className);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
            context.startService(intent);
        }

        /** The intent that started the service: the one a receiver got, when it passed one on. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA processBA) {
            IntentWrapper iw = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            iw.setObject(inner != null ? inner : intent);
            return iw;
        }
    }
}
