// Stand-in: Compose foundation's fill modifiers under the holder name SizeModifiers (fillMaxWidth, fillMaxSize).
package unnamed;

public final class SizeModifiers {
    public static final d82 fillWidth = tq6.a;
    public static final d82 FILL_WIDTH = tq6.a;
    public static final d82 fillMaxWidth = tq6.a;
    public static final d82 fillSize = tq6.c;
    public static final d82 FILL_SIZE = tq6.c;

    private SizeModifiers() {
    }
}
