package unnamed;

/** The composition local through which PhonePasswordResetScreen hands its form (ScreenContext) to the content; none outside it. */
public final class ScreenLocals {
    public static final pw6 context = new pw6(() -> null);

    private ScreenLocals() {
    }
}
