// Stand-in for the B4X library class B4XOrderedMap: a map that keeps its keys in insertion order.
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;

public class b4xorderedmap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public String _initialize(BA _ba) {
        return "";
    }

    public void Put(Object key, Object value) {
        map.put(key, value);
    }

    /** The value of key, or null when absent. */
    public Object Get(Object key) {
        return map.get(key);
    }
}
