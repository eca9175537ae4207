/*
 * Lifecycle states; declaration order gives ordinals 0 (DESTROYED) through 4 (RESUMED).
 */
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    LifecycleState() {
    }
}
