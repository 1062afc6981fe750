// Stand-in for the B4X JavaObject library (anywheresoftware.b4j.object.JavaObject).
package anywheresoftware.b4j.object;

import android.app.Activity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Any Java object (or class, after InitializeStatic), reached by reflection. Methods and
 * constructors are picked by name and by the arguments' types (boxed values fit primitive
 * parameters; a number fits any numeric parameter when nothing fits exactly).
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the class itself: RunMethod then calls its static methods. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
        return this;
    }

    /** Wraps the current activity, or else the context of ba (service or application). */
    public JavaObject InitializeContext(BA ba) {
        Activity a = ba.getActivity();
        setObject(a != null ? a : ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Constructor<?> c = (Constructor<?>) pick(classForName(className).getConstructors(), null, args);
        try {
            setObject(c.newInstance(convert(c, args)));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
        return this;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        Object o = getObject();
        boolean isStatic = o instanceof Class;
        Class<?> cls = isStatic ? (Class<?>) o : o.getClass();
        Method m = (Method) pick(cls.getMethods(), method, args);
        try {
            m.setAccessible(true);
        } catch (RuntimeException ignored) {
        }
        try {
            return m.invoke(isStatic ? null : o, convert(m, args));
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    /**
     * An implementation of the interface whose calls raise eventName_Event(MethodName As String,
     * Args() As Object) on ba (posted on the main looper), sent by this object; each call returns
     * returnValue.
     */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue)
            throws ClassNotFoundException {
        Class<?> iface = classForName(interfaceName);
        Object sender = getObject();
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, m, a) -> {
            switch (m.getName()) {
                case "equals": if (m.getParameterCount() == 1) return proxy == a[0]; break;
                case "hashCode": if (m.getParameterCount() == 0) return System.identityHashCode(proxy); break;
                case "toString": if (m.getParameterCount() == 0) return "Proxy(" + iface.getName() + ")"; break;
            }
            ba.raiseEventFromUI(sender, event, m.getName(), a == null ? new Object[0] : a);
            return m.getReturnType().isPrimitive() && returnValue == null ? defaultOf(m.getReturnType()) : returnValue;
        });
    }

    /** className, also with nested classes written with '.' (a.b.Outer.Inner). */
    private static Class<?> classForName(String className) throws ClassNotFoundException {
        String name = className;
        while (true) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                int dot = name.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(className);
                name = name.substring(0, dot) + "$" + name.substring(dot + 1);
            }
        }
    }

    private static Exception cause(InvocationTargetException e) {
        return e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }

    /** The candidate (of that name, when name is given) that fits args: exactly if one does, else loosely. */
    private static Executable pick(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
        for (int pass = 0; pass < 2; pass++) {
            for (Executable e : candidates) {
                if (name != null && !e.getName().equals(name) || e.getParameterCount() != args.length)
                    continue;
                Class<?>[] types = e.getParameterTypes();
                boolean ok = true;
                for (int i = 0; i < args.length && ok; i++)
                    ok = fits(types[i], args[i], pass == 1);
                if (ok)
                    return e;
            }
        }
        throw new NoSuchMethodException((name == null ? "constructor" : name) + " with " + args.length + " argument(s)");
    }

    private static boolean fits(Class<?> type, Object arg, boolean loose) {
        if (arg == null)
            return !type.isPrimitive();
        if (!type.isPrimitive())
            return type.isInstance(arg);
        Class<?> boxed = box(type);
        if (boxed.isInstance(arg))
            return true;
        return loose && arg instanceof Number && Number.class.isAssignableFrom(boxed);
    }

    /** args with numbers converted to the numeric primitive types of e's parameters. */
    private static Object[] convert(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        Object[] out = args.clone();
        for (int i = 0; i < out.length; i++)
            if (out[i] instanceof Number && types[i].isPrimitive())
                out[i] = number((Number) out[i], types[i]);
        return out;
    }

    private static Object number(Number n, Class<?> t) {
        return t == int.class ? (Object) n.intValue() : t == long.class ? (Object) n.longValue()
                : t == float.class ? (Object) n.floatValue() : t == double.class ? (Object) n.doubleValue()
                : t == short.class ? (Object) n.shortValue() : t == byte.class ? (Object) n.byteValue() : n;
    }

    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == long.class) return Long.class;
        if (p == float.class) return Float.class;
        if (p == double.class) return Double.class;
        if (p == boolean.class) return Boolean.class;
        if (p == short.class) return Short.class;
        if (p == byte.class) return Byte.class;
        if (p == char.class) return Character.class;
        return Void.class;
    }

    /** The zero value of a primitive return type. */
    private static Object defaultOf(Class<?> p) {
        if (p == boolean.class) return false;
        if (p == char.class) return (char) 0;
        if (p == void.class) return null;
        return number(0, p);
    }
}
