// Stand-in: kotlin.jvm.internal.Reflection under its short name c66: a is its factory (d66).
package unnamed;

public final class c66 {
    public static final d66 a = new d66();

    private c66() {
    }
}
