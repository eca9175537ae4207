/*
 * Renders one cell of an image screen as a four-argument composable lambda. invoke takes a content
 * scope, an item index, a composer and change flags, looks up the string key at that index in
 * itemKeys, and draws the piece for that key. The pieces are a text-details card, a flow row of
 * image overlay controls, a status line or card, an image preview with a tap handler, fixed
 * progress or error texts, an issue message, and a retry button. All of them read the fields
 * captured at construction. Callbacks are cached in the composer's remembered slots and rebuilt
 * only when their inputs change.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ImageCellContent implements ComposeLambda {
    /**
     * Keys read through the index argument of invoke; the string at that index alone decides which
     * content the cell draws.
     */
    public final List itemKeys;
    public final Bitmap imageBitmap;
    /**
     * Compare mode is offered in the preview only when this is true and sourceBitmap is also
     * non-null.
     */
    public final boolean compareEnabled;
    public final Bitmap sourceBitmap;
    public final List previewItems;
    /**
     * regions, actionScope, interactionTarget and textItems are the four inputs of the preview tap
     * handler; a change to any of them rebuilds it.
     */
    public final ArrayList regions;
    public final CoroutineScope actionScope;
    public final gt3 interactionTarget;
    public final List textItems;
    /**
     * Read by the status key for its compact flag and status text, and by the issue key for its
     * optional issue.
     */
    public final RenderState renderState;
    public final Action onRetry;
    public final ModifierHolder textDetailsState;
    /**
     * sourceVisibleState and overlayState are handed, with the three bitmaps, to the overlay
     * content of the source-toggle key.
     */
    public final ModifierHolder sourceVisibleState;
    public final ModifierHolder overlayState;
    public final Bitmap renderedBitmap;

    public ImageCellContent(List itemKeys, Bitmap imageBitmap, boolean compareEnabled, Bitmap sourceBitmap, List previewItems, ArrayList regions, CoroutineScope actionScope, gt3 interactionTarget, List textItems, RenderState renderState, Action onRetry, ModifierHolder textDetailsState, ModifierHolder sourceVisibleState, ModifierHolder overlayState, Bitmap renderedBitmap) {
        this.itemKeys = itemKeys;
        this.imageBitmap = imageBitmap;
        this.compareEnabled = compareEnabled;
        this.sourceBitmap = sourceBitmap;
        this.previewItems = previewItems;
        this.regions = regions;
        this.actionScope = actionScope;
        this.interactionTarget = interactionTarget;
        this.textItems = textItems;
        this.renderState = renderState;
        this.onRetry = onRetry;
        this.textDetailsState = textDetailsState;
        this.sourceVisibleState = sourceVisibleState;
        this.overlayState = overlayState;
        this.renderedBitmap = renderedBitmap;
    }

    /**
     * Returns the unit result on every path except the preview key with a null imageBitmap.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed describe the scope argument. When the caller leaves them at 0, the
        // composer compares scope itself and records 4 if it changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 do the same for the index, with 32 for changed and 16 for unchanged. Example:
        // changed 0 with both inputs unchanged gives dirty 2 | 16 = 18.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // The second argument is false only when dirty masked by 0x93 equals 146, meaning bits 2,
        // 16 and 128 are set and bit 1 is clear. For dirty 18 the masked value is 18, so it is
        // true. When shouldExecute returns false, the whole body is skipped with skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Throws IndexOutOfBoundsException for an index outside itemKeys and
            // ClassCastException for a non-String entry; a null entry fails at hashCode below.
            String key = (String) this.itemKeys.get(index);
            composer.startGroup(377199486);
            EmptyToken empty = ComposeConstants.EMPTY;
            RenderState renderState = this.renderState;
            // The labeled block lets each handled key jump past the empty fallback group with
            // break content.
            content:
            {
                // Dispatches on String.hashCode first, then confirms with equals. A key that
                // shares a hash but fails equals only breaks out of the switch, so it reaches the
                // fallback group.
                switch (key.hashCode()) {
                    case -1953063518: {
                        if (!key.equals("text-details")) {
                            break;
                        }
                        composer.startGroup(379343166);
                        ModifierHolder textDetailsState = this.textDetailsState;
                        // The toggle action lives in the composer's remembered slot. It is rebuilt
                        // only when the state holder changed or the slot still holds EMPTY on
                        // first composition.
                        boolean stateChanged = composer.changed(textDetailsState);
                        Object toggle = composer.rememberedValue();
                        if (stateChanged || toggle == empty) {
                            toggle = new StateToggle(textDetailsState, 3);
                            composer.updateRememberedValue(toggle);
                        }
                        Action onToggle = (Action) toggle;
                        UiModifier modifier = UiHelpers.withTestTag(NoOpModifier.a, "image_text_details");
                        ComposableBlock label = ComposableLambdas.rememberComposable(-767603991, new ImageCellLabel(3, textDetailsState), composer);
                        // The card uses the cached toggle as its action, and an ImageCellLabel of
                        // kind 3 over the same state holder as its label.
                        UiComposables.showTextCard(onToggle, modifier, false, null, null, null, label, composer, 805306416, 508);
                        composer.endGroup(false);
                        break content;
                    }
                    case -1155434170: {
                        if (!key.equals("source-toggle")) {
                            break;
                        }
                        composer.startGroup(377554683);
                        Check rules = new Check(7);
                        // The outer and inner spacings are 10 and 8 units, each built with its own
                        // new Check(7).
                        SpacedArrangement outerSpacing = new SpacedArrangement(10.0F, true, rules);
                        Check rules2 = new Check(7);
                        SpacedArrangement innerSpacing = new SpacedArrangement(8.0F, true, rules2);
                        // The overlay content captures the image, rendered and source bitmaps, the
                        // compare flag, and the visibility and overlay holders.
                        ImageOverlayContent imageOverlayContent = new ImageOverlayContent(this.imageBitmap, this.sourceVisibleState, this.compareEnabled, this.overlayState, this.renderedBitmap, this.sourceBitmap);
                        ComposableBlock overlayBlock = ComposableLambdas.rememberComposable(-330652104, imageOverlayContent, composer);
                        FlowLayouts.flowRow(null, outerSpacing, innerSpacing, null, 0, 0, overlayBlock, composer, 1573296, 57);
                        composer.endGroup(false);
                        break content;
                    }
                    case -892481550:
                        if (!key.equals("status")) {
                            break;
                        }
                        composer.startGroup(378344811);
                        // A compact state shows the status text alone. Otherwise the status goes
                        // in a card padded 14 units on every side, whose body is ImageCellLabel
                        // kind 2.
                        if (renderState.compact) {
                            composer.startGroup(-264889366);
                            ImageViews.showText(StringResources.stringResource(StatusTexts.statusRes(renderState), composer), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-264886810);
                            Cards.paddedCard(null, null, new PaddingValues(14.0F, 14.0F, 14.0F, 14.0F),
                                    ComposableLambdas.rememberComposable(-1778330549, new ImageCellLabel(2, renderState), composer), composer, 3456, 3);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                        break content;
                    case -318184504: {
                        if (!key.equals("preview")) {
                            break;
                        }
                        composer.startGroup(-264928016);
                        Bitmap bitmap = this.imageBitmap;
                        if (bitmap != null) {
                            // For example, compareEnabled true with a null sourceBitmap gives
                            // false here.
                            boolean showCompare = this.compareEnabled && this.sourceBitmap != null;
                            ArrayList regions = this.regions;
                            // Each changed or changedInstance call below still runs after an
                            // earlier one returns true, because the boolean |= does not
                            // short-circuit.
                            boolean inputsChanged = composer.changedInstance(regions);
                            CoroutineScope actionScope = this.actionScope;
                            inputsChanged |= composer.changedInstance(actionScope);
                            gt3 interactionTarget = this.interactionTarget;
                            inputsChanged |= composer.changed(interactionTarget);
                            List textItems = this.textItems;
                            inputsChanged |= composer.changedInstance(textItems);
                            // The tap handler is rebuilt when any of its four inputs changed, or
                            // while the slot still holds EMPTY.
                            Object tapHandler = composer.rememberedValue();
                            if (inputsChanged || tapHandler == empty) {
                                tapHandler = new PreviewTapHandler(regions, actionScope, interactionTarget, textItems, 0);
                                composer.updateRememberedValue(tapHandler);
                            }
                            Callback1 onTap = (Callback1) tapHandler;
                            // The cached handler is passed as the preview's single-argument
                            // callback, and previewItems is passed as given.
                            ImageViews.showImagePreview(bitmap, showCompare, null, this.previewItems, onTap, composer, 0, 4);
                            composer.endGroup(false);
                            break content;
                        }
                        // Reached only when imageBitmap is null; the preview is not drawn and
                        // invoke returns null here instead of the unit result.
                        Checks.require("Required value was null.");
                        return null;
                    }
                    case -114135932:
                        if (!key.equals("render-progress")) {
                            break;
                        }
                        composer.startGroup(-264877888);
                        // Shows one fixed plain text resource, with no state read.
                        ImageViews.showText(StringResources.stringResource(2131690157, composer), composer, 0);
                        composer.endGroup(false);
                        break content;
                    case 100509913: {
                        if (!key.equals("issue")) {
                            break;
                        }
                        composer.startGroup(-264866323);
                        // A null issue opens an empty group, and a non-null one shows its mapped
                        // error text. The two group keys differ, so the cases stay distinct, and
                        // the shared endGroup closes whichever group was opened.
                        ImageIssue issue = renderState.issue;
                        if (issue == null) {
                            composer.startGroup(379078580);
                        } else {
                            composer.startGroup(379078581);
                            ImageViews.showError(StringResources.stringResource(StatusTexts.issueRes(issue), composer), composer, 0);
                        }
                        composer.endGroup(false);
                        composer.endGroup(false);
                        break content;
                    }
                    case 108405416: {
                        if (!key.equals("retry")) {
                            break;
                        }
                        composer.startGroup(379159894);
                        UiModifier modifier = UiHelpers.withTestTag(NoOpModifier.a, "image_retry");
                        ComposableBlock retryLabel = UiHelpers.retryLabel;
                        // The button runs onRetry, carries the test tag image_retry, and uses the
                        // shared retryLabel composable.
                        UiComposables.showActionButton(this.onRetry, modifier, false, null, null, null, null, retryLabel, composer, 805306416, 508);
                        composer.endGroup(false);
                        break content;
                    }
                    case 127271326:
                        if (!key.equals("source-unavailable")) {
                            break;
                        }
                        composer.startGroup(-264874316);
                        // source-unavailable and render-failed each show one fixed error string
                        // resource.
                        ImageViews.showError(StringResources.stringResource(2131690152, composer), composer, 0);
                        composer.endGroup(false);
                        break content;
                    case 1740171348:
                        if (!key.equals("render-failed")) {
                            break;
                        }
                        composer.startGroup(-264870289);
                        ImageViews.showError(StringResources.stringResource(2131690149, composer), composer, 0);
                        composer.endGroup(false);
                        break content;
                    default:
                        break;
                }
                // Unknown keys render an empty group.
                composer.startGroup(379616400);
                composer.endGroup(false);
            }
            // Closes the group opened before the switch, for handled and unknown keys alike.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
