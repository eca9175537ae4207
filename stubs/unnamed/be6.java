// Stand-in: Compose foundation's RowScope instance under its short name be6 (a): a(modifier, weight, fill) is
// RowScope.weight, which adds its weight element to the chain; nothing is laid out.
package unnamed;

public final class be6 {
    public static final be6 a = new be6();

    private be6() {
    }

    public qs4 a(Object modifier, float weight, boolean fill) {
        return new UiModifier.Chain(modifier, new WeightModifier(weight, fill));
    }
}
