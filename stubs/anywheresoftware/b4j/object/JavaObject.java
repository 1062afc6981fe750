// Stand-in for the B4X JavaObject library (anywheresoftware.b4j.object.JavaObject).
package anywheresoftware.b4j.object;

import android.app.Activity;

import java.lang.reflect.Array;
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
 * parameters).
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
            setObject(c.newInstance(args));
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
        m.setAccessible(true);
        try {
            return m.invoke(isStatic ? null : o, args);
        } catch (InvocationTargetException e) {
            throw cause(e);
        }
    }

    /**
     * An implementation of the interface whose calls raise eventName_Event(MethodName As String,
     * Args() As Object) on ba (posted on the main looper), sent by this object; each call returns
     * returnValue (the callers' interfaces have only void methods).
     */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue)
            throws ClassNotFoundException {
        Class<?> iface = classForName(interfaceName);
        Object sender = getObject();
        String event = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface}, (proxy, m, a) -> {
            ba.raiseEventFromUI(sender, event, m.getName(), a == null ? new Object[0] : a);
            return returnValue;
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

    /** The candidate (of that name, when name is given) whose parameters take args. */
    private static Executable pick(Executable[] candidates, String name, Object[] args) throws NoSuchMethodException {
        for (Executable e : candidates) {
            if (name != null && !e.getName().equals(name) || e.getParameterCount() != args.length)
                continue;
            Class<?>[] types = e.getParameterTypes();
            boolean ok = true;
            for (int i = 0; i < args.length && ok; i++)
                ok = args[i] == null ? !types[i].isPrimitive() : box(types[i]).isInstance(args[i]);
            if (ok)
                return e;
        }
        throw new NoSuchMethodException((name == null ? "constructor" : name) + " with " + args.length + " argument(s)");
    }

    /** The class of p's values: for a primitive type, the class of its boxed default value. */
    private static Class<?> box(Class<?> p) {
        return p.isPrimitive() ? Array.get(Array.newInstance(p, 1), 0).getClass() : p;
    }
}
