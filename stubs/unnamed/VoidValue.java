// Stand-in: kotlin.Unit under another renamed holder name (the value a suspend lambda's first step is resumed with).
package unnamed;

public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidValue() {
    }
}
