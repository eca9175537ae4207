// Stand-in: the clickable slot that ContentSlot replays (its item, enabled flag, background, click action, trailing
// content and foreground colour): recorded as a button under its action, the trailing content's texts its label.
package unnamed;

public final class SlotRenderer {
    private SlotRenderer() {
    }

    public static void renderSlot(SlotUiState item, boolean enabled, Object background, Object onClick, Object trailing,
            long foregroundArgb, Composer composer, int changed) {
        composer.startReplaceGroup(1402356197);
        composer.startButton(null, onClick, enabled);
        if (trailing != null) {
            Composer.invoke(trailing, composer, 0);
        }
        composer.endButton();
        composer.endGroup(false);
    }
}
