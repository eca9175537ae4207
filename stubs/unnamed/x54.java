// Stand-in: AndroidX's LifecycleOwner under its renamed name; `i()` gives its lifecycle.
package unnamed;

public interface x54 {
    ProfileSettings i();
}
