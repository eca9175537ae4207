// Stand-in: AndroidX lifecycle-runtime-compose's LocalLifecycleOwner under the holder's short name h94 (a): as there,
// a composition that no owner is provided to fails when it reads it.
package unnamed;

public final class h94 {
    public static final pw6 a = new pw6(() -> {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    });

    private h94() {
    }
}
