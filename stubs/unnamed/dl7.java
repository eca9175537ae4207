// Stand-in: the switch map that kotlin's compiler makes for a `when` on KVariance (qh3) in kotlin.reflect's Java type
// conversion: IN 1 (an array's element type dropped), INVARIANT 2 and OUT 3 (the element type kept).
package unnamed;

public final class dl7 {
    public static final int[] $SwitchMap$unnamed$qh3 = new int[qh3.values().length];

    static {
        $SwitchMap$unnamed$qh3[qh3.IN.ordinal()] = 1;
        $SwitchMap$unnamed$qh3[qh3.INVARIANT.ordinal()] = 2;
        $SwitchMap$unnamed$qh3[qh3.OUT.ordinal()] = 3;
    }

    private dl7() {
    }
}
