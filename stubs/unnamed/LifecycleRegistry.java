// Stand-in: AndroidX's LifecycleRegistry under its other renamed name; the same registry as ProfileSettings.
package unnamed;

public class LifecycleRegistry extends ProfileSettings {
    public LifecycleRegistry(Object owner, boolean enforceMainThread) {
        super(owner, enforceMainThread);
    }
}
