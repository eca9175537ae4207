/*
 * Four variants of one composable card, chosen by kind. Each variant checks whether to run and
 * remembers a BoundAction built from handler and scope. It then shows a text card tagged with a
 * sheet name and given fixed content. Kind 0 tags "audio_merge_append" and kind 1
 * "audio_merge_replace". Kind 2 tags "legal_photo_camera", and every other kind tags
 * "legal_photo_library" with the matching icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionRequestAction implements SuspendFunction2 {
    /**
     * Values 0, 1 and 2 have their own branch. Any other value takes the default branch.
     */
    public final int kind;
    public final ModifierHolder scope;
    public final Function1 handler;

    public PermissionRequestAction(int kind, Function1 handler, ModifierHolder scope) {
        this.kind = kind;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bits 0 and 1 of the change flags go to composer.shouldExecute. When it declines,
                // the group is skipped as a whole.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Non-short-circuit | makes both changed() calls run on every pass, even when
                    // the first already reports a change.
                    boolean zf = composer.changed(this.scope) | composer.changed(this.handler);
                    Object objL = composer.rememberedValue();
                    // A new action is built only when scope or handler changed, or when nothing
                    // was remembered yet. Otherwise the card keeps the same action instance across
                    // recompositions.
                    if (zf || objL == ComposeConstants.EMPTY) {
                        // Action code 0 here. The other branches use 1, 6 and 5, so each card gets
                        // its own BoundAction variant.
                        objL = new BoundAction(0, this.handler, this.scope);
                        composer.updateRememberedValue(objL);
                    }
                    // Only the action, the sheet-name tag and the content differ between branches.
                    // The remaining arguments are identical in all four.
                    UiComposables.showTextCard((Action) objL, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "audio_merge_append"), false, null, null, null, AudioMergeCards.appendContent, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean zf2 = composer2.changed(this.scope) | composer2.changed(this.handler);
                    Object objL2 = composer2.rememberedValue();
                    if (zf2 || objL2 == ComposeConstants.EMPTY) {
                        // Replace variant uses action code 1 with the same remembered-value rule
                        // as kind 0.
                        objL2 = new BoundAction(1, this.handler, this.scope);
                        composer2.updateRememberedValue(objL2);
                    }
                    UiComposables.showTextCard((Action) objL2, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "audio_merge_replace"), false, null, null, null, AudioMergeCards.replaceContent, composer2, 805306416, 508);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    boolean zf3 = composer3.changed(this.scope) | composer3.changed(this.handler);
                    Object objL3 = composer3.rememberedValue();
                    if (zf3 || objL3 == ComposeConstants.EMPTY) {
                        // Camera variant pairs action code 6 with the camera icon content.
                        objL3 = new BoundAction(6, this.handler, this.scope);
                        composer3.updateRememberedValue(objL3);
                    }
                    UiComposables.showTextCard((Action) objL3, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "legal_photo_camera"), false, null, null, null, LegalPhotoIcons.legalPhotoCameraIcon, composer3, 805306416, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    boolean zf4 = composer4.changed(this.scope) | composer4.changed(this.handler);
                    Object objL4 = composer4.rememberedValue();
                    if (zf4 || objL4 == ComposeConstants.EMPTY) {
                        // Library variant, reached for any kind above 2, uses action code 5.
                        objL4 = new BoundAction(5, this.handler, this.scope);
                        composer4.updateRememberedValue(objL4);
                    }
                    UiComposables.showTextCard((Action) objL4, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "legal_photo_library"), false, null, null, null, LegalPhotoIcons.legalPhotoLibraryIcon, composer4, 805306416, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
