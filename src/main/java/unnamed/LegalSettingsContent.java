/*
 * Supplies three Compose content bodies from one class, picked by variant. Variant 0 lays out a
 * column with a section title and a flow row whose content is a new instance of this class with
 * variant 1. Variant 1 emits one filter chip per legal mode. Any other variant emits four dropdown
 * settings and a closing note. All bodies read the shared LegalDraft for the current selections
 * and send every user choice to onAction, and each body skips its content when the composer
 * reports nothing to recompose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LegalSettingsContent implements TriFunction {
    public final int variant;
    public final LegalDraft state;
    public final Function1 onAction;

    public LegalSettingsContent(LegalDraft state, Function1 onAction, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int variant = this.variant;
        NoOpModifier modifier = NoOpModifier.Instance;
        EmptySlot empty = ComposeConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Function1 onAction = this.onAction;
        LegalDraft state = this.state;
        switch (variant) {
            case 0: {
                // Column holding the mode title and a flow row of mode chips
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When shouldRecompose returns false, the else branch skips to the group end and
                // keeps the content emitted before.
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    // Children are spaced 8 apart and aligned to the start.
                    MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new CommonFunctions(7)), AlignmentDefaults.START, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    // On first insertion the column node is created; on later passes the existing
                    // node is reused. In both cases the setters below update its measure policy,
                    // locals, key hash and modifier before any children are emitted.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    Updater.set(NodeSetters.SET_RESOLVED_LOCALS, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, boxedKeyHash);
                    Updater.updateCompositeKeyHash(composer);
                    Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    LegalComponents.sectionTitle(StringResources.stringResource(2131690227, composer), null, composer, 0, 2);
                    // The row's content lambda is remembered under a fixed key and wraps variant 1
                    // with the same state and onAction, so the chips render inside this row.
                    FlowLayouts.flowRow(null, new SpacedArrangement(8.0F, true, new CommonFunctions(7)), null, null, 0, 0,
                            ComposableLambdas.rememberComposableLambda(259698959, new LegalSettingsContent(state, onAction, 1), composer),
                            composer, 1572912, 61);
                    // endGroup(true) closes the node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // One filter chip per legal mode
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    // Chips follow the order of LegalMode.ENTRIES.
                    for (LegalMode mode : (Iterable<LegalMode>) LegalMode.ENTRIES) {
                        // A chip is selected only when its mode is the draft's current mode.
                        boolean selected = state.mode == mode;
                        ChipColors colors = LegalComponents.chipColors(composer);
                        // The test tag is built from the mode key, so a mode whose key is x is
                        // tagged legal_mode_x.
                        Modifier chipModifier = TestTags.testTag(SizeModifiers.withMinSize(modifier, 48.0F, 0.0F, 2),
                                "legal_mode_".concat(mode.key));
                        // The click handler is rebuilt when onAction or the mode's ordinal
                        // changes, or when the slot still holds the empty sentinel on first
                        // composition. Otherwise the cached BoundCallback is reused, so the chip
                        // keeps a stable callback.
                        boolean invalid = composer.changed(onAction) | composer.changedInt(mode.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new BoundCallback(22, onAction, mode);
                            composer.updateRememberedValue(onClick);
                        }
                        Chips.filterChip(selected, (Action) onClick,
                                ComposableLambdas.rememberComposableLambda(-1518770379, new LabelLambda(4, mode), composer),
                                chipModifier, false, null, colors, null, null, composer, 384, 3824);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Dropdowns for question type, language, score and answer length
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldRecompose(changed & 1, (changed & 0x11) != 16)) {
                    String questionTypeTitle = StringResources.stringResource(2131690233, composer);
                    // The current selections are read from the draft once, before any dropdown is
                    // emitted.
                    QuestionType questionType = state.questionType;
                    int answerLength = state.answerLength;
                    int score = state.score;
                    composer.startReplaceGroup(1505363602);
                    EnumEntriesList questionTypes = QuestionType.ENTRIES;
                    // Each option pairs an entry with its localized label. The list is presized
                    // from the entries' size, or 10 when no size is known.
                    ArrayList questionTypeItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(questionTypes, 10));
                    for (QuestionType type : (Iterable<QuestionType>) questionTypes) {
                        String label = LegalComponents.questionTypeLabel(type, composer);
                        questionTypeItems.add(new LabeledOption(type, label));
                    }
                    composer.endGroup(false);
                    // The key function captures nothing, so it is created only once, on first
                    // composition. Remembered values are read slot by slot in call order, so the
                    // four dropdown blocks must keep this order for each read to get back its own
                    // object.
                    Object questionTypeKey = composer.rememberedValue();
                    if (questionTypeKey == empty) {
                        questionTypeKey = new OptionKeyLambda(20);
                        composer.updateRememberedValue(questionTypeKey);
                    }
                    Function1 questionTypeKeyOf = (Function1) questionTypeKey;
                    boolean questionTypeChanged = composer.changed(onAction);
                    Object onQuestionTypeSelected = composer.rememberedValue();
                    // The selection callback is rebuilt whenever onAction changes, so it never
                    // calls a stale handler.
                    if (questionTypeChanged || onQuestionTypeSelected == empty) {
                        onQuestionTypeSelected = new SelectLambda(5, onAction);
                        composer.updateRememberedValue(onQuestionTypeSelected);
                    }
                    // All four dropdowns take the same arguments: a title, the current value, the
                    // labeled options, a fixed test tag, the key function and the selection
                    // callback.
                    LegalSettingControls.dropdownSetting(questionTypeTitle, questionType, questionTypeItems, "legal_question_type",
                            questionTypeKeyOf, (Function1) onQuestionTypeSelected, composer, 27648);

                    String languageTitle = StringResources.stringResource(2131690228, composer);
                    Language language = state.language;
                    composer.startReplaceGroup(1505374386);
                    EnumEntriesList languages;
                    ArrayList languageItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(languages = Language.ENTRIES, 10));
                    for (Language entry : (Iterable<Language>) languages) {
                        String label = LegalComponents.languageLabel(entry, composer);
                        languageItems.add(new LabeledOption(entry, label));
                    }
                    composer.endGroup(false);
                    Object languageKey = composer.rememberedValue();
                    if (languageKey == empty) {
                        languageKey = new OptionKeyLambda(21);
                        composer.updateRememberedValue(languageKey);
                    }
                    Function1 languageKeyOf = (Function1) languageKey;
                    boolean languageChanged = composer.changed(onAction);
                    Object onLanguageSelected = composer.rememberedValue();
                    if (languageChanged || onLanguageSelected == empty) {
                        onLanguageSelected = new SelectLambda(6, onAction);
                        composer.updateRememberedValue(onLanguageSelected);
                    }
                    LegalSettingControls.dropdownSetting(languageTitle, language, languageItems, "legal_language",
                            languageKeyOf, (Function1) onLanguageSelected, composer, 27648);

                    String scoreTitle = StringResources.stringResource(2131690295, composer);
                    Integer selectedScore = score;
                    composer.startReplaceGroup(1505385397);
                    List scoreOptions = LegalSettingControls.SCORE_OPTIONS;
                    // The current score is added to the fixed options, duplicates are removed and
                    // the result is sorted, so the draft's value always appears in the list. For
                    // example, options 1, 3, 5 with a score of 4 give 1, 3, 4, 5, while a score of
                    // 3 leaves 1, 3, 5.
                    Iterable scores = CollectionOps.toList(CollectionOps.sorted(CollectionOps.toSet(CollectionOps.plus(scoreOptions, score))));
                    ArrayList scoreItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(scores, 10));
                    Iterator scoreIterator = scores.iterator();
                    while (scoreIterator.hasNext()) {
                        Object[] args = new Object[1];
                        int value = ((Number) scoreIterator.next()).intValue();
                        Integer boxedValue = value;
                        args[0] = value;
                        // Each value is formatted into its label through a string resource that
                        // takes one argument.
                        String label = StringResources.formattedStringResource(2131690322, args, composer);
                        scoreItems.add(new LabeledOption(boxedValue, label));
                    }
                    composer.endGroup(false);
                    Object scoreKey = composer.rememberedValue();
                    if (scoreKey == empty) {
                        scoreKey = new OptionKeyLambda(22);
                        composer.updateRememberedValue(scoreKey);
                    }
                    Function1 scoreKeyOf = (Function1) scoreKey;
                    boolean scoreChanged = composer.changed(onAction);
                    Object onScoreSelected = composer.rememberedValue();
                    if (scoreChanged || onScoreSelected == empty) {
                        onScoreSelected = new SelectLambda(7, onAction);
                        composer.updateRememberedValue(onScoreSelected);
                    }
                    LegalSettingControls.dropdownSetting(scoreTitle, selectedScore, scoreItems, "legal_score",
                            scoreKeyOf, (Function1) onScoreSelected, composer, 27648);

                    String answerLengthTitle = StringResources.stringResource(2131690275, composer);
                    Integer selectedAnswerLength = answerLength;
                    composer.startReplaceGroup(1505396310);
                    List answerLengthOptions = LegalSettingControls.ANSWER_LENGTH_OPTIONS;
                    // This is the same merge as for scores, so an answer length outside the preset
                    // list still appears as a selectable option.
                    Iterable answerLengths = CollectionOps.toList(CollectionOps.sorted(CollectionOps.toSet(CollectionOps.plus(answerLengthOptions, answerLength))));
                    ArrayList answerLengthItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(answerLengths, 10));
                    Iterator answerLengthIterator = answerLengths.iterator();
                    while (answerLengthIterator.hasNext()) {
                        Object[] args = new Object[1];
                        int value = ((Number) answerLengthIterator.next()).intValue();
                        Integer boxedValue = value;
                        args[0] = value;
                        String label = StringResources.formattedStringResource(2131690268, args, composer);
                        answerLengthItems.add(new LabeledOption(boxedValue, label));
                    }
                    composer.endGroup(false);
                    Object answerLengthKey = composer.rememberedValue();
                    if (answerLengthKey == empty) {
                        answerLengthKey = new OptionKeyLambda(23);
                        composer.updateRememberedValue(answerLengthKey);
                    }
                    Function1 answerLengthKeyOf = (Function1) answerLengthKey;
                    boolean answerLengthChanged = composer.changed(onAction);
                    Object onAnswerLengthSelected = composer.rememberedValue();
                    if (answerLengthChanged || onAnswerLengthSelected == empty) {
                        onAnswerLengthSelected = new SelectLambda(8, onAction);
                        composer.updateRememberedValue(onAnswerLengthSelected);
                    }
                    LegalSettingControls.dropdownSetting(answerLengthTitle, selectedAnswerLength, answerLengthItems, "legal_answer_length",
                            answerLengthKeyOf, (Function1) onAnswerLengthSelected, composer, 27648);
                    // A note closes the settings, after all four dropdowns.
                    LegalComponents.noteText(StringResources.stringResource(2131690221, composer), null, false, composer, 0, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
