package unnamed;

public final class ModifierFactory {
    public static final ModifierFactory instance = new ModifierFactory();

    public final qs4 applyModifier(qs4 requestOptions, HalfF request) {
        return requestOptions.d(new xs2(request));
    }

    /**
     * Builds a new ThresholdState(1.0f, true) on every call.
     */
    public static qs4 defaultModifier() {
        return new ThresholdState(1.0f, true);
    }
}
