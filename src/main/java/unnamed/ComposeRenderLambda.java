/*
 * Holds the bodies of many small UI render callbacks in one class. A constructor captures up to
 * five values and a case index, and invoke(first, second, third) switches on that index to cast
 * the captured values and the three arguments back to the types that body needs. Most bodies take
 * a layout scope, a UiComposer and an Integer of flags. They skip their work through
 * composer.skipToGroupEnd() when shouldCompose refuses; otherwise they emit text, buttons, rows,
 * columns and lists and return UnitResult.INSTANCE. Case 8 instead builds and returns a
 * LegalRequestHandler from its arguments. Because each constructor spreads its values over the
 * five fields in a different order, a body works only with an index whose constructor filled the
 * fields the way its casts expect; a non-null value of another type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.brisarel.mobile.core.model.ModelTier;
import cn.brisarel.mobile.core.model.TierOption;
import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ComposableFunction through a single three-argument invoke. Every field is final, so
 * an instance keeps the body chosen at construction for its whole life.
 */
public final class ComposeRenderLambda implements ComposableFunction {
    // Selects which captured body runs in invoke.
    public final int caseIndex;
    /**
     * Five untyped slots for captured values. Which slot holds what depends on the constructor,
     * and each body casts the slots back to the types it expects. A null argument stays null, and
     * a cast lets it through until the value is first used.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    // <editor-fold desc="Constructors">
    public ComposeRenderLambda(ResultStore resultStore, OfflinePhrase phrase, ModifierHolder copiedChinese, String chineseText, String laoText) {
        this.caseIndex = 13;
        this.capturedA = resultStore;
        this.capturedE = phrase;
        this.capturedC = copiedChinese;
        this.capturedB = chineseText;
        this.capturedD = laoText;
    }
    /**
     * Generic constructor. The Action always lands in capturedC, while first, second, third and
     * fourth fill A, B, D and E. The index passed in decides which body will cast these slots.
     */
    public ComposeRenderLambda(int index, Action action, Object first, Object second, Object third, Object fourth) {
        this.caseIndex = index;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedC = action;
        this.capturedD = third;
        this.capturedE = fourth;
    }
    /**
     * Captures for case 6. The layout is E onItemAction, C onCardClick, B content, A header and D
     * onSecondaryClick, which matches the casts at the top of that case.
     */
    public ComposeRenderLambda(Callback1 onItemAction, Action onCardClick, ComposableContent2 content, Callback2 header, Action onSecondaryClick) {
        this.caseIndex = 6;
        this.capturedE = onItemAction;
        this.capturedC = onCardClick;
        this.capturedB = content;
        this.capturedA = header;
        this.capturedD = onSecondaryClick;
    }
    /**
     * Captures for case 0. topBar goes to A, listTag to B, content to E, onBack to C and title to
     * D.
     */
    public ComposeRenderLambda(Callback2 topBar, String listTag, Callback1 content, Action onBack, String title) {
        this.caseIndex = 0;
        this.capturedA = topBar;
        this.capturedB = listTag;
        this.capturedE = content;
        this.capturedC = onBack;
        this.capturedD = title;
    }
    /**
     * Captures for case 3. The documents title goes to B and the legal answers to E, so the slot
     * order is not the argument order.
     */
    public ComposeRenderLambda(wb3.ScrollState screenState, Action onAccountAction, ModifierHolder documentsHolder, HelpActions legalAnswers, String documentsTitle) {
        this.caseIndex = 3;
        this.capturedA = screenState;
        this.capturedC = onAccountAction;
        this.capturedD = documentsHolder;
        this.capturedE = legalAnswers;
        this.capturedB = documentsTitle;
    }
    /**
     * Captures for case 11. The draft preferences holder goes to D and the reminder time holder
     * goes to C.
     */
    public ComposeRenderLambda(NotificationScreenState notificationUiState, SettingsSource notificationSource, ModifierHolder draftPreferences, ModifierHolder reminderTime, Callback1 onShowMessage) {
        this.caseIndex = 11;
        this.capturedA = notificationUiState;
        this.capturedB = notificationSource;
        this.capturedD = draftPreferences;
        this.capturedC = reminderTime;
        this.capturedE = onShowMessage;
    }
    /**
     * Captures for case 15. The tier state goes to D and the tier-selection callback goes to E;
     * renderModelTierSection reads them back from those slots.
     */
    public ComposeRenderLambda(TierAvailability tierPolicy, SourceState tierState, String translatedText, Action startTranslate, Callback1 selectTier) {
        this.caseIndex = 15;
        this.capturedA = tierPolicy;
        this.capturedD = tierState;
        this.capturedB = translatedText;
        this.capturedC = startTranslate;
        this.capturedE = selectTier;
    }
    /**
     * Generic constructor that puts its two Callback1 values in E and D and its third object in C.
     * This layout matches the casts of cases 4 and 9, which read E and D as Callback1 and C as
     * their content or holder.
     */
    public ComposeRenderLambda(Object first, Object second, Callback1 firstCallback, Callback1 secondCallback, Object third, int index) {
        this.caseIndex = index;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedE = firstCallback;
        this.capturedD = secondCallback;
        this.capturedC = third;
    }
    /**
     * Generic constructor that puts third in D, fourth in E and fifth in C. These are the same
     * slots as the constructor taking two callbacks, but this one has no typed parameters.
     */
    public ComposeRenderLambda(Object first, Object second, Object third, Object fourth, Object fifth, int index) {
        this.caseIndex = index;
        this.capturedA = first;
        this.capturedB = second;
        this.capturedD = third;
        this.capturedE = fourth;
        this.capturedC = fifth;
    }
    /**
     * Captures for case 1. The expanded holder goes to A, the header tag to B, the title to C, the
     * semantics label to D and the content to E.
     */
    public ComposeRenderLambda(String headerTag, String semanticsLabel, ModifierHolder expanded, ComposableContent2 content, String title) {
        this.caseIndex = 1;
        this.capturedB = headerTag;
        this.capturedD = semanticsLabel;
        this.capturedA = expanded;
        this.capturedE = content;
        this.capturedC = title;
    }
    // </editor-fold>

    // <editor-fold desc="invoke — full dispatcher">
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The locals below are read once for whichever case runs. The field values are copied into
        // valueA to valueE, so each case only casts them.
        int index = this.caseIndex;
        NodeConstructor nodeConstructor = NodeConstructors.constructor;
        NoOpModifier baseModifier = NoOpModifier.instance;
        // Used only by case 6. It is ORed into the flags there when the dashboard item reports no
        // change.
        int unchangedBits = 2;
        EmptyMarker empty = RememberDefaults.EMPTY;
        // Most cases return this value. Case 6 can replace it with null, and case 8 returns its
        // own object instead.
        UnitResult result = UnitResult.INSTANCE;
        Object valueE = this.capturedE;
        Object valueD = this.capturedD;
        Object valueC = this.capturedC;
        Object valueB = this.capturedB;
        Object valueA = this.capturedA;
        // This is always false. The "? true : defaultFlag" forms in cases 4, 5, 9, 10, 12 and the
        // default case therefore reduce to the plain comparison.
        boolean defaultFlag = false;
        // Cases 13 to 15 delegate to private methods that read the fields themselves. Every other
        // case casts the locals copied above.
        switch (index) {
            case 0:
                {
                    Callback2 topBar = (Callback2) valueA;
                    String listTag = (String) valueB;
                    Callback1 content = (Callback1) valueE;
                    Action onBack = (Action) valueC;
                    String title = (String) valueD;
                    BoxContentScope scope = (BoxContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    // Calling getClass() on the scope makes a null scope throw
                    // NullPointerException before anything is emitted. The scope is not used
                    // further in this case.
                    scope.getClass();
                    // The first argument is bit 0 of flags. The second is false only when bit 0x10
                    // is set and bit 0x01 is clear: flags 16 gives false, while 17 and 0 give
                    // true. Each case in this class uses this test, with 0x13 in case 6, and calls
                    // skipToGroupEnd instead of its body when shouldCompose returns false.
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // The page column fills the available size and gets
                        // Backgrounds.pageBackground. Its children stack from the top and align to
                        // the start.
                        UiModifier pageModifier = Backgrounds.background(SizeModifiers.fillSize, Backgrounds.pageBackground);
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.startHorizontal, composer, 0);
                        // Long.hashCode folds the 64-bit compositionKey into an int by XORing its
                        // high and low halves; for example, key 0x1_00000002 gives 1 ^ 2 = 3. The
                        // result is written to the node through versionUpdate below.
                        int compoundKey = Long.hashCode(composer.compositionKey);
                        LocalMap localMap = composer.currentCompositionLocalScope();
                        UiModifier columnModifier = CoroutineUtils.applyModifier(composer, pageModifier);
                        DebugScope.debugInfo.getClass();
                        // Opens the column's group, which is closed by the
                        // endReplaceableGroup(true) after the lazy list. The row opened below is
                        // nested inside it and must be closed first.
                        composer.startRestartGroup();
                        // createNode runs while composer.inserting is true and useNode runs
                        // otherwise. In both cases the set calls that follow apply their values to
                        // the current node.
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater modifierUpdate = UpdateKey.modifierUpdate;
                        // The column's node gets its values in a fixed order: policy, local map,
                        // key hash, finishNode, then modifier. The nested rows replace the
                        // explicit version set and finishNode pair with
                        // NodeHelpers.setCompositeHash.
                        SectionColors.set(modifierUpdate, composer, columnPolicy);
                        NodeUpdater densityUpdate = UpdateKey.densityUpdate;
                        SectionColors.set(densityUpdate, composer, localMap);
                        Integer keyHash = compoundKey;
                        NodeUpdater versionUpdate = UpdateKey.versionUpdate;
                        SectionColors.set(versionUpdate, composer, keyHash);
                        SectionColors.finishNode(composer);
                        NodeUpdater measurePolicyUpdate = UpdateKey.measurePolicyUpdate;
                        SectionColors.set(measurePolicyUpdate, composer, columnModifier);
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        // The top bar row spans the full width, is padded by 12 and 8, and spaces
                        // its children 8 apart.
                        UiModifier barPadding = PaddingModifiers.padSymmetric(fillWidth, 12.0F, 8.0F);
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new AlignFunction(7)), Alignments.topVertical, composer, 6);
                        int rowKey = Long.hashCode(composer.compositionKey);
                        LocalMap rowLocalMap = composer.currentCompositionLocalScope();
                        UiModifier rowModifier = CoroutineUtils.applyModifier(composer, barPadding);
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        SectionColors.set(modifierUpdate, composer, rowPolicy);
                        SectionColors.set(densityUpdate, composer, rowLocalMap);
                        NodeHelpers.setCompositeHash(rowKey, composer, versionUpdate, composer);
                        SectionColors.set(measurePolicyUpdate, composer, rowModifier);
                        // The back control is tagged "legal_back" and calls the captured onBack
                        // directly, with no remembered wrapper around it.
                        UiComposables.showTextCard(onBack, CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(baseModifier, 48.0F, 0.0F, 2), "legal_back"), false, null, null,
                                null, CameraComposeUtils.backIcon, composer, 805306416, 508);
                        long titleColor = ((ColorPalette) composer.consume(ColorLocals.current)).mutedColor;
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.typographyLocal)).headerStyle;
                        UiModifier titleModifier = PaddingModifiers.padSides(new WeightModifier(1.0F, true), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                        // SemanticsLambda(19) takes no captured input, so it is built only when
                        // rememberedValue returns the EMPTY marker and is reused on every later
                        // pass.
                        Object titleSemantics = composer.rememberedValue();
                        if (titleSemantics == empty) {
                            titleSemantics = new SemanticsLambda(19);
                            composer.updateRememberedValue(titleSemantics);
                        }
                        // The title takes the row's remaining width through WeightModifier(1.0,
                        // true). It is drawn in the palette's muted colour with the header style.
                        TextComposables.text(title, ModifierUtils.clickableModifier(titleModifier, false, (Callback1) titleSemantics), titleColor, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 0, 0, 131064);
                        // Closes the top bar row. topBar is then invoked between that row and the
                        // lazy list, inside the outer column's group.
                        composer.endReplaceableGroup(true);
                        topBar.invoke(composer, 0);
                        // The list is tagged with listTag and takes the remaining height through a
                        // weight of 1 plus full width. It has 20 padding on every side, spaces its
                        // items 20 apart and receives the captured content callback.
                        ListLayouts.lazyColumn(CameraComposeUtils.withSheetName(new WeightModifier(1.0F, true).then(fillWidth), listTag), null,
                                new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F), new SpacedArrangement(20.0F, true, new AlignFunction(7)), null, null, false,
                                null, content, composer, 24960, 490);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 1:
                {
                    String headerTag = (String) valueB;
                    String semanticsLabel = (String) valueD;
                    ModifierHolder expanded = (ModifierHolder) valueA;
                    ComposableContent2 content = (ComposableContent2) valueE;
                    String title = (String) valueC;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        VerticalAlignment centerVertical = Alignments.centerVertical;
                        FillModifier fillWidth = SizeModifiers.fillWidth;
                        UiModifier taggedHeader = CameraComposeUtils.withSheetName(fillWidth, headerTag);
                        // The semantics callback and the toggle are each rebuilt only when their
                        // input is reported as changed or nothing is stored yet. For example, a
                        // new label replaces the MessageEvent, while the same label keeps the
                        // stored one.
                        boolean labelChanged = composer.changed(semanticsLabel);
                        Object labelSemantics = composer.rememberedValue();
                        if (labelChanged || labelSemantics == empty) {
                            labelSemantics = new MessageEvent(19, semanticsLabel);
                            composer.updateRememberedValue(labelSemantics);
                        }
                        UiModifier labeledHeader = ModifierUtils.clickableModifier(taggedHeader, false, (Callback1) labelSemantics);
                        RoleInfo role = new RoleInfo(0);
                        boolean expandedChanged = composer.changed(expanded);
                        Object toggle = composer.rememberedValue();
                        if (expandedChanged || toggle == empty) {
                            // StateSetter(expanded, 0) is the Action handed to na0.p together with
                            // the role. The chevron and the body below both read
                            // expanded.getValue() again on each pass.
                            toggle = new StateSetter(expanded, 0);
                            composer.updateRememberedValue(toggle);
                        }
                        // The header modifier is built in this order: tag, semantics callback,
                        // na0.p with the toggle, minimum size 48, then 20 padding on every side.
                        UiModifier headerModifier = PaddingModifiers.padAll(
                                SizeModifiers.withMinSize(na0.p(labeledHeader, false, null, role, (Action) toggle, 11), 48.0F, 0.0F, 2), 20.0F);
                        RowPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start, centerVertical, composer, 48);
                        int compoundKey = Long.hashCode(composer.compositionKey);
                        LocalMap localMap = composer.currentCompositionLocalScope();
                        UiModifier rowModifier = CoroutineUtils.applyModifier(composer, headerModifier);
                        DebugScope.debugInfo.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater modifierUpdate = UpdateKey.modifierUpdate;
                        SectionColors.set(modifierUpdate, composer, rowPolicy);
                        NodeUpdater densityUpdate = UpdateKey.densityUpdate;
                        SectionColors.set(densityUpdate, composer, localMap);
                        Integer keyHash = compoundKey;
                        NodeUpdater versionUpdate = UpdateKey.versionUpdate;
                        SectionColors.set(versionUpdate, composer, keyHash);
                        SectionColors.finishNode(composer);
                        NodeUpdater measurePolicyUpdate = UpdateKey.measurePolicyUpdate;
                        SectionColors.set(measurePolicyUpdate, composer, rowModifier);
                        TextStyleSpec titleStyle = ((TypeScale) composer.consume(TypographyLocals.typographyLocal)).titleStyle;
                        TextComposables.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0,
                                0, 131068);
                        long chevronTint = Palette.iconTint;
                        // The chevron is rotated 90 degrees when expanded holds true and 0 degrees
                        // otherwise. The Boolean cast means a null value in the holder throws
                        // NullPointerException on unboxing.
                        UiModifier chevronModifier = DrawModifiers.rotate(SizeModifiers.size(PaddingModifiers.padSides(NoOpModifier.instance, 8.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F),
                                ((Boolean) expanded.getValue()).booleanValue() ? 90.0F : 0.0F);
                        ub6.j(NavIcon.ChevronRight, null, chevronModifier, chevronTint, composer, 54, 0);
                        // Closes the header row so that the body below becomes a sibling of it,
                        // not a child.
                        composer.endReplaceableGroup(true);
                        // The expanded and collapsed branches open groups with different keys. The
                        // collapsed branch opens and immediately closes an empty group.
                        if ((Boolean) expanded.getValue()) {
                            composer.startReplaceableGroup(1122670938);
                            UiModifier bodyPadding = PaddingModifiers.padSides(fillWidth, 20.0F, 0.0F, 20.0F, 20.0F, 2);
                            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(14.0F, true, new AlignFunction(7)), Alignments.startHorizontal, composer, 6);
                            int bodyKey = Long.hashCode(composer.compositionKey);
                            LocalMap bodyLocalMap = composer.currentCompositionLocalScope();
                            UiModifier bodyModifier = CoroutineUtils.applyModifier(composer, bodyPadding);
                            composer.startRestartGroup();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            SectionColors.set(modifierUpdate, composer, columnPolicy);
                            SectionColors.set(densityUpdate, composer, bodyLocalMap);
                            NodeHelpers.setCompositeHash(bodyKey, composer, versionUpdate, composer);
                            SectionColors.set(measurePolicyUpdate, composer, bodyModifier);
                            // content receives ColumnContentScope.INSTANCE rather than the scope
                            // passed to this invoke, together with the constant 6 as its flags.
                            content.invoke(ColumnContentScope.INSTANCE, composer, 6);
                            // Closes the body column first, then the group opened with key
                            // 1122670938.
                            composer.endReplaceableGroup(true);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(443219277);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 2:
                {
                    ProfileUiState profileUiState = (ProfileUiState) valueA;
                    ModifierHolder headerHolder = (ModifierHolder) valueB;
                    Callback1 onHeaderAction = (Callback1) valueE;
                    Callback1 onAccountAction = (Callback1) valueD;
                    Action onSubmit = (Action) valueC;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // The first section's body is a remembered FeedbackHeader built from
                        // headerHolder, profileUiState and onHeaderAction. Each rememberLambda
                        // call in this case uses its own numeric key.
                        LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691145, composer),
                                ComposableLambdas.rememberLambda(644985370, new FeedbackHeader(headerHolder, profileUiState, onHeaderAction), composer), composer, 48);
                        // The column below holds the account section and the note, spaced 8 apart.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new AlignFunction(7)), Alignments.startHorizontal, composer, 6);
                        int compoundKey = Long.hashCode(composer.compositionKey);
                        LocalMap localMap = composer.currentCompositionLocalScope();
                        UiModifier columnModifier = CoroutineUtils.applyModifier(composer, baseModifier);
                        DebugScope.debugInfo.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        SectionColors.set(UpdateKey.modifierUpdate, composer, columnPolicy);
                        SectionColors.set(UpdateKey.densityUpdate, composer, localMap);
                        Integer keyHash = compoundKey;
                        SectionColors.set(UpdateKey.versionUpdate, composer, keyHash);
                        SectionColors.finishNode(composer);
                        SectionColors.set(UpdateKey.measurePolicyUpdate, composer, columnModifier);
                        LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691131, composer),
                                ComposableLambdas.rememberLambda(1377215972, new FeedbackAccountSection(profileUiState, onAccountAction), composer), composer, 48);
                        String note = CursorColumns.stringResource(2131691138, composer);
                        UiModifier notePadding = PaddingModifiers.padSymmetricDefault(baseModifier, 16.0F, 0.0F, 2);
                        TextStyleSpec noteStyle = ((TypeScale) composer.consume(TypographyLocals.typographyLocal)).noteStyle;
                        TextComposables.text(note, notePadding, Palette.mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 131064);
                        // Closes the column. The error text, receipt and submit card that follow
                        // are emitted after it has closed.
                        composer.endReplaceableGroup(true);
                        // A null safeCode shows no error and only opens and closes an empty group.
                        // A non-null code selects a message and shows it in Palette.errorText,
                        // tagged "profile_feedback_error".
                        String errorCode = profileUiState.safeCode;
                        if (errorCode == null) {
                            composer.startReplaceableGroup(1748619422);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1748619423);
                            // The hash only narrows the candidates; each branch also checks
                            // equals, so an unlisted code that shares a hash still reaches
                            // ErrorMessages.messageFor. "rate_limited" and
                            // "support_feedback_rate_limited" produce the same stringWithFlag call
                            // with the same arguments.
                            int errorHash = errorCode.hashCode();
                            String errorMessage;
                            // Known error codes get their own message; others go through the generic lookup.
                            if (errorHash != -1941507259) {
                                if (errorHash != -1625724613) {
                                    if (errorHash == -345847379 && errorCode.equals("support_feedback_invalid")) {
                                        composer.startReplaceableGroup(2120086172);
                                        // The description is trimmed before counting. For example,
                                        // "  hello  " becomes "hello", 5 code points, which is
                                        // below 10 and selects 2131691134; 10 to 2000 code points
                                        // select 2131691133. codePointCount counts a surrogate
                                        // pair as one, so 12 chars made of 6 pairs count as 6.
                                        String description = kotlin.text.StringsKt.trim((CharSequence) profileUiState.feedbackDescription).toString();
                                        description.getClass();
                                        int codePointCount = description.codePointCount(0, description.length());
                                        errorMessage = CursorColumns.stringResource(10 <= codePointCount && codePointCount < 2001 ? 2131691133
                                                : 2131691134, composer);
                                        composer.endReplaceableGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(2120097286);
                                        // Any code other than the three handled here goes through
                                        // ErrorMessages.messageFor, in a group with key
                                        // 2120097286. The other two fallback branches use the same
                                        // key.
                                        errorMessage = ErrorMessages.messageFor(errorCode, composer);
                                        composer.endReplaceableGroup(false);
                                    }
                                } else if (errorCode.equals("rate_limited")) {
                                    errorMessage = StringBuilders.stringWithFlag(composer, 2120094788, 2131691136, composer, false);
                                } else {
                                    composer.startReplaceableGroup(2120097286);
                                    errorMessage = ErrorMessages.messageFor(errorCode, composer);
                                    composer.endReplaceableGroup(false);
                                }
                            } else if (errorCode.equals("support_feedback_rate_limited")) {
                                errorMessage = StringBuilders.stringWithFlag(composer, 2120094788, 2131691136, composer, false);
                            } else {
                                composer.startReplaceableGroup(2120097286);
                                errorMessage = ErrorMessages.messageFor(errorCode, composer);
                                composer.endReplaceableGroup(false);
                            }
                            TextComposables.text(errorMessage, CameraComposeUtils.withSheetName(PaddingModifiers.padSymmetricDefault(baseModifier, 16.0F, 0.0F, 2), "profile_feedback_error"),
                                    Palette.errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                            composer.endReplaceableGroup(false);
                        }
                        // The receipt section appears only when feedbackReceipt is non-null. The
                        // null and non-null branches open groups with different keys.
                        FeedbackReceipt receipt = profileUiState.feedbackReceipt;
                        if (receipt == null) {
                            composer.startReplaceableGroup(1749289859);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1749289860);
                            LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691141, composer),
                                    ComposableLambdas.rememberLambda(714960826, new FeedbackReceiptContent(receipt), composer), composer, 48);
                            composer.endReplaceableGroup(false);
                        }
                        // The submit card is always shown, with 12 rounded corners and
                        // LegalBlocksKt.sectionColors. Its FeedbackSubmitContent receives
                        // profileUiState and onSubmit.
                        Cards.card(null, Shapes.rounded(12.0F), LegalBlocksKt.sectionColors, 0L, 0.0F, 0.0F, null,
                                ComposableLambdas.rememberLambda(1025751957, new FeedbackSubmitContent(1, profileUiState, onSubmit), composer), composer, 12582912, 121);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 3:
                {
                    wb3.ScrollState screenState = (wb3.ScrollState) valueA;
                    Action onAccountAction = (Action) valueC;
                    ModifierHolder documentsHolder = (ModifierHolder) valueD;
                    HelpActions legalAnswers = (HelpActions) valueE;
                    String documentsTitle = (String) valueB;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // Three sections are emitted in a fixed order, each with a title from a
                        // string resource and a remembered body. The bodies are built from
                        // screenState, from AppScreenContent(0, onAccountAction), and from
                        // legalAnswers with documentsHolder and documentsTitle.
                        LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691160, composer),
                                ComposableLambdas.rememberLambda(-1592411399, new HelpStateContent(screenState), composer), composer, 48);
                        LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691166, composer),
                                ComposableLambdas.rememberLambda(-1643005086, new AppScreenContent(0, onAccountAction), composer), composer, 48);
                        LegalBlocksKt.LegalSection(CursorColumns.stringResource(2131691167, composer),
                                ComposableLambdas.rememberLambda(-460772351, new ComposeScreenLambda(legalAnswers, documentsHolder, documentsTitle), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 4:
                {
                    ScreenController screenController = (ScreenController) valueA;
                    ScreenOptions screenOptions = (ScreenOptions) valueB;
                    Callback1 firstCallback = (Callback1) valueE;
                    Callback1 secondCallback = (Callback1) valueD;
                    ComposableFunction content = (ComposableFunction) valueC;
                    ContentScope scope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    // Everything is passed straight to ScreenHost.render. screenOptions is cast
                    // again to ScreenOptionsImpl, so a ScreenOptions of any other class throws
                    // ClassCastException here.
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        ScreenHost.render(screenController, (ScreenOptionsImpl) screenOptions, firstCallback, secondCallback, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 5:
                {
                    SharedPreferences preferences = (SharedPreferences) valueA;
                    ActivityHost activityHost = (ActivityHost) valueB;
                    Context context = (Context) valueD;
                    ModifierHolder laterHolder = (ModifierHolder) valueE;
                    ModifierHolder enableHolder = (ModifierHolder) valueC;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // The outer column spaces its children 10 apart: a title row, the body
                        // text and a button row.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0F, true, new AlignFunction(7)), Alignments.startHorizontal, composer, 6);
                        int compoundKey = Long.hashCode(composer.compositionKey);
                        LocalMap localMap = composer.currentCompositionLocalScope();
                        UiModifier columnModifier = CoroutineUtils.applyModifier(composer, baseModifier);
                        DebugScope.debugInfo.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater modifierUpdate = UpdateKey.modifierUpdate;
                        SectionColors.set(modifierUpdate, composer, columnPolicy);
                        NodeUpdater densityUpdate = UpdateKey.densityUpdate;
                        SectionColors.set(densityUpdate, composer, localMap);
                        Integer keyHash = compoundKey;
                        NodeUpdater versionUpdate = UpdateKey.versionUpdate;
                        SectionColors.set(versionUpdate, composer, keyHash);
                        SectionColors.finishNode(composer);
                        NodeUpdater measurePolicyUpdate = UpdateKey.measurePolicyUpdate;
                        SectionColors.set(measurePolicyUpdate, composer, columnModifier);
                        VerticalAlignment centerVertical = Alignments.centerVertical;
                        // The title row centres its children vertically and holds a 22-sized Bell
                        // icon drawn by ub6.j, followed by the emphasised title text.
                        RowPolicy titleRowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new AlignFunction(7)), centerVertical, composer, 54);
                        int titleRowKey = Long.hashCode(composer.compositionKey);
                        LocalMap titleRowLocalMap = composer.currentCompositionLocalScope();
                        UiModifier titleRowModifier = CoroutineUtils.applyModifier(composer, baseModifier);
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        SectionColors.set(modifierUpdate, composer, titleRowPolicy);
                        SectionColors.set(densityUpdate, composer, titleRowLocalMap);
                        NodeHelpers.setCompositeHash(titleRowKey, composer, versionUpdate, composer);
                        SectionColors.set(measurePolicyUpdate, composer, titleRowModifier);
                        UiModifier bellModifier = SizeModifiers.size(baseModifier, 22.0F);
                        long bellTint = Palette.iconTint;
                        ub6.j(NavIcon.Bell, null, bellModifier, bellTint, composer, 438, 0);
                        String title = CursorColumns.stringResource(2131690061, composer);
                        TextStyleSpec subheadStyle = TextStyles.subhead;
                        TextWeight emphasis = FontWeights.emphasis;
                        TextComposables.text(title, null, Palette.primaryText, 0L, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, subheadStyle, composer, 1572864, 0,
                                131002);
                        // Closes the title row, so the body text below belongs to the outer
                        // column.
                        composer.endReplaceableGroup(true);
                        String body = CursorColumns.stringResource(2131690058, composer);
                        TextStyleSpec captionStyle = TextStyles.caption;
                        TextComposables.text(body, null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                        RowPolicy buttonRowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0F, true, new AlignFunction(7)), centerVertical, composer, 54);
                        int buttonRowKey = Long.hashCode(composer.compositionKey);
                        LocalMap buttonRowLocalMap = composer.currentCompositionLocalScope();
                        UiModifier buttonRowModifier = CoroutineUtils.applyModifier(composer, baseModifier);
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        SectionColors.set(modifierUpdate, composer, buttonRowPolicy);
                        SectionColors.set(densityUpdate, composer, buttonRowLocalMap);
                        NodeHelpers.setCompositeHash(buttonRowKey, composer, versionUpdate, composer);
                        SectionColors.set(measurePolicyUpdate, composer, buttonRowModifier);
                        // The later action is rebuilt only when the preferences instance changes
                        // or nothing is stored yet. laterHolder is not a key, so a new laterHolder
                        // with the same preferences keeps the old PreferenceSaver.
                        boolean preferencesChanged = composer.changedInstance(preferences);
                        Object laterAction = composer.rememberedValue();
                        if (preferencesChanged || laterAction == empty) {
                            laterAction = new PreferenceSaver(22, preferences, laterHolder);
                            composer.updateRememberedValue(laterAction);
                        }
                        UiComposables.showTextCard((Action) laterAction, CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(baseModifier, 48.0F, 0.0F, 2), "home_notification_later"), false,
                                null, null, null, CameraComposeUtils.laterLabel, composer, 805306416, 508);
                        String enableLabel = CursorColumns.stringResource(2131690059, composer);
                        // Using "|" instead of "||" makes both changedInstance calls run on every
                        // pass, even when the first already returns true.
                        boolean hostChanged = composer.changedInstance(activityHost) | composer.changedInstance(context);
                        Object enableAction = composer.rememberedValue();
                        if (hostChanged || enableAction == empty) {
                            enableAction = new PermissionRequester(activityHost, context, enableHolder, 19);
                            composer.updateRememberedValue(enableAction);
                        }
                        // The enable button takes the row's remaining width through a weight of 1
                        // and is tagged "home_notification_enable".
                        Checks2.primaryButton(enableLabel, (Action) enableAction, CameraComposeUtils.withSheetName(new WeightModifier(1.0F, true), "home_notification_enable"), false, false,
                                composer, 0, 24);
                        // Closes the button row and then the outer column; the title row was
                        // closed earlier.
                        composer.endReplaceableGroup(true);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 6:
                {
                    Callback1 onItemAction = (Callback1) valueE;
                    Action onCardClick = (Action) valueC;
                    ComposableContent2 content = (ComposableContent2) valueB;
                    Callback2 header = (Callback2) valueA;
                    Action onSecondaryClick = (Action) valueD;
                    DashboardItem dashboardItem = (DashboardItem) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    // A null item throws NullPointerException here, before any flag logic runs.
                    dashboardItem.getClass();
                    // When neither bit of 6 is set, the item's change state is folded into the
                    // flags. Bit 8 chooses changedInstance over changed, and the result adds 4
                    // when changed or unchangedBits (2) when not. For example, flags 16 with an
                    // unchanged item becomes 18, and 18 & 0x13 is 18, so the test below gets
                    // false; a changed item gives 20 → 16, which gives true.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? composer.changed(dashboardItem) : composer.changedInstance(dashboardItem)) ? 4 : unchangedBits;
                    }
                    if (composer.shouldCompose(flags & 1, (flags & 0x13) != 18)) {
                        // Loading and empty items are matched with equals against their singletons
                        // and share showEmptySection. HeaderItem and the two instanceof checks are
                        // tried only when neither matches.
                        if (!dashboardItem.equals(LoadingItem.INSTANCE) && !dashboardItem.equals(EmptyItem.INSTANCE)) {
                            if (dashboardItem.equals(HeaderItem.INSTANCE)) {
                                composer.startReplaceableGroup(-842638536);
                                boolean actionChanged = composer.changed(onItemAction);
                                Object headerAction = composer.rememberedValue();
                                if (actionChanged || headerAction == empty) {
                                    // ToggleAction(5, onItemAction) is rebuilt only when
                                    // onItemAction changes, and it becomes the header's action.
                                    headerAction = new ToggleAction(5, onItemAction);
                                    composer.updateRememberedValue(headerAction);
                                }
                                DashboardSections.showSectionHeader((Action) headerAction, composer, 0);
                                composer.endReplaceableGroup(false);
                            } else if (dashboardItem instanceof TextItem) {
                                composer.startReplaceableGroup(-842634515);
                                DashboardSections.showDashboardCard(((TextItem) dashboardItem).text, onCardClick, composer, 0);
                                composer.endReplaceableGroup(false);
                            } else if (dashboardItem instanceof ItemWithIcon) {
                                composer.startReplaceableGroup(-842631436);
                                ItemWithIcon itemWithIcon = (ItemWithIcon) dashboardItem;
                                // ItemWithIcon passes its own title and subtitle together with
                                // every captured callback and the content to showSection. The last
                                // argument is DashboardData.$stable.
                                DashboardSections.showSection(itemWithIcon.title, itemWithIcon.subtitle, onCardClick, onItemAction, content, header, onSecondaryClick, composer,
                                        DashboardData.$stable);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(-842643361);
                                composer.endReplaceableGroup(false);
                                // Any other item type opens and closes an empty group and then
                                // calls Failures.unexpectedBranch(). If that call returns, invoke
                                // returns null instead of the unit result.
                                Failures.unexpectedBranch();
                                result = null;
                            }
                        } else {
                            composer.startReplaceableGroup(-842640560);
                            DashboardSections.showEmptySection(0, composer);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 7:
                {
                    CacheEntry cacheEntry = (CacheEntry) valueA;
                    OcrHandle ocrConfig = (OcrHandle) valueB;
                    CaptureSession captureSession = (CaptureSession) valueD;
                    ThemeColors themeColors = (ThemeColors) valueE;
                    Router router = (Router) valueC;
                    BoxContentScope scope = (BoxContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // A null cacheEntry shows Closeables.showEmpty. Otherwise OfflineOcrStatus
                        // receives the entry, ocrConfig, captureSession, themeColors and a
                        // RouteActions(router, 18) that is rebuilt only when the router instance
                        // changes.
                        if (cacheEntry == null) {
                            composer.startReplaceableGroup(1041899967);
                            Closeables.showEmpty(0, composer);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(1041997400);
                            boolean routerChanged = composer.changedInstance(router);
                            Object routerAction = composer.rememberedValue();
                            if (routerChanged || routerAction == empty) {
                                routerAction = new RouteActions(router, 18);
                                composer.updateRememberedValue(routerAction);
                            }
                            ComposeUtils2.OfflineOcrStatus(cacheEntry, ocrConfig, captureSession, themeColors, (Action) routerAction, null, null, composer, 72, 96);
                            composer.endReplaceableGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 8:
                {
                    InstallationInfo sessionCache = (InstallationInfo) valueA;
                    LegalTaskKeys taggedHolder = (LegalTaskKeys) valueB;
                    AssetVault sharedHelper = (AssetVault) valueD;
                    SessionHelper sessionStore = (SessionHelper) valueE;
                    DashboardRefreshTask api = (DashboardRefreshTask) valueC;
                    // This case is not a UI body: it is the legal analysis controller's connector
                    // (LegalAnalysisController, as AppBootstrap builds it). The three arguments are the
                    // session's account, its scope and the account lookup, and it returns the
                    // account's LegalRequestHandler instead of the unit result.
                    LegalTaskAccount factoryScope = (LegalTaskAccount) first;
                    kotlinx.coroutines.CoroutineScope factoryParams = (kotlinx.coroutines.CoroutineScope) second;
                    kotlin.jvm.functions.Function0 onFinished = (kotlin.jvm.functions.Function0) third;
                    // Each getClass() call makes a null argument throw NullPointerException before
                    // any object is built.
                    factoryScope.getClass();
                    factoryParams.getClass();
                    onFinished.getClass();
                    // onFinished and factoryScope are shared by the loader task, both
                    // FilteredSuppliers (modes 0 and 1) and the CoroutineTask. A fresh pipeline and
                    // holder are built on every call.
                    DataPipeline pipeline = new DataPipeline(new SessionLoaderTask(sessionStore, onFinished, factoryScope, null, 10), new FilteredSupplier(onFinished, factoryScope, 0), sessionCache, 0);
                    // The first pipeline is wrapped in a second DataPipeline before it reaches the
                    // handler, and sessionCache enters only through the inner one.
                    DataPipeline wrappedPipeline = new DataPipeline(pipeline);
                    // taggedHolder is passed to the handler as it is, sharedHelper is wrapped in a
                    // SharedAssetStore, and api is wrapped in the CoroutineTask that forms the
                    // handler's last argument.
                    return new LegalRequestHandler(taggedHolder, new SharedAssetStore(sharedHelper), wrappedPipeline, new FilteredSupplier(onFinished, factoryScope, 1),
                            new CoroutineTask(onFinished, factoryScope, api, null, 27));
                }
            case 9:
                {
                    ScreenDensity density = (ScreenDensity) valueA;
                    ArrayList items = (ArrayList) valueB;
                    Callback1 firstCallback = (Callback1) valueE;
                    Callback1 secondCallback = (Callback1) valueD;
                    ModifierHolder holder = (ModifierHolder) valueC;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // The density captured at construction is provided through
                        // DensityLocals.localDensity around a remembered ScreenContentLambda2.
                        // That lambda receives items, both callbacks and holder with the constant
                        // 14.
                        ProviderComposables.provide(DensityLocals.localDensity.provides(density),
                                ComposableLambdas.rememberLambda(-1822064177, new ScreenContentLambda2(items, firstCallback, secondCallback, holder, 14), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 10:
                {
                    TextValue2 errorText = (TextValue2) valueA;
                    LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) valueB;
                    ClickHandler clickHandler = (ClickHandler) valueD;
                    ScrollPosition scrollPosition = (ScrollPosition) valueE;
                    ComposableFunction content = (ComposableFunction) valueC;
                    ContentScope scope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // The resolved errorText is shown first, tagged "legal_reference_error",
                        // and the retry card follows it.
                        PaddingModifiers.showErrorMessage(ValueConverter.resolve(errorText, composer), CameraComposeUtils.withSheetName(baseModifier, "legal_reference_error"), true, composer, 432, 0);
                        // The retry card is disabled while referenceLoading is true. For example,
                        // a state with referenceLoading true still shows the error, but with retry
                        // disabled.
                        boolean retryEnabled = !legalWorkbenchUiState.referenceLoading;
                        UiModifier retryModifier = CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(baseModifier, 48.0F, 0.0F, 2), "legal_reference_retry");
                        // The retry listener is rebuilt when any of its four inputs changes. Using
                        // "|" keeps every changed call running, even after an earlier one returns
                        // true.
                        boolean stateChanged = composer.changedInstance(clickHandler) | composer.changed(scrollPosition) | composer.changed(content)
                                | composer.changedInstance(legalWorkbenchUiState);
                        Object retryAction = composer.rememberedValue();
                        if (stateChanged || retryAction == empty) {
                            retryAction = new LegalReferenceListener(legalWorkbenchUiState, clickHandler, scrollPosition, content, 0);
                            composer.updateRememberedValue(retryAction);
                        }
                        UiComposables.showTextCard((Action) retryAction, retryModifier, retryEnabled, null, null, null, HomeWidgets.retryLabel, composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 11:
                {
                    NotificationScreenState notificationUiState = (NotificationScreenState) valueA;
                    SettingsSource notificationSource = (SettingsSource) valueB;
                    ModifierHolder draftPreferences = (ModifierHolder) valueD;
                    ModifierHolder reminderTimeHolder = (ModifierHolder) valueC;
                    Callback1 onShowMessage = (Callback1) valueE;
                    ContentScope scope = (ContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16)) {
                        // A movable group keyed by notificationUiState.version. It is closed by the
                        // endReplaceableGroup(false) at the end of this branch.
                        composer.startMovableGroup(-188339092, notificationUiState.version);
                        // notificationSource is cast to PreferencesSource, so any other
                        // SettingsSource implementation throws ClassCastException here.
                        PreferencesSource notificationLoad = (PreferencesSource) notificationSource;
                        NotificationPreferences preferences = notificationLoad.preferences;
                        NotificationPreferences draft = (NotificationPreferences) draftPreferences.getValue();
                        // The draft takes priority for display. With a null draft the screen shows
                        // notificationLoad.preferences, and once a draft is set it shows the
                        // draft. reminderSettings still receives the loaded value as its first
                        // argument.
                        NotificationPreferences shownPreferences = draft == null ? notificationLoad.preferences : draft;
                        boolean draftChanged = composer.changed(draftPreferences);
                        Object draftSetter = composer.rememberedValue();
                        if (draftChanged || draftSetter == empty) {
                            // UnitCallback(holder, 26) and UnitCallback(holder, 27) are the change
                            // callbacks handed to reminderSettings. Each is rebuilt only when its
                            // own holder is reported as changed.
                            draftSetter = new UnitCallback(draftPreferences, 26);
                            composer.updateRememberedValue(draftSetter);
                        }
                        Callback1 onPreferencesChange = (Callback1) draftSetter;
                        String reminderTime = (String) reminderTimeHolder.getValue();
                        boolean timeChanged = composer.changed(reminderTimeHolder);
                        Object timeSetter = composer.rememberedValue();
                        if (timeChanged || timeSetter == empty) {
                            timeSetter = new UnitCallback(reminderTimeHolder, 27);
                            composer.updateRememberedValue(timeSetter);
                        }
                        Callback1 onReminderTimeChange = (Callback1) timeSetter;
                        boolean enabled = notificationUiState.saving;
                        TextValue2 label = notificationUiState.message;
                        kotlin.text.Regex reminderPattern = NotificationPreferences.REMINDER_TIME_PATTERN;
                        // reminderSettings receives the loaded and shown preferences with their
                        // callback, then the reminder time string with its callback, then the
                        // state's saving flag and message, and finally onShowMessage.
                        NotificationScreens.reminderSettings(preferences, shownPreferences, onPreferencesChange, reminderTime, onReminderTimeChange, enabled, label, onShowMessage,
                                composer, 72);
                        // Closes the movable group keyed by version, which wraps everything this
                        // branch emits.
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 12:
                {
                    NotificationListViewModel viewModel = (NotificationListViewModel) valueA;
                    Router router = (Router) valueB;
                    Action onReview = (Action) valueC;
                    Action onClose = (Action) valueD;
                    StateValue uiState = (ModifierHolder) valueE;
                    BoxContentScope scope = (BoxContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // uiState is read once per pass, and its value, cast to
                        // NotificationScreenState, goes to notificationSettingsSection.
                        NotificationScreenState value = (NotificationScreenState) uiState.getValue();
                        // The review action is keyed on viewModel and router by instance and on
                        // onReview by changed, again with "|" so all three checks run.
                        boolean selectionChanged = composer.changedInstance(viewModel) | composer.changedInstance(router) | composer.changed(onReview);
                        Object selectionAction = composer.rememberedValue();
                        if (selectionChanged || selectionAction == empty) {
                            selectionAction = new ReviewSelectionAction(viewModel, router, onReview, 9);
                            composer.updateRememberedValue(selectionAction);
                        }
                        Action reviewAction = (Action) selectionAction;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object saveReference = composer.rememberedValue();
                        NotificationListViewModel boundViewModel;
                        // boundViewModel ends up equal to viewModel on both paths. The paths
                        // differ only in whether a new BoundMethodReference to savePreferences is
                        // built and stored, which happens when the view model instance changes or
                        // nothing is stored yet.
                        if (!viewModelChanged && saveReference != empty) {
                            boundViewModel = viewModel;
                        } else {
                            saveReference = new BoundMethodReference(1, boundViewModel = viewModel, NotificationListViewModel.class, "savePreferences",
                                    "savePreferences(Lcn/brisarel/mobile/feature/notifications/NotificationPreferences;)V",
                                    0, 16);
                            composer.updateRememberedValue(saveReference);
                        }
                        Callback1 savePreferences = (Callback1) (wi2) saveReference;
                        boolean boundChanged = composer.changedInstance(boundViewModel);
                        Object retryReference = composer.rememberedValue();
                        // The retry reference is keyed on the same view model instance, so a new
                        // view model replaces both references during the same pass.
                        if (boundChanged || retryReference == empty) {
                            retryReference = new SuspendTask(0, boundViewModel, NotificationListViewModel.class, "retry", "retry()V", 0, 1);
                            composer.updateRememberedValue(retryReference);
                        }
                        // notificationSettingsSection receives the state value, the review action,
                        // the save and retry references, and the captured onClose.
                        NotificationScreens.notificationSettingsSection(value, reviewAction, savePreferences, (Action) (wi2) retryReference, onClose, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            case 13:
                return renderPhrasebookCopy(first, second, third);
            case 14:
                return renderSystemNotificationCard(first, second, third);
            case 15:
                return renderModelTierSection(first, second, third);
            default:
                {
                    ScreenDensity density = (ScreenDensity) valueA;
                    LanguageTag guideState = (LanguageTag) valueB;
                    Action action = (Action) valueC;
                    List list = (List) valueD;
                    Callback1 callback = (Callback1) valueE;
                    ColumnContentScope scope = (ColumnContentScope) first;
                    UiComposer composer = (UiComposer) second;
                    int flags = (Integer) third;
                    scope.getClass();
                    if (composer.shouldCompose(flags & 1, (flags & 0x11) != 16 ? true : defaultFlag)) {
                        // Same shape as case 9: the captured density is provided around a
                        // remembered ScreenContentLambda2, here built from guideState, action,
                        // list and callback.
                        ProviderComposables.provide(DensityLocals.localDensity.provides(density),
                                ComposableLambdas.rememberLambda(-845457113, new ScreenContentLambda2(guideState, action, list, callback), composer), composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
    // </editor-fold>

    // <editor-fold desc="case 13">
    private final Object renderPhrasebookCopy(Object scopeArg, Object composerArg, Object flagsArg) {
        // Reads the slots in the layout set by the typed constructor for index 13.
        ResultStore resultStore = (ResultStore) this.capturedA;
        OfflinePhrase phrase = (OfflinePhrase) this.capturedE;
        ModifierHolder copiedChinese = (ModifierHolder) this.capturedC;
        String chineseText = (String) this.capturedB;
        String laoText = (String) this.capturedD;
        RowContentScope scope = (RowContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedRaw = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldCompose(changedRaw & 1, (changedRaw & 0x11) != 16)) {
            // Both copy actions are keyed on resultStore and phrase by instance and on
            // copiedChinese by changed. They differ only in the mode passed to
            // PhrasebookCopyLambda: 0 for the first button and 1 for the second.
            boolean changed = composer.changedInstance(resultStore) | composer.changedInstance(phrase) | composer.changed(copiedChinese);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new PhrasebookCopyLambda(resultStore, phrase, copiedChinese, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Action copyChineseAction = (Action) rememberedValue;
            NoOpModifier noOpModifier = NoOpModifier.instance;
            // Each button gets its own tag, "phrasebook.copy.chinese" or "phrasebook.copy.lao",
            // and a minimum size of 48. Both buttons show CameraComposeUtils.copyLabel, so the tag
            // and the semantics callback built from each text are what distinguish them.
            UiModifier chineseCopyModifier = CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(noOpModifier, 48.0F, 0.0F, 2), "phrasebook.copy.chinese");
            boolean copyChinese = composer.changed(chineseText);
            Object chineseHandler = composer.rememberedValue();
            if (copyChinese || chineseHandler == empty) {
                // MessageEvent(10, chineseText) is rebuilt only when chineseText changes. The Lao
                // button uses the same pattern with 11 and laoText.
                chineseHandler = new MessageEvent(10, chineseText);
                composer.updateRememberedValue(chineseHandler);
            }
            UiComposables.showActionButton(copyChineseAction, ModifierUtils.clickableModifier(chineseCopyModifier, false, (Callback1) chineseHandler), false, null, null, null, null,
                    CameraComposeUtils.copyLabel, composer, 805306368, 508);
            boolean changed1 = composer.changedInstance(resultStore) | composer.changedInstance(phrase) | composer.changed(copiedChinese);
            Object rememberedValue1 = composer.rememberedValue();
            if (changed1 || rememberedValue1 == empty) {
                rememberedValue1 = new PhrasebookCopyLambda(resultStore, phrase, copiedChinese, 1);
                composer.updateRememberedValue(rememberedValue1);
            }
            Action copyLaoAction = (Action) rememberedValue1;
            UiModifier laoCopyModifier = CameraComposeUtils.withSheetName(SizeModifiers.withMinSize(noOpModifier, 48.0F, 0.0F, 2), "phrasebook.copy.lao");
            boolean copyLao = composer.changed(laoText);
            Object laoHandler = composer.rememberedValue();
            if (copyLao || laoHandler == empty) {
                laoHandler = new MessageEvent(11, laoText);
                composer.updateRememberedValue(laoHandler);
            }
            UiComposables.showActionButton(copyLaoAction, ModifierUtils.clickableModifier(laoCopyModifier, false, (Callback1) laoHandler), false, null, null, null, null,
                    CameraComposeUtils.copyLabel, composer, 805306368, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
    // </editor-fold>

    // <editor-fold desc="case 14">
    private final Object renderSystemNotificationCard(Object scopeArg, Object composerArg, Object flagsArg) {
        // Reads A as host, B as appContext, D as matchDialogVisible, E as itemCounter and C as
        // scrollState.
        ActivityHost host = (ActivityHost) this.capturedA;
        Context appContext = (Context) this.capturedB;
        ModifierHolder matchDialogVisible = (ModifierHolder) this.capturedD;
        Counter itemCounter = (Counter) this.capturedE;
        ModifierHolder scrollState = (ModifierHolder) this.capturedC;
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedRaw = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldCompose(changedRaw & 1, (changedRaw & 0x11) != 16)) {
            NoOpModifier modifier = NoOpModifier.instance;
            UiModifier padded = PaddingModifiers.padAll(modifier, 16.0F);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new AlignFunction(7)), Alignments.startHorizontal, composer, 6);
            int key = Long.hashCode(composer.compositionKey);
            LocalMap density = composer.currentCompositionLocalScope();
            UiModifier composed = CoroutineUtils.applyModifier(composer, padded);
            DebugScope.debugInfo.getClass();
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            SectionColors.set(UpdateKey.modifierUpdate, composer, columnPolicy);
            SectionColors.set(UpdateKey.densityUpdate, composer, density);
            Integer hashValue = key;
            SectionColors.set(UpdateKey.versionUpdate, composer, hashValue);
            SectionColors.finishNode(composer);
            SectionColors.set(UpdateKey.measurePolicyUpdate, composer, composed);
            String title = CursorColumns.stringResource(2131690852, composer);
            LocalKey typographyLocal = TypographyLocals.typographyLocal;
            TextComposables.text(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal)).titleStyle, composer,
                    0, 0, 131070);
            // The second line depends on matchDialogVisible: true selects 2131690850 and false
            // selects 2131690849. A null value in the holder throws NullPointerException on
            // unboxing.
            TextComposables.text(CursorColumns.stringResource(((Boolean) matchDialogVisible.getValue()).booleanValue() ? 2131690850 : 2131690849, composer), null, 0L, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            TextComposables.text(CursorColumns.stringResource(2131690848, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 131070);
            // The count line appears only when getCount() is above zero, with the count as its
            // format argument; 0 or below opens an empty group with another key. Both branches are
            // closed by the shared endReplaceableGroup(false). getCount() is called twice, so the
            // number shown comes from the second call.
            if (itemCounter.getCount() > 0) {
                composer.startReplaceableGroup(-610723601);
                TextComposables.text(CursorColumns.stringResourceWithArgs(2131690847, new Object[]{itemCounter.getCount()}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceableGroup(-1752492292);
            }
            composer.endReplaceableGroup(false);
            // The action is keyed only on host and appContext. matchDialogVisible and scrollState
            // are captured into the ActionLambda, but a change to them does not rebuild it.
            boolean hostChanged = composer.changedInstance(host) | composer.changedInstance(appContext);
            Object updated = composer.rememberedValue();
            if (hostChanged || updated == RememberDefaults.EMPTY) {
                updated = new ActionLambda(host, appContext, matchDialogVisible, scrollState, 19);
                composer.updateRememberedValue(updated);
            }
            // The button is tagged "system_notification_action", and its content is a remembered
            // PhrasebookScreenContent that reads the same two holders.
            UiComposables.showContentButton((Action) updated, CameraComposeUtils.withSheetName(modifier, "system_notification_action"), false, null, null, null, null, null, null,
                    ComposableLambdas.rememberLambda(807176278, new PhrasebookScreenContent(matchDialogVisible, scrollState), composer), composer, 805306416, 508);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
    // </editor-fold>

    // <editor-fold desc="case 15">
    private final Object renderModelTierSection(Object scopeArg, Object composerArg, Object flagsArg) {
        TierAvailability tierPolicy = (TierAvailability) this.capturedA;
        SourceState tierState = (SourceState) this.capturedD;
        String translatedText = (String) this.capturedB;
        Action startTranslate = (Action) this.capturedC;
        Callback1 selectTier = (Callback1) this.capturedE;
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedRaw = (Integer) flagsArg;
        scope.getClass();
        if (composer.shouldCompose(changedRaw & 1, (changedRaw & 0x11) != 16)) {
            // The header and subtitle are emitted before the column opens, so they are outside it.
            String header = CursorColumns.stringResource(2131691497, composer);
            TextStyleSpec headline = TextStyles.headline;
            TextComposables.text(header, null, Palette.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headline, composer, 0, 0, 131066);
            String subtitle = CursorColumns.stringResource(2131691496, composer);
            TextStyleSpec caption = TextStyles.caption;
            TextComposables.text(subtitle, null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
            NoOpModifier baseModifier = NoOpModifier.instance;
            UiModifier tierOptionLoader = PaddingModifiers.padSides(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new AlignFunction(7)), Alignments.startHorizontal, composer, 6);
            int key = Long.hashCode(composer.compositionKey);
            LocalMap density = composer.currentCompositionLocalScope();
            UiModifier composed = CoroutineUtils.applyModifier(composer, tierOptionLoader);
            DebugScope.debugInfo.getClass();
            composer.startRestartGroup();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            SectionColors.set(UpdateKey.modifierUpdate, composer, columnPolicy);
            SectionColors.set(UpdateKey.densityUpdate, composer, density);
            Integer hashValue = key;
            SectionColors.set(UpdateKey.versionUpdate, composer, hashValue);
            SectionColors.finishNode(composer);
            SectionColors.set(UpdateKey.measurePolicyUpdate, composer, composed);
            String tierTitle = CursorColumns.stringResource(2131691488, composer);
            String tierSubtitle = CursorColumns.stringResource(2131691489, composer);
            // selectedTier and tierKey are read from tierState once here. The per-tier rows below
            // call getEntryType() again for each row.
            ModelTier selectedTier = tierState.getEntryType();
            TranslationDirection tierKey = tierState.getApp();
            // The first row has a null tier. Its flag is true only when translatedText is null and
            // isTierSelected(tierKey, null) holds. Every later row applies the same rule to its
            // own tier, so a non-null translatedText clears the flag on every row.
            ChunkMatcher.tierItem(null, tierTitle, tierSubtitle, selectedTier, translatedText == null && tierPolicy.isTierSelected(tierKey, null), selectTier, composer, 6);
            composer.startReplaceableGroup(-1913596786);
            kotlin.enums.EnumEntries entries = ModelTier.getEntries();
            entries.getClass();
            // Walks every ModelTier entry in order and emits one row for each inside the group
            // opened just above.
            EntryIterator iterator = new EntryIterator(0, entries);
            while (iterator.hasNext()) {
                ModelTier it = (ModelTier) iterator.next();
                // Keeps the option only when exactly one matches the tier.
                TierOption option = null;
                // For example, with options [X, Y] and it equal to X, option becomes X. With two
                // options for X, the second resets option to null and ends the scan, so that tier
                // is treated as having no option.
                for (Object candidate : tierPolicy.optionsFor(tierKey)) {
                    if (((TierOption) candidate).getTier() == it) {
                        if (option == null) {
                            option = (TierOption) candidate;
                            continue;
                        } else {
                            option = null;
                            break;
                        }
                    }
                }
                ModelTier precision = ModelTier.PRECISION;
                String label;
                // PRECISION gets a fixed string. Any other tier gets TierText.tierLabel with its
                // wire value passed twice and a flag that is true only when its single option is
                // available.
                if (it == precision) {
                    label = StringBuilders.stringWithFlag(composer, -1913591627, 2131691491, composer, false);
                } else {
                    composer.startReplaceableGroup(-1913589104);
                    label = TierText.tierLabel(it.getWireValue(), it.getWireValue(), option != null && option.getAvailable(), composer);
                    composer.endReplaceableGroup(false);
                }
                int hintRes = 2131691490;
                int hintGroup;
                String hint;
                // Hints are chosen in this order. PRECISION whose unavailable reason is
                // "professional_plan_required" takes 2131691490, whatever getAvailable returns. An
                // available option then gives TierText.tierHint for other tiers, or 2131691490
                // under another group key for PRECISION. Every remaining case, including no
                // option, gets 2131691495.
                if (it == precision
                        && Equality.equalsNullSafe(option != null ? option.getUnavailableReason() : null, "professional_plan_required")) {
                    hintGroup = -1913581772;
                    hint = StringBuilders.stringWithFlag(composer, hintGroup, hintRes, composer, false);
                } else if (option != null && option.getAvailable()) {
                    if (it != precision) {
                        composer.startReplaceableGroup(-1913572655);
                        hint = TierText.tierHint(it.getWireValue(), option.getHint(), composer);
                        composer.endReplaceableGroup(false);
                    } else {
                        hintGroup = -1913575212;
                        hintRes = 2131691490;
                        hint = StringBuilders.stringWithFlag(composer, hintGroup, hintRes, composer, false);
                    }
                } else {
                    hintGroup = -1913578539;
                    hintRes = 2131691495;
                    hint = StringBuilders.stringWithFlag(composer, hintGroup, hintRes, composer, false);
                }
                // Each row receives its tier, label and hint, the current entry type, its
                // selection flag and the shared selectTier callback.
                ChunkMatcher.tierItem(it, label, hint, tierState.getEntryType(), translatedText == null && tierPolicy.isTierSelected(tierKey, it), selectTier, composer, 0);
            }
            // Closes the per-tier group and then the column's restart group.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The options and the loading flag are read after the column has closed.
            Iterable tierOptions = tierPolicy.optionsFor(tierKey);
            boolean loading = tierPolicy.loading;
            Iterator optionIterator = tierOptions.iterator();
            Object match = null;
            int matchCount = 0;
            // Whichever way the scan ends, control reaches the notice code exactly once, because
            // both of its paths end in break.
            while (true) {
                if (optionIterator.hasNext()) {
                    Object candidate = optionIterator.next();
                    if (((TierOption) candidate).getTier() != selectedTier) {
                        continue;
                    }
                    if (matchCount == 0) {
                        matchCount = 1;
                        match = candidate;
                        continue;
                    }
                    match = null;
                } else if (matchCount == 0) {
                    match = null;
                }
                TierOption selectedOption = (TierOption) match;
                String notice;
                // The notice has a fixed precedence. loading gives 2131691494; otherwise a tier
                // that isTierSelected rejects gives the unavailableMessage text through
                // ErrorMessages.messageFor; a selected tier gives null and no notice.
                if (loading) {
                    notice = StringBuilders.stringWithFlag(composer, 158294150, 2131691494, composer, false);
                } else if (!tierPolicy.isTierSelected(tierKey, selectedTier)) {
                    composer.startReplaceableGroup(158297432);
                    notice = ErrorMessages.messageFor(tierPolicy.unavailableMessage(tierKey, selectedTier), composer);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(612336642);
                    composer.endReplaceableGroup(false);
                    notice = null;
                }
                if (notice != null) {
                    composer.startReplaceableGroup(612399170);
                    TextComposables.text(notice, CameraComposeUtils.withSheetName(PaddingModifiers.padSides(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), "translation_tier_notice"),
                            Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    // Refresh is enabled only when translatedText is null and nothing is loading,
                    // so while loading the notice shows with a disabled refresh. For example,
                    // loading false, a rejected tier and a null translatedText show the notice and
                    // an enabled refresh that calls startTranslate.
                    boolean refreshEnabled = translatedText == null && !loading;
                    UiComposables.showTextCard(startTranslate, CameraComposeUtils.withSheetName(baseModifier, "translation_tier_refresh"), refreshEnabled, null, null, null,
                            CameraComposeUtils.refreshLabel, composer, 805306416, 504);
                    composer.endReplaceableGroup(false);
                    break;
                }
                // With no notice, an empty group with key 612772999 is opened and closed before
                // the loop ends.
                composer.startReplaceableGroup(612772999);
                composer.endReplaceableGroup(false);
                break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
    // </editor-fold>
}
