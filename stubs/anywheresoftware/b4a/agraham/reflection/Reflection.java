// Stand-in for Andrew Graham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/**
 * Calls public methods and reads public fields of Target by Java reflection. Parameter types are
 * given as class names; "java.lang.int" stands for int (the only primitive type the callers give).
 */
public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Activity GetActivity(BA ba) {
        return ba.getActivity();
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    /** Runs method with one argument given as text, converted to the type named by type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        return RunMethod4(method, new Object[]{classFor(type) == int.class ? (int) Double.parseDouble(arg) : arg},
                new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classFor(types[i]);
        Method m = Target.getClass().getMethod(method, classes);
        m.setAccessible(true);
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public Object GetField(String field) throws Exception {
        return Target.getClass().getField(field).get(Target);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    private static Class<?> classFor(String type) throws ClassNotFoundException {
        return type.equals("java.lang.int") ? int.class : Class.forName(type);
    }
}
