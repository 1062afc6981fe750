// Stand-in for the B4X library class B4XOrderedMap: a map that keeps its keys in insertion order.
package br.com.as2.oracaododia;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import java.util.LinkedHashMap;

public class b4xorderedmap implements B4AClass {
    public BA ba;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public BA getBA() {
        return ba;
    }

    public String _initialize(BA _ba) {
        ba = new BA(_ba, this, "br.com.as2.oracaododia.b4xorderedmap");
        map.clear();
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
