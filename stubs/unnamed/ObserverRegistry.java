// Stand-in: AndroidX's Lifecycle (ProfileSettings) under the name DispatchFunction2 kind 22 casts its lifecycle to.
package unnamed;

public interface ObserverRegistry {
    void addObserver(v54 observer);

    void removeObserver(v54 observer);
}
