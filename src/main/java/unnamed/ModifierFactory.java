package unnamed;

public final class ModifierFactory {
    public static final ModifierFactory instance = new ModifierFactory();
    public static final ModifierFactory SCOPE = instance;
    /** The empty modifier, the start of a chain (TierOptionContent's row). */
    public static final EmptyModifier BASE = EmptyModifier.INSTANCE;
    public static final d82 fillWidth = SizeModifiers.fillWidth;
    public static final d82 fillSize = SizeModifiers.fillSize;

    /** ColumnScope.align (SCOPE's): nothing is laid out, so the modifier is kept as given. */
    public Object align(Object modifier, Object alignment) {
        return modifier;
    }

    public static UiModifier heightIn(Object modifier, float min, float max, int defaults) {
        return tq6.f(modifier, min, max, defaults);
    }

    public static UiModifier minSize(Object modifier, float min, float max, int defaults) {
        return tq6.f(modifier, min, max, defaults);
    }

    public static UiModifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** BoxScope.align: the child's alignment in its box (the stand-in lays nothing out, so it is only recorded). */
    public final UiModifier align(Object modifier, Alignments.Box alignment) {
        return new UiModifier.Chain(modifier, new UiModifier.Element() {
            @Override
            public String toString() {
                return "align(" + alignment + ")";
            }
        });
    }

    public static UiModifier alpha(Object modifier, float alpha) {
        return new UiModifier.Chain(modifier, new AlphaElement(alpha));
    }

    public static UiModifier size(Object modifier, float size) {
        return tq6.i(modifier, size);
    }

    public static UiModifier create(Object modifier, float width, float height) {
        return tq6.a(modifier, width, height);
    }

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
