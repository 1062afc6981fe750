// Stand-in for Andrew Graham's Reflection library (anywheresoftware.b4a.agraham.reflection.Reflection).
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

/**
 * Calls methods and reads fields of Target by Java reflection. Parameter types are given as class
 * names; "java.lang.int", "java.lang.long", … (or "int", …) stand for the primitive types.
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
        Class<?> c = classFor(type);
        return RunMethod4(method, new Object[]{fromString(arg, c)}, new String[]{type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = classFor(types[i]);
        Method m = findMethod(Target.getClass(), method, classes);
        try {
            return m.invoke(Target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public Object GetField(String field) throws Exception {
        return findField(Target.getClass(), field).get(Target);
    }

    public Object GetStaticField(String className, String field) throws Exception {
        return findField(Class.forName(className), field).get(null);
    }

    private static Method findMethod(Class<?> cls, String name, Class<?>[] types) throws NoSuchMethodException {
        try {
            return accessible(cls.getMethod(name, types));
        } catch (NoSuchMethodException e) {
            for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
                try {
                    return accessible(c.getDeclaredMethod(name, types));
                } catch (NoSuchMethodException ignored) {
                }
            }
            throw e;
        }
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return accessible(c.getDeclaredField(name));
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static <T extends java.lang.reflect.AccessibleObject> T accessible(T o) {
        try {
            o.setAccessible(true);
        } catch (RuntimeException ignored) {
        }
        return o;
    }

    private static Class<?> classFor(String type) throws ClassNotFoundException {
        switch (type.startsWith("java.lang.") ? type.substring(10) : type) {
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "boolean": return boolean.class;
            case "short": return short.class;
            case "byte": return byte.class;
            case "char": return char.class;
            default: return Class.forName(type);
        }
    }

    private static Object fromString(String s, Class<?> c) {
        if (c == int.class) return (int) Double.parseDouble(s);
        if (c == long.class) return (long) Double.parseDouble(s);
        if (c == float.class) return Float.parseFloat(s);
        if (c == double.class) return Double.parseDouble(s);
        if (c == boolean.class) return Boolean.parseBoolean(s);
        if (c == short.class) return Short.parseShort(s);
        if (c == byte.class) return Byte.parseByte(s);
        if (c == char.class) return s.charAt(0);
        return s;
    }
}
