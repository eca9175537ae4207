/*
 * Packs six composable UI bodies into one function object. Each constructor stores a model, two
 * callbacks and an enabled flag under a fixed case id. invoke later switches on that id and casts
 * the stored fields, and its untyped scope, composer and change-bit arguments, back to the types
 * that case expects. Every case first asks the composer whether its inputs changed and skips the
 * group if not; otherwise it emits text, buttons or layout nodes through the composer. Remembered
 * handlers are rebuilt only when their inputs change or the slot holds the empty token, so the
 * same handler object is reused while those inputs stay equal.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

public final class ComposeLambdaWrapper implements ComposableFunction {
    /**
     * Selects the branch of invoke and is fixed by the constructor used, from 0 to 5; the default
     * branch serves case 5.
     */
    public final int caseId;
    /**
     * Holds a different type per case (audio item, bitmap, string, identity state, session flags
     * or action source), and invoke casts it back to that type.
     */
    public final Object model;
    /**
     * Like model, the callbacks change type with the case: callbackA is a list of shape items in
     * case 1, and callbackB is a plain label string in case 3.
     */
    public final Object callbackA;
    public final Object callbackB;
    /**
     * Read differently per case: it enables the start button in case 0, shows the anchors in case
     * 1, expands the row in case 2 and picks the enablement check in case 3. In case 5 it disables
     * cancel and confirm while true.
     */
    public final boolean enabled;

    /**
     * Case 2: a row tagged as a settings toggle whose summary text is model, with callbackA as its
     * click action and callbackB as the content composed while the flag is set.
     */
    public ComposeLambdaWrapper(Action callbackA, String model, boolean enabled, ComposableContent2 callbackB) {
        this.caseId = 2;
        this.callbackA = callbackA;
        this.model = model;
        this.enabled = enabled;
        this.callbackB = callbackB;
    }

    /**
     * Case 3: the identity submit button, where callbackB is the label used when the enabled
     * branch keeps it.
     */
    public ComposeLambdaWrapper(IdentityManagementState state, boolean enabled, String callbackB, Action callbackA) {
        this.caseId = 3;
        this.model = state;
        this.enabled = enabled;
        this.callbackB = callbackB;
        this.callbackA = callbackA;
    }

    /**
     * Case 0: the shared-audio body, with callbackA behind the start button and callbackB behind
     * the discard button.
     */
    public ComposeLambdaWrapper(SharedAudioItem item, Action callbackA, boolean enabled, Action callbackB) {
        this.caseId = 0;
        this.model = item;
        this.callbackA = callbackA;
        this.enabled = enabled;
        this.callbackB = callbackB;
    }

    /**
     * Case 1: the image preview, with callbackA as the shape items to anchor and callbackB as the
     * source each anchor's click handler is built from.
     */
    public ComposeLambdaWrapper(Bitmap bitmap, boolean enabled, List callbackA, ActionSource callbackB) {
        this.caseId = 1;
        this.model = bitmap;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
    }

    /**
     * Case 4: the biometric section, with callbackA behind the disable button and callbackB behind
     * the enable button.
     */
    public ComposeLambdaWrapper(AuthSessionFlags state, Action callbackA, Action callbackB, boolean enabled) {
        this.caseId = 4;
        this.model = state;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.enabled = enabled;
    }

    /**
     * Case 5: the cancel and confirm cards, with model as the confirm source and callbackB holding
     * the current selection list.
     */
    public ComposeLambdaWrapper(boolean enabled, Action callbackA, ActionSource model, ModifierHolder callbackB) {
        this.caseId = 5;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.model = model;
        this.callbackB = callbackB;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int id = this.caseId;
        NoOpModifier noOp = NoOpModifier.Instance;
        // Bit meaning the scope argument is unchanged; case 1 ORs it in when the composer reports
        // no change.
        int unchangedFlag = 2;
        // Value rememberedValue yields for a slot never filled, which forces the remembered object
        // to be built.
        EmptyToken emptyToken = ComposeConstants.EMPTY_TOKEN;
        boolean enabled = this.enabled;
        VoidResult unit = VoidResult.INSTANCE;
        Object callbackB = this.callbackB;
        Object model = this.model;
        Object callbackA = this.callbackA;
        switch (id) {
            case 0:
                {
                    SharedAudioItem item = (SharedAudioItem) model;
                    Action action = (Action) callbackA;
                    boolean flag = enabled;
                    Action action1 = (Action) callbackB;
                    ModifierFactory modifierFactory = (ModifierFactory) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    // Fails fast with a NullPointerException when the scope argument is null.
                    modifierFactory.getClass();
                    // When bits 0 and 4 mask to exactly 16, the composer may decline and the
                    // group's earlier output is kept by skipping to its end.
                    if (!composer.shouldUpdate(i & 1, (i & 17) != 16)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        String title = CursorColumns.stringResource(2131689584, composer);
                        TextStyleSpec style = TextStyles.captionStyle;
                        TextLabel.render(title, null, AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        Number duration = item.duration;
                        // Joins the item's name and, when a duration is present, its formatted
                        // length with a middle dot; a missing duration is passed as null.
                        String joinToString = CollectionUtils.joinToString(ArrayUtils.toList(new String[]{item.name, duration != null ? Helpers.formatDuration(duration.longValue()) : null}), " \u00b7 ", null, null, null, 62);
                        // The details line appears only for a non-empty join; the other branch
                        // still opens an empty group under its own key so the two outcomes stay
                        // distinct in the composer.
                        if (joinToString.length() > 0) {
                            composer.startGroup(1133219876);
                            TextStyleSpec style2 = TextStyles.labelStyle;
                            long color = AppColors.mutedColor;
                            TextLabel.render(joinToString, CameraComposeUtils.withSheetName(RecordMapper.padding(noOp, 0.0F, 4.0F, 0.0F, 0.0F, 13), "audio_shared_details"), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 48, 0, 131064);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1133386439);
                            composer.endGroup(false);
                        }
                        String body = CursorColumns.stringResource(2131689582, composer);
                        TextStyleSpec style3 = TextStyles.buttonStyle;
                        TextLabel.render(body, RecordMapper.padding(noOp, 0.0F, 8.0F, 0.0F, 0.0F, 13), AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style3, composer, 48, 0, 131064);
                        // Start runs callbackA and is enabled by the flag; the discard button
                        // below runs callbackB.
                        CoroutineDelayKt.primaryButton(CursorColumns.stringResource(2131689583, composer), action, CameraComposeUtils.withSheetName(RecordMapper.padding(noOp, 0.0F, 14.0F, 0.0F, 0.0F, 13), "audio_shared_start"), flag, false, composer, 384, 16);
                        UiComposables.showActionButton(action1, CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(RecordMapper.padding(SizeModifiers.FILL_WIDTH, 0.0F, 8.0F, 0.0F, 0.0F, 13), 48.0f, 0.0f, 2), "audio_shared_discard"), false, CornerShapes.createDefaultCorners(), null, null, null, ComposeUtils.DEFAULT_ICON, composer, 805306416, 500);
                    }
                }
                return unit;
            case 1:
                {
                    Bitmap bitmap = (Bitmap) model;
                    Iterable<ShapeItem> iterable = (List) callbackA;
                    boolean flag = enabled;
                    ActionSource onAnchorClick = (ActionSource) callbackB;
                    ConstraintsScope container = (ConstraintsScope) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    container.getClass();
                    // If the caller gave no change bits for the scope, asks the composer and sets
                    // 4 for changed or 2 for unchanged.
                    if ((i & 6) == 0) {
                        i |= composer.changed(container) ? 4 : unchangedFlag;
                    }
                    if (!composer.shouldUpdate(i & 1, (i & 19) != 18)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        // Preview height keeps the bitmap's aspect ratio at the container width,
                        // and a width below 1 is raised to 1 to avoid dividing by zero. For
                        // example, width 360 and a 1000x2000 bitmap give 720.
                        float height = container.getWidth() * bitmap.getHeight();
                        int width = bitmap.getWidth();
                        if (width < 1) {
                            width = 1;
                        }
                        DpValue dp = new DpValue(height / width);
                        // Caps the height at 480: the 720 above becomes 480, while a height of 300
                        // would stay.
                        DpValue dp2 = new DpValue(480.0f);
                        if (dp.compareTo(dp2) <= 0) {
                            dp2 = dp;
                        }
                        ImageHandle decoder = new ImageHandle(bitmap);
                        // The content description resource switches with the flag.
                        String description = CursorColumns.stringResource(!flag ? 2131690135 : 2131690177, composer);
                        NodeUtils.image(decoder, description, CameraComposeUtils.withSheetName(SizeModifiers.height(SizeModifiers.FILL_WIDTH, dp2.value), "image_preview"), ContentScales.Fit, composer, 24576, 232);
                        if (flag) {
                            composer.startGroup(1091415109);
                            // Scale fits the whole bitmap inside the preview by taking the smaller
                            // of the width and height ratios. In the example, 360/1000 = 0.36 and
                            // 480/2000 = 0.24, so the scale is 0.24.
                            float width2 = container.getWidth() / bitmap.getWidth();
                            DpValue dp3 = new DpValue(width2);
                            float value = dp2.value;
                            float f = value / bitmap.getHeight();
                            DpValue dp4 = new DpValue(f);
                            if (dp3.compareTo(dp4) <= 0) {
                                dp4 = dp3;
                            }
                            float scale = dp4.value;
                            // Centring offsets for the scaled bitmap: in the example (360 - 240) /
                            // 2 = 60 horizontally and (480 - 480) / 2 = 0 vertically.
                            float width3 = (container.getWidth() - (bitmap.getWidth() * scale)) / 2.0f;
                            float height2 = (value - (bitmap.getHeight() * scale)) / 2.0f;
                            for (ShapeItem item2 : iterable) {
                                Rect2 rect = item2.bounds;
                                // Items without bounds get no anchor, only an empty group keyed
                                // apart from the anchor group.
                                if (rect == null) {
                                    composer.startGroup(1861438769);
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1861438770);
                                    Integer num = item2.index;
                                    // The label is formatted with the item's index, or with 0 when
                                    // the index is missing.
                                    String stringFormatted = CursorColumns.stringResourceWithArgs(2131690119, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
                                    // centre the 48dp anchor on the middle of the item's scaled bounds
                                    float anchorX = (float) (rect.width / 2.0 + rect.left) * scale + width3 - 24.0F;
                                    UiModifier size = SizeModifiers.size(Interpolators.offset(anchorX, (float) (rect.height / 2.0 + rect.top) * scale + height2 - 24.0F), 48.0f);
                                    boolean changed = composer.changed(stringFormatted);
                                    // The click-label action is rebuilt only when the formatted
                                    // label changes.
                                    Object rememberedValue = composer.rememberedValue();
                                    if (changed || rememberedValue == emptyToken) {
                                        rememberedValue = new TaskDatabaseAction(17, stringFormatted);
                                        composer.updateRememberedValue(rememberedValue);
                                    }
                                    UiModifier semanticsModifier = ModifierExtensions.clickable(size, false, (ActionSource) rememberedValue);
                                    jb6 role = new jb6(0);
                                    // The click handler is rebuilt when either the shared click
                                    // source or this item instance changes.
                                    boolean changed2 = composer.changed(onAnchorClick) | composer.changedInstance(item2);
                                    Object rememberedValue2 = composer.rememberedValue();
                                    if (changed2 || rememberedValue2 == emptyToken) {
                                        rememberedValue2 = new TaskDispatcher2(4, onAnchorClick, item2);
                                        composer.updateRememberedValue(rememberedValue2);
                                    }
                                    // Tagged with the item's id, so each anchor gets its own name.
                                    ImageAnchor.render(CameraComposeUtils.withSheetName(na0.p(semanticsModifier, false, null, role, (Action) rememberedValue2, 11), "image_anchor_" + item2.id), composer, 0);
                                    composer.endGroup(false);
                                }
                            }
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1092200246);
                            composer.endGroup(false);
                        }
                    }
                }
                return unit;
            case 2:
                {
                    Action action = (Action) callbackA;
                    String s = (String) model;
                    boolean flag = enabled;
                    ComposableContent2 content = (ComposableContent2) callbackB;
                    ModifierFactory modifierFactory = (ModifierFactory) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    modifierFactory.getClass();
                    if ((i & 6) == 0) {
                        i |= composer.changed(modifierFactory) ? 4 : 2;
                    }
                    if (!composer.shouldUpdate(i & 1, (i & 19) != 18)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        String toggleTitle = CursorColumns.stringResource(2131690240, composer);
                        UiModifier clickableModifier = na0.p(SizeModifiers.withMinSize(SizeModifiers.FILL_WIDTH, 48.0f, 0.0f, 2), false, null, new jb6(0), action, 11);
                        // The summary's click-label action is remembered and rebuilt only when the
                        // summary string changes.
                        boolean changed = composer.changed(s);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyToken) {
                            rememberedValue = new TaskDatabaseAction(27, s);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        UiModifier toggleModifier = CameraComposeUtils.withSheetName(ModifierExtensions.clickable(clickableModifier, true, (ActionSource) rememberedValue), "legal_settings_toggle");
                        VerticalBias verticalAlignment = WindowUtils.CENTER_VERTICALLY;
                        zd6 rowMeasure = RowPolicies.measure(Arrangements.Start, verticalAlignment, composer, 48);
                        // Collects the key hash, local scope and materialized modifier before
                        // opening the row node, then reuses the existing node unless the composer
                        // is inserting.
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                        UiModifier materializeModifier = Logger2.materialize(composer, toggleModifier);
                        CompositionLocals.Instance.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(UiNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        // Setters run in the order measure policy, local scope, key hash,
                        // modifier, and the inner column below repeats that order.
                        NodeSetter setMeasurePolicy = CoroutineDispatchers.SET_MEASURE_POLICY;
                        TextLengthUtil.set(setMeasurePolicy, composer, rowMeasure);
                        NodeSetter setLocalScope = CoroutineDispatchers.SET_LOCAL_SCOPE;
                        TextLengthUtil.set(setLocalScope, composer, currentCompositionLocalScope);
                        NodeSetter setKeyHash = CoroutineDispatchers.SET_COMPOSITE_KEY_HASH;
                        TextLengthUtil.set(setKeyHash, composer, Integer.valueOf(compositeKeyHash));
                        TextLengthUtil.endUpdate(composer);
                        NodeSetter setModifier = CoroutineDispatchers.SET_MODIFIER;
                        TextLengthUtil.set(setModifier, composer, materializeModifier);
                        // The inner column is built with a weight of 1 and an arrangement spaced
                        // by 4.
                        ThresholdState weight = new ThresholdState(1.0f, true);
                        zd6 columnMeasure = RowLayouts.measure(new ArrangementSpec(4.0f, true, new Preconditions2(7)), WindowUtils.START, composer, 6);
                        int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                        UiModifier materializeModifier2 = Logger2.materialize(composer, weight);
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(UiNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setMeasurePolicy, composer, columnMeasure);
                        TextLengthUtil.set(setLocalScope, composer, currentCompositionLocalScope2);
                        Builders.setCompositeKeyHash(compositeKeyHash2, composer, setKeyHash, composer);
                        TextLengthUtil.set(setModifier, composer, materializeModifier2);
                        ValueWrapperFactory typographyKey = TypographyLocals.localTypography;
                        TextLabel.render(toggleTitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).bodyStyle, composer, 0, 0, 131070);
                        TextLabel.render(s, CameraComposeUtils.withSheetName(noOp, "legal_settings_summary"), AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).labelStyle, composer, 48, 0, 131064);
                        // This endGroup(true) closes the column node; the one after the glyph
                        // closes the row.
                        composer.endGroup(true);
                        // The trailing glyph switches between two arrow characters with the flag.
                        TextLabel.render(flag ? "\u2303" : "\u2304", null, AppColors.mutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.endGroup(true);
                        // Expanded content is composed only while the flag is set, and only the
                        // scope's change bits (mask 14) are passed on.
                        if (flag) {
                            composer.startGroup(-1745610687);
                            content.invoke(modifierFactory, composer, (i & 14));
                        } else {
                            composer.startGroup(1720652202);
                        }
                        composer.endGroup(false);
                    }
                }
                return unit;
            case 3:
                {
                    IdentityManagementState state = (IdentityManagementState) model;
                    String label = (String) callbackB;
                    Action action = (Action) callbackA;
                    fy0 columnScope = (fy0) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    columnScope.getClass();
                    if (!composer.shouldUpdate(i & 1, (i & 17) != 16)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        // While submitting the label is replaced. When enabled the given label is
                        // kept behind an empty group. Otherwise a different label is used.
                        // Enablement uses the phone's code check when enabled and the email's otherwise.
                        if (state.submitting) {
                            label = StringBuilders.groupedString(composer, -666709448, 2131689768, composer, false);
                        } else if (enabled) {
                            composer.startGroup(-666707659);
                            composer.endGroup(false);
                        } else {
                            label = StringBuilders.groupedString(composer, -666707259, 2131689759, composer, false);
                        }
                        // The submit button is tagged identity_submit and runs callbackA.
                        AccountSecurityScreens.actionButton(label, "identity_submit", action, enabled ? state.isCodeValid() : state.isEmailSubmittable(), false, composer, 48, 16);
                    }
                }
                return unit;
            case 4:
                {
                    AuthSessionFlags editState = (AuthSessionFlags) model;
                    boolean biometricEnabled = editState.biometricEnabled;
                    Action action = (Action) callbackA;
                    boolean flag = enabled;
                    Action action1 = (Action) callbackB;
                    fy0 columnScope = (fy0) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    columnScope.getClass();
                    if (!composer.shouldUpdate(i & 1, (i & 17) != 16)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        String title = CursorColumns.stringResource(2131689606, composer);
                        boolean busy = editState.loading;
                        // The subtitle resource and its group key both switch with
                        // biometricEnabled.
                        AccountSecurityScreens.header(title, StringBuilders.groupedString(composer, !biometricEnabled ? 1080266172 : 1080264795, !biometricEnabled ? 2131689646 : 2131689658, composer, false), composer, 0);
                        AccountSecurityScreens.divider(0, composer);
                        if (biometricEnabled) {
                            composer.startGroup(1080269247);
                            // The disable button runs callbackA and is enabled whenever no load is
                            // in progress.
                            AccountSecurityScreens.actionButton(CursorColumns.stringResource(2131689599, composer), "security_biometric_disable", action, !busy, true, composer, 24624, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1080274087);
                            // The enable button runs callbackB and needs biometrics available, the
                            // flag set and no load in progress.
                            AccountSecurityScreens.actionButton(CursorColumns.stringResource(2131689601, composer), "security_biometric_enable", action1, editState.biometricAvailable && flag && !busy, false, composer, 48, 16);
                            composer.endGroup(false);
                        }
                    }
                }
                return unit;
            default:
                {
                    Action action = (Action) callbackA;
                    ActionSource onConfirm = (ActionSource) model;
                    ModifierHolder selection = (ModifierHolder) callbackB;
                    ActionHolder rowScope = (ActionHolder) scope;
                    UiComposer composer = (UiComposer) composerObj;
                    int i = (Integer) changedObj;
                    rowScope.getClass();
                    if (!composer.shouldUpdate(i & 1, (i & 17) != 16)) {
                        composer.skipToGroupEnd();
                        break;
                    } else {
                        // The cancel card runs callbackA and is enabled only while the flag is
                        // false.
                        UiComposables.showTextCard(action, CameraComposeUtils.withSheetName(noOp, "legal_pdf_cancel"), !enabled, null, null, null, CoroutineRace.cancelContent, composer, 805306416, 504);
                        // Confirm is enabled only for a non-empty selection with the flag false;
                        // an empty list disables it whatever the flag.
                        boolean canConfirm = (((List) selection.getValue()).isEmpty() || enabled) ? false : true;
                        UiModifier confirmModifier = CameraComposeUtils.withSheetName(noOp, "legal_pdf_confirm");
                        // The confirm handler is rebuilt when either the confirm source or the
                        // selection holder changes.
                        boolean changed = composer.changed(onConfirm) | composer.changed(selection);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == emptyToken) {
                            rememberedValue = new ConfirmHandler(7, onConfirm, selection);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Card content is a composable lambda built from the selection under a
                        // fixed key.
                        UiComposables.showCard((Action) rememberedValue, confirmModifier, canConfirm, null, null, null, null, null, null, ComposableLambdas.composableLambda(-513036033, new ContentBuilder(selection, 7), composer), composer, 805306416, 504);
                    }
                }
                return unit;
        }
        // Reached through a skipped group's break, and returns the same unit result.
        return unit;
    }
}
