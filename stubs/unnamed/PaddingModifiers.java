// Stand-in: Compose foundation's padding modifiers (all, PaddingValues, per side, symmetric) under the holder name PaddingModifiers, as RecordMapper's.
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

    /** padding(start, top, end, bottom), a side left out where its default bit is set (RecordMapper.padding). */
    public static UiModifier padSides(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return RecordMapper.padding(modifier, start, top, end, bottom, defaults);
    }

    public static UiModifier padSymmetric(Object modifier, float horizontal, float vertical) {
        return RecordMapper.padding(modifier, horizontal, vertical);
    }

    public static UiModifier padSymmetricDefault(Object modifier, float horizontal, float vertical, int defaults) {
        return RecordMapper.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier padAll(Object modifier, float all) {
        return padding(modifier, all);
    }

    /** ComposeRenderLambda's case 10 under this holder's name: the app's error message, shown as text. */
    public static void showErrorMessage(String message, UiModifier modifier, boolean centered, Composer composer, int changed, int defaults) {
        composer.showText(message);
    }
}
