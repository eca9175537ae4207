// Stand-in: AndroidX savedstate-compose's LocalSavedStateRegistryOwner under the holder's short name m94 (a): as there,
// a composition that no owner is provided to fails when it reads it.
package unnamed;

public final class m94 {
    public static final pw6 a = new pw6(() -> {
        throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
    });

    private m94() {
    }
}
