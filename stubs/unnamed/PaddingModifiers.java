// Stand-in: Compose foundation's padding(all) and padding(PaddingValues) modifiers under the holder name PaddingModifiers, as RecordMapper.padding.
package unnamed;

public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    public static UiModifier padding(Object modifier, float all) {
        return RecordMapper.padding(modifier, all, all, all, all, 0);
    }

    /** padding(PaddingValues): each side of the given padding, left to right (no layout direction is kept). */
    public static UiModifier padding(Object modifier, InsetsSpec padding) {
        return RecordMapper.padding(modifier, padding.calculateLeftPadding(LayoutDirection.Ltr), padding.calculateTopPadding(),
                padding.calculateRightPadding(LayoutDirection.Ltr), padding.calculateBottomPadding(), 0);
    }
}
