// Stand-in: Compose foundation's border modifier under the short name lc1 (k: width, colour, shape); the stand-in draws
// nothing, so the modifier chain is kept as given.
package unnamed;

public final class lc1 {
    private lc1() {
    }

    public static UiModifier k(Object modifier, float width, long color, Object shape) {
        return new UiModifier.Chain(modifier, EmptyModifier.INSTANCE);
    }
}
