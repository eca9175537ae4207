// Stand-in: the companion of AndroidX's ReportFragment under a renamed name; read before the
// lifecycle is injected, it holds no state of its own.
package unnamed;

public final class LifecycleReporter {
    public static final int STATE = 0;

    private LifecycleReporter() {
    }
}
