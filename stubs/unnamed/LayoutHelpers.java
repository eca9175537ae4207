// Stand-in: Compose text's per-thread scratch holder for Android text layout work (LayoutHelpers.threadLocal).
package unnamed;

public final class LayoutHelpers {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private LayoutHelpers() {
    }
}
