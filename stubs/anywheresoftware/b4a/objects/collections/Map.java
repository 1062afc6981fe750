// Stand-in for the B4A runtime's Map (anywheresoftware.b4a.objects.collections.Map).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A map of keys to values over a java.util.Map (a MyMap, keeping insertion order, when initialized here). */
public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    /** The insertion-ordered map that Initialize and JSONParser create. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    /** Puts value under key and returns the value it replaced, if any. */
    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    /** The value of key, or null. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    /** The value of key, or defaultValue when the map has no such key. */
    public Object GetDefault(Object key, Object defaultValue) {
        return getObject().getOrDefault(key, defaultValue);
    }

    public int getSize() {
        return getObject().size();
    }

    public Object GetKeyAt(int index) {
        return new ArrayList<>(getObject().keySet()).get(index);
    }

    public Object GetValueAt(int index) {
        return new ArrayList<>(getObject().values()).get(index);
    }
}
