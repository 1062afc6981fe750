// Stand-in for the B4A runtime's ObjectWrapper: anything that wraps a native object.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    T getObject();
}
