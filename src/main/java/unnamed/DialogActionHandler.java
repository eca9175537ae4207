/*
 * Renders one of nine composable buttons or sections, picked by tag and all given the same action.
 * invoke treats its first argument as a Composer and, in every case but 4, its second as an
 * Integer of changed flags. Those cases draw only when the Composer's O check passes on the flags
 * and otherwise skip the group. Case 4 instead renders dashboard sections with flags from
 * changedFlags(1). Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DialogActionHandler implements SuspendFunction {
    /**
     * Selects the branch in invoke: 0 through 7 pick their own cases, and any other value picks
     * the default, which is the orders.keep card.
     */
    public final int tag;
    /**
     * Handed unchanged as the first argument of each render call.
     */
    public final Action navigator;

    // Always selects the case 4 content, whatever tag is passed.
    public DialogActionHandler(int i, Action action) {
        this.tag = 4;
        this.navigator = action;
    }

    /**
     * Keeps the given tag as it is; the byte parameter is never read.
     */
    public DialogActionHandler(Action action, int tag, byte unused) {
        this.tag = tag;
        this.navigator = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.tag;
        Action navigator = this.navigator;
        NoOpModifier noOpModifier = NoOpModifier.Instance;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flags, and whether the low two bits differ from 2, decide through O
                // whether to draw. For example, flags 2 give (0, false) and flags 3 give (1,
                // true).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the card's modifier argument from the no-op modifier and the key
                    // audio_consent_accept.
                    TextResource withSheetName = CameraComposeUtils.withSheetName(noOpModifier, "audio_consent_accept");
                    ComposableBlock acceptLabel = AudioConsentComposables.acceptLabel;
                    // Cases 0, 1, 7 and the default pass the same trailing constants, 805306416
                    // and 508.
                    UiComposables.showTextCard(navigator, withSheetName, false, null, null, null, acceptLabel, composer, 805306416, 508);
                } else {
                    // When O returns false nothing is drawn, but Unit is still returned.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextResource withSheetName2 = CameraComposeUtils.withSheetName(noOpModifier, "audio_consent_cancel");
                    ComposableBlock cancelLabel = AudioConsentComposables.cancelLabel;
                    UiComposables.showTextCard(navigator, withSheetName2, false, null, null, null, cancelLabel, composer2, 805306416, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Passes null instead of a modifier, and the constants 805306368 and 510
                    // instead of the ones the other text cards use.
                    UiComposables.showTextCard(navigator, null, false, null, null, null, DialogComposables.buttonLabel, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // Wraps the no-op modifier with sized(48, 0, 2) before adding the home_login
                    // key; case 7 and the default do the same with their own keys.
                    TextResource withSheetName3 = CameraComposeUtils.withSheetName(LayoutModifiers.sized(noOpModifier, 48.0f, 0.0f, 2), "home_login");
                    ComposableBlock loginLabel = HomeComposables.loginLabel;
                    // Uses showCard, which takes three more null arguments than showTextCard.
                    UiComposables.showCard(navigator, withSheetName3, false, null, null, null, null, null, null, loginLabel, composer4, 805306368, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                // The incoming flags are ignored, and the value from changedFlags(1) goes to
                // render instead, so this case never calls skipToGroupEnd.
                int changedFlags = CursorColumns.changedFlags(1);
                DashboardSections.render(navigator, composer5, changedFlags);
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Cases 5 and 6 differ only in the key string given with the modifier; both
                    // pass 48 as the last argument.
                    Logger2.offlinePhrasesButton(navigator, CameraComposeUtils.withSheetName(noOpModifier, "auth.openOfflinePhrases"), composer6, 48);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    Logger2.offlinePhrasesButton(navigator, CameraComposeUtils.withSheetName(noOpModifier, "home.feature.offlinePhrases"), composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextResource withSheetName4 = CameraComposeUtils.withSheetName(LayoutModifiers.sized(noOpModifier, 48.0f, 0.0f, 2), "orders.confirm-cancel");
                    ComposableBlock confirmCancelLabel = AppUtils.confirmCancelLabel;
                    UiComposables.showTextCard(navigator, withSheetName4, false, null, null, null, confirmCancelLabel, composer8, 805306416, 508);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Any tag outside 0 through 7 lands here.
            default:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextResource withSheetName5 = CameraComposeUtils.withSheetName(LayoutModifiers.sized(noOpModifier, 48.0f, 0.0f, 2), "orders.keep");
                    ComposableBlock keepOrderLabel = AppUtils.keepOrderLabel;
                    UiComposables.showTextCard(navigator, withSheetName5, false, null, null, null, keepOrderLabel, composer9, 805306416, 508);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
        }
    }
}
