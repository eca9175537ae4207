// Stand-in: the switch map that kotlin's compiler makes for a `when` on NullabilityQualifier (NullabilityKind, h45 in
// the map's name) in kotlin-reflect's type enhancement: NULLABLE 1 (made nullable), NOT_NULL 2 (made not null).
package unnamed;

public final class oj7 {
    public static final int[] $SwitchMap$unnamed$h45 = new int[NullabilityKind.values().length];

    static {
        $SwitchMap$unnamed$h45[NullabilityKind.NULLABLE.ordinal()] = 1;
        $SwitchMap$unnamed$h45[NullabilityKind.NOT_NULL.ordinal()] = 2;
    }

    private oj7() {
    }
}
