// Stand-in: Kotlin's Visibilities.Protected under its renamed name.
package unnamed;

public final class ProtectedAccess extends AccessLevel {
    public static final ProtectedAccess INSTANCE = new ProtectedAccess();

    private ProtectedAccess() {
        super("protected", true);
    }
}
