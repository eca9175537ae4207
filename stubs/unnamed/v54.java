// Stand-in: AndroidX's LifecycleEventObserver under its renamed name; `i(owner, event)` is onStateChanged.
package unnamed;

public interface v54 {
    void i(x54 owner, LifecycleEvent event);
}
