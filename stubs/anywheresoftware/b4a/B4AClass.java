// Stand-in for the B4A runtime's B4AClass: an instance of a B4X class module.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();
}
