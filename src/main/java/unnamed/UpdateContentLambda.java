/*
 * Composable body shared by three call sites: kind picks the branch, the five object fields are
 * cast to that branch's inputs, and the boolean plays a different role in each. Kind 0 hosts the
 * optional update sheet: it registers a back handler, provides density and configuration, and
 * emits a box node whose content is the update page. Kind 1 shows the legal material status,
 * meaning loading or empty text, an error message, an optional notice and a refresh button. Any
 * other kind renders the legal reference more button, with a label above it when the flag is set.
 * Every branch keeps the composer's group and remember protocol and returns the unit value.
 */
package unnamed;

import android.content.res.Configuration;

import java.util.List;

public final class UpdateContentLambda implements ComposableFunction {
    public final int kind;
    public final Object canvas;
    public final Object spec;
    public final Object trigger;
    public final Object label;
    public final Object icon;
    public final boolean backgroundColor;

    /**
     * Parameter names do not match the fields; values are stored by position, so targetState goes
     * to canvas, contentAlignment to spec, contentColor to trigger, contentSize to label and
     * contentPadding to icon.
     */
    public UpdateContentLambda(int kind, Object targetState, Object contentAlignment, Object contentColor, Object contentSize, Object contentPadding, boolean backgroundColor) {
        this.kind = kind;
        this.backgroundColor = backgroundColor;
        this.canvas = targetState;
        this.spec = contentAlignment;
        this.trigger = contentColor;
        this.label = contentSize;
        this.icon = contentPadding;
    }

    @Override
    public final Object invoke(Object receiver$0, Object $composer, Object $changed) {
        EmptyModifier base = ModifierRoot.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean enabled = true;
        switch (kind) {
            case 0:
                {
                    UpdateController uiState = (UpdateController) canvas;
                    ScreenDensity density = (ScreenDensity) spec;
                    Configuration configuration = (Configuration) trigger;
                    ContentModel model = (ContentModel) label;
                    ContentHandler handler = (ContentHandler) icon;
                    ContentScope scope = (ContentScope) receiver$0;
                    UiComposer composer = (UiComposer) $composer;
                    int changed = (Integer) $changed;
                    // The receiver scope is only null-checked and is not read further in this
                    // branch.
                    scope.getClass();
                    // Skips the body when nothing changed since the last composition
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The back action is rebuilt only when the controller instance changed or
                        // no value was remembered yet; otherwise the same callback object is
                        // reused across recompositions.
                        boolean controllerChanged = composer.changedInstance(uiState);
                        Object onBack = composer.rememberedValue();
                        if (controllerChanged || onBack == empty) {
                            onBack = new ControllerAction(uiState, 12);
                            composer.updateRememberedValue(onBack);
                        }
                        // In this branch the boolean field is passed as the back handler's first
                        // argument.
                        ComposeUtils4.ComposeBackHandler(backgroundColor, (Action) onBack, composer, 0, 0);
                        pw6 densityLocal = CompositionLocals.LOCAL_DENSITY;
                        LocalProviders.provideLocals(densityLocal.provides(density), UpdateComposables.PROVIDED_CONTENT, composer, 56);
                        // The node's inputs are gathered before it starts: the tagged modifier, a
                        // box measure policy, the compound key hash and the current locals.
                        UiModifier modifier = CameraComposeUtils.withSheetName(SizeModifiers.fillFraction(SizeModifiers.base, 0.9F), "update.optional");
                        LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.BOX_DEFAULT, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodes.COMPANION.getClass();
                        // Emits the node that hosts the dialog content
                        composer.startReusableNode();
                        // A new node is created only while the composer is inserting; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(NodeTypes.factory);
                        } else {
                            composer.useNode();
                        }
                        // Writes the policy, locals and key hash into the node and ends that step
                        // before the materialized modifier is applied.
                        TextLengthUtil.provide(CoroutineDispatchers.ALIGNMENT_KEY, composer, policy);
                        TextLengthUtil.provide(CoroutineDispatchers.CATEGORY_KEY, composer, locals);
                        Integer hash = keyHash;
                        TextLengthUtil.provide(CoroutineDispatchers.HASH_KEY, composer, hash);
                        TextLengthUtil.end(composer);
                        TextLengthUtil.provide(CoroutineDispatchers.REMEMBERED_KEY, composer, materialized);
                        // The content runs with density and configuration provided, inside a
                        // remembered lambda that wraps the update page for the model, controller
                        // and handler.
                        LocalProviders.provideAll(new ProvidedEntry[]{densityLocal.provides(density), je.a.provides(configuration)},
                                ComposableLambdas.rememberLambda(1396841310, new UpdatePageContent(model, uiState, handler, 0), composer), composer, 56);
                        // Ends the node group started by startReusableNode above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MutableValueState loadingState = (MutableValueState) canvas;
                    ValueState itemsState = (MutableValueState) spec;
                    ValueState errorState = (MutableValueState) trigger;
                    ValueState uiState = (ValueState) label;
                    StepHolder stepHolder = (StepHolder) icon;
                    ItemScope scope = (ItemScope) receiver$0;
                    UiComposer composer = (UiComposer) $composer;
                    int changed = (Integer) $changed;
                    scope.getClass();
                    // As in kind 0, the second argument is false only when the 0x11 bits of
                    // changed equal exactly 16, e.g. changed 0x10 gives false and 0x11 gives true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Three exclusive cases: loading text, the empty state when the list is
                        // empty and no error is set, or an empty group; each case uses its own
                        // group key.
                        if (Interpolators.isSet(loadingState)) {
                            composer.startReplaceGroup(172591819);
                            TextComposables.Text(CursorColumns.resolveString(2131690431, composer), null,
                                    ((ThemeColors) composer.readLocal(ThemeLocals.COLORS)).onSurface, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                        } else if (((List) itemsState.getValue()).isEmpty() && (Integer) errorState.getValue() == null) {
                            composer.startReplaceGroup(172597051);
                            LegalComposables.showEmptyState(LegalComposables.EMPTY_STATE, composer, 6);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1055731565);
                            composer.endGroup(false);
                        }
                        // The error value is a string resource id; when present it is resolved and
                        // shown in the error color, and the null path still opens a group so both
                        // paths are closed by the same endGroup below.
                        Number error = (Integer) errorState.getValue();
                        if (error == null) {
                            composer.startReplaceGroup(1055768795);
                        } else {
                            composer.startReplaceGroup(1055768796);
                            String message = CursorColumns.resolveString(error.intValue(), composer);
                            long errorColor = ColorTokens.ERROR;
                            TextComposables.Text(message, CameraComposeUtils.withSheetName(base, "legal_material_error"), errorColor, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 48, 0, 262136);
                        }
                        composer.endGroup(false);
                        Integer errorId = (Integer) errorState.getValue();
                        // The notice block is considered only for one specific error id; any other
                        // id, or no error, produces an empty group.
                        if (errorId == null || errorId.intValue() != 2131690394) {
                            composer.startReplaceGroup(1056131341);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(172610846);
                            TextValue2 notice = ((LegalWorkbenchUiState) uiState.getValue()).notice;
                            // A null notice draws nothing, but its group is still opened and
                            // closed to keep the two paths balanced.
                            if (notice == null) {
                                composer.startReplaceGroup(1055968931);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(1055968932);
                                String message = ValueConverter.resolve(notice, composer);
                                long errorColor = ColorTokens.ERROR;
                                TextComposables.Text(message, CameraComposeUtils.withSheetName(base, "legal_material_add_notice"), errorColor, 0L, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, composer, 48, 0, 262136);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // Refresh is enabled only when not loading and the boolean field is false;
                        // either one being true disables the button.
                        boolean refreshEnabled = !(Boolean) loadingState.getValue() && !backgroundColor;
                        UiModifier modifier = CameraComposeUtils.withSheetName(base, "legal_material_refresh");
                        Object onRefresh = composer.rememberedValue();
                        // Unlike the other branches, only an empty slot triggers creation, so the
                        // action is built once and then kept.
                        if (onRefresh == empty) {
                            onRefresh = new StepAction(stepHolder, 3);
                            composer.updateRememberedValue(onRefresh);
                        }
                        UiComposables.Button((Action) onRefresh, modifier, refreshEnabled, null, null, null, LegalComposables.REFRESH_CONTENT, composer, 805306422, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) canvas;
                    ReferenceNavigator navigator = (ReferenceNavigator) spec;
                    ReferenceSheetState sheetState = (ReferenceSheetState) trigger;
                    ComposableFunction content = (ComposableFunction) label;
                    String reference = (String) icon;
                    ItemScope scope = (ItemScope) receiver$0;
                    UiComposer composer = (UiComposer) $composer;
                    int changed = (Integer) $changed;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // In this branch the boolean field shows a label above the button and also
                        // disables it.
                        if (backgroundColor) {
                            composer.startReplaceGroup(901181141);
                            RecordMapper.showLabel(CursorColumns.resolveString(2131690551, composer), null, false, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(-2128100922);
                        }
                        composer.endGroup(false);
                        // enabled starts true and turns false while loading or when the flag is
                        // set.
                        if (uiState.loading || backgroundColor) {
                            enabled = false;
                        }
                        UiModifier modifier = CameraComposeUtils.withSheetName(SizeModifiers.heightIn(base, 48.0F, 0.0F, 2), "legal_reference_more");
                        // Any change among the five inputs rebuilds the action; the
                        // non-short-circuit | makes sure every changed check runs.
                        boolean inputsChanged = composer.changedInstance(navigator) | composer.changed(sheetState) | composer.changed(content)
                                | composer.changedInstance(uiState) | composer.changed(reference);
                        Object onMore = composer.rememberedValue();
                        if (inputsChanged || onMore == empty) {
                            ReferenceMoreAction action = new ReferenceMoreAction(uiState, reference, navigator, sheetState, content, 0);
                            composer.updateRememberedValue(action);
                            onMore = action;
                        }
                        UiComposables.button((Action) onMore, modifier, enabled, null, null, null, null, LegalReferenceComposables.MORE_CONTENT, composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
