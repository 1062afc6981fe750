// Stand-in for the B4A runtime's List (anywheresoftware.b4a.objects.collections.List).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** A list of objects over a java.util.List (an ArrayList when initialized here). */
public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    @Override
    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Set(int index, Object item) {
        getObject().set(index, item);
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    @Override
    public int getSize() {
        return getObject().size();
    }

    public void Clear() {
        getObject().clear();
    }

    /** Sorts a list of numbers (the callers sort no other items). */
    public void Sort(boolean ascending) {
        Comparator<Object> c = Comparator.comparingDouble(o -> ((Number) o).doubleValue());
        getObject().sort(ascending ? c : c.reversed());
    }
}
