// Stand-in: Compose's TextUnitType equality under its renamed name (Unspecified 0, Sp 1 << 32, Em 2 << 32).
package unnamed;

public final class UnitType {
    private UnitType() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
