/*
 * Composable content lambda with seven bodies picked by caseIndex. Each body reads its captures
 * from six shared Object fields and takes the composer and change flags from invoke's two
 * arguments. Cases 0, 1, 3 and 6 test the flags and either emit UI or skip to the group end. Cases
 * 2, 4, 5 and the default hand everything straight to one rendering function with a fixed flag
 * value. Case 0 builds a row of filter chips, one per Section; case 1 builds the revision form and
 * its submit rule; case 3 remembers a retry reference for a retry list. Every body returns
 * VoidValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements BiAction {
    /**
     * Selects the body. Values outside 0 to 6 also run the default task card body. The first
     * constructor fixes it at 3.
     */
    public final int caseIndex;
    public final Object contextHolder;
    public final Object repository;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;

    /**
     * Fixed to case 3. The Content argument goes to contextHolder, which case 3 reads back as a
     * ReadableState.
     */
    public ScreenContentLambda(RepositoryHolder repositoryHolder, ActionSource actionSource, ComposableContent2 composableContent2, BiAction biAction, Action action, Content content) {
        this.caseIndex = 3;
        this.repository = repositoryHolder;
        this.stateA = actionSource;
        this.stateB = composableContent2;
        this.stateC = biAction;
        this.stateD = action;
        this.contextHolder = content;
    }

    /**
     * Same field layout as the general constructor below; mask is accepted but not stored.
     */
    public ScreenContentLambda(Object contextHolder, Object repository, Object stateA, Object stateB, AccessibilityActionType stateC, Object stateD, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextHolder = contextHolder;
        this.repository = repository;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    public ScreenContentLambda(Object contextHolder, Object repository, Object stateA, Object stateB, Object stateC, Object stateD, int caseIndex) {
        this.caseIndex = caseIndex;
        this.contextHolder = contextHolder;
        this.repository = repository;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared by the bodies: the factory for new layout nodes, the empty modifier, the marker
        // for a slot with nothing remembered yet, and the value every case returns.
        NodeFactory layoutNode = UiNodes.CONSTRUCTOR;
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        EmptyMarker empty = ComposeConstants.EMPTY;
        kotlin.Unit unit = VoidValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                ReadableState selectedSection = (ReadableState) this.contextHolder;
                TaskScope scope = (TaskScope) this.repository;
                List list = (List) this.stateA;
                MediaKind mediaKind = (MediaKind) this.stateB;
                SectionQuery query = (SectionQuery) this.stateC;
                Map map = (Map) this.stateD;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // Runs only when shouldExecute agrees, given bit 0 and whether the low two bits
                // differ from 2. Flags 2 passes 0 and false; flags 3 passes 1 and true. Otherwise
                // skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The row fills the width, scrolls with a remembered scroll state, and is
                    // padded with 20 and 8.
                    UiModifier rowModifier = Spacing.paddingSymmetric(Scrolling.scroll(Sizing.FILL_WIDTH, Scrolling.rememberScrollState(composer), false), 20.0f, 8.0f);
                    // Children are spaced 8 apart and aligned with Alignments.VERTICAL.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(8.0f, true, new AlignLambda(7)), Alignments.VERTICAL, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, rowModifier);
                    LayoutNode.FACTORY.getClass();
                    // Node protocol: start the node, create one only while inserting or reuse the
                    // existing one, then apply measure policy, locals, key hash and modifier
                    // before emitting children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocals.update(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                    CompositionLocals.update(NodeSetters.SET_LOCALS, composer, locals);
                    Integer integer = hashCode;
                    CompositionLocals.update(NodeSetters.SET_KEY_HASH, composer, integer);
                    CompositionLocals.markNode(composer);
                    CompositionLocals.update(NodeSetters.SET_MODIFIER, composer, materialized);
                    // This group is closed by end(false) after the loop, and end(true) then closes
                    // the row node, mirroring the order of the start calls.
                    composer.startGroup(-357476357);
                    // One chip per legal section.
                    for (Section section : (Iterable<Section>) Section.ENTRIES) {
                        // A chip is selected when the state's current Section is identical to this
                        // one.
                        boolean selected = ((Section) selectedSection.getValue()) == section;
                        ChipColors colors = Spacing.chipColors(composer);
                        UiModifier sized = Sizing.sizeIn(noOpModifier, 48.0f, 0.0f, 2);
                        // The test tag is legal_section_ followed by the enum name, so renaming a
                        // Section changes its tag.
                        UiModifier tagged = TestTags.prefixed("legal_section_", section.name(), sized);
                        // The semantics lambda is rebuilt only when the state object or the
                        // section ordinal changes, or when the slot still holds the empty marker
                        // on first composition.
                        boolean changed = composer.changed(selectedSection) | composer.changedInt(section.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ContinuationBody(14, section, selectedSection);
                            composer.updateRememberedValue(remembered);
                        }
                        UiModifier clickable = Semantics.semantics(tagged, false, (ActionSource) remembered);
                        // The click handler has more inputs: a change to scope, list, section,
                        // mediaKind, query or map produces a new SectionLambda.
                        boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(list) | composer.changedInt(section.ordinal()) | composer.changedInt(mediaKind.ordinal()) | composer.changed(query) | composer.changedInstance(map);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new SectionLambda(scope, list, mediaKind, query, map, section, 5);
                            composer.updateRememberedValue(remembered2);
                        }
                        // The chip label is a composable lambda built from the section.
                        Chips.filterChip(selected, (Action) remembered2, Lambdas.composable(626454917, new SectionLabel(2, section), composer), clickable, false, null, colors, null, null, composer, 384, 3824);
                    }
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RevisionScreenState state = (RevisionScreenState) this.contextHolder;
                String evidenceText = (String) this.repository;
                ActionSource onEvidenceChange = (ActionSource) this.stateA;
                Action onSubmit = (Action) this.stateB;
                String title = (String) this.stateC;
                Action action = (Action) this.stateD;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillModifier fillWidth = Sizing.FILL_WIDTH;
                    // The column fills the width, scrolls with a remembered scroll state, and is
                    // padded through two helpers with 20 and 24.
                    UiModifier columnModifier = Spacing.paddingEdges(Spacing.paddingDefaults(Scrolling.scroll(Builders.combine(fillWidth, Builders.DEFAULT), Scrolling.rememberScrollState(composer), true), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7);
                    // Children are spaced 14 apart.
                    ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(14.0f, true, new AlignLambda(7)), Alignments.HORIZONTAL, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, columnModifier);
                    LayoutNode.FACTORY.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Key setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    CompositionLocals.update(setMeasurePolicy, composer, columnPolicy);
                    Key setLocals = NodeSetters.SET_LOCALS;
                    CompositionLocals.update(setLocals, composer, locals);
                    Integer integer = hashCode;
                    Key setKeyHash = NodeSetters.SET_KEY_HASH;
                    CompositionLocals.update(setKeyHash, composer, integer);
                    CompositionLocals.markNode(composer);
                    Key setModifier = NodeSetters.SET_MODIFIER;
                    CompositionLocals.update(setModifier, composer, materialized);
                    // Header row: title and close button.
                    RowMeasurePolicy rowPolicy = Rows.measurePolicy(Layouts.START, Alignments.VERTICAL, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals2 = composer.currentLocals();
                    UiModifier materialized2 = Modifiers.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    CompositionLocals.update(setMeasurePolicy, composer, rowPolicy);
                    CompositionLocals.update(setLocals, composer, locals2);
                    // applyKeyHash stands in for the separate key-hash update used for the outer
                    // column.
                    NodeKeys.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                    CompositionLocals.update(setModifier, composer, materialized2);
                    LocalKey typography = TypographyLocals.LOCAL;
                    TextStyleSpec titleStyle = ((TypeScale) composer.consume(typography)).titleStyle;
                    Texts.text(title, new ThresholdState(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131068);
                    // The close button runs action and is tagged translation_revision_close, with
                    // 48 as its minimum size.
                    UiComposables.showTextCard(action, TestTags.tagged(Sizing.sizeIn(noOpModifier, 48.0f, 0.0f, 2), "translation_revision_close"), false, null, null, null, UiLambdas.CLOSE_ICON, composer, 805306416, 508);
                    composer.end(true);
                    String hint = UiStrings.string(2131691478, composer);
                    long muted = Palette.MUTED;
                    Texts.text(hint, null, muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The text field is read-only while a submission is in progress.
                    boolean editable = !state.submitting;
                    UiModifier fieldModifier = TestTags.tagged(fillWidth, "translation_revision");
                    // The change callback wrapper is remembered and rebuilt only when
                    // onEvidenceChange changes.
                    boolean changed = composer.changed(onEvidenceChange);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ActionContinuation(12, onEvidenceChange);
                        composer.updateRememberedValue(remembered);
                    }
                    UiSupport.textField(evidenceText, (ActionSource) remembered, fieldModifier, editable, null, UiLambdas.FIELD_LABEL, null, null, null, false, null, null, null, false, 10, 5, null, null, composer, 1573248, 905969664, 7602096);
                    // The counter formats the current character count with 20000; for 120
                    // characters the arguments are 120 and 20000.
                    Texts.text(UiStrings.format(2131691474, new Object[]{evidenceText.length(), 20000}, composer), null, muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).captionStyle, composer, 0, 0, 131066);
                    RevisionStatus status = state.status;
                    String missing = null;
                    // Any status other than REVISION_FAILED counts as no message.
                    if (status == null || status != RevisionStatus.REVISION_FAILED) {
                        status = null;
                    }
                    // The two branches use different group keys, so the composer can tell the
                    // shown message apart from the hidden one.
                    if (status == null) {
                        composer.startGroup(-835937735);
                        composer.end(false);
                    } else {
                        composer.startGroup(-835937734);
                        Texts.text(TextHelper.message(status, composer), TestTags.tagged(noOpModifier, "translation_revision_message"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        composer.end(false);
                    }
                    String submitLabel = UiStrings.string(2131691480, composer);
                    // Submitting is allowed only for non-blank text that differs from the current revision.
                    boolean canSubmit;
                    if (!state.submitting && !CharSequences.isBlank(evidenceText)) {
                        String trimmed = CharSequences.trim(evidenceText).toString();
                        RevisionInfo revision = state.translation.revision;
                        // With no revision the trimmed text is compared against null, so any
                        // non-blank text can be submitted. With original text abc, input "  abc "
                        // trims to abc and is refused.
                        canSubmit = !Equality.areEqual(trimmed, revision != null ? CharSequences.trim(revision.originalTranslation).toString() : missing);
                    } else {
                        canSubmit = false;
                    }
                    boolean isEvidenceSubmitting = state.submitting;
                    // canSubmit decides whether the button is enabled, and the submitting flag is
                    // passed separately.
                    Buttons.primaryButton(submitLabel, onSubmit, TestTags.tagged(noOpModifier, "translation_revision_submit"), canSubmit, isEvidenceSubmitting, composer, 384, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ConsentScreenState consentState = (ConsentScreenState) this.contextHolder;
                ActionSource reloadConsent = (ActionSource) this.repository;
                ActionSource showAnalysisDialog = (ActionSource) this.stateA;
                Action rejectConsent = (Action) this.stateB;
                Action updateListState = (Action) this.stateC;
                UiModifier follow = (UiModifier) this.stateD;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are not forwarded; render always receives UiStrings.flags(9).
                ConsentScreens.render(consentState, reloadConsent, showAnalysisDialog, rejectConsent, updateListState, follow, composer, UiStrings.flags(9));
                return unit;
            }
            case 3: {
                RepositoryHolder repositoryHolder = (RepositoryHolder) this.repository;
                ActionSource selectSection = (ActionSource) this.stateA;
                ComposableContent2 listContent = (ComposableContent2) this.stateB;
                BiAction scrollHandler = (BiAction) this.stateC;
                Action onScroll = (Action) this.stateD;
                ReadableState retryStateHolder = (ReadableState) this.contextHolder;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The retry state is read from its holder on each execution.
                    RetryState retryState = (RetryState) retryStateHolder.getValue();
                    boolean changed = composer.changedInstance(repositoryHolder);
                    Object remembered = composer.rememberedValue();
                    // The reference points at retry() on the captured RepositoryHolder and is
                    // rebuilt only when that holder instance changes.
                    if (changed || remembered == empty) {
                        ReferenceRetry retryReference = new ReferenceRetry(0, repositoryHolder, RepositoryHolder.class, "retry", "retry()V", 0, 11);
                        composer.updateRememberedValue(retryReference);
                        remembered = retryReference;
                    }
                    // Same list as case 4, but with the retry action and state derived here and
                    // flags 0.
                    Sections.retryList(retryState, (Action) ((CallableRef) remembered), selectSection, listContent, scrollHandler, onScroll, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RetryState state2 = (RetryState) this.contextHolder;
                Action retryAction = (Action) this.repository;
                ActionSource selectSection = (ActionSource) this.stateA;
                ComposableContent2 listContent = (ComposableContent2) this.stateB;
                BiAction updateScrollToTopVisibility = (BiAction) this.stateC;
                Action onScroll = (Action) this.stateD;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // Here the state and retry action arrive ready-made, and the flags come from
                // UiStrings.flags(1).
                Sections.retryList(state2, retryAction, selectSection, listContent, updateScrollToTopVisibility, onScroll, composer, UiStrings.flags(1));
                return unit;
            }
            case 5: {
                String symbol = (String) this.contextHolder;
                ArrayList answers = (ArrayList) this.stateA;
                String question = (String) this.stateB;
                ActionSource reload = (ActionSource) this.stateC;
                ActionSource showConflictDialog = (ActionSource) this.stateD;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                int flags = UiStrings.flags(27649);
                // repository is passed through without a cast, unlike the other captures.
                AnswerCharts.render(symbol, this.repository, answers, question, reload, showConflictDialog, composer, flags);
                return unit;
            }
            case 6: {
                ScopeValue scopeValue = (ScopeValue) this.contextHolder;
                Content firstContent = (Content) this.repository;
                Content secondContent = (Content) this.stateA;
                String label = (String) this.stateB;
                FieldState fieldState = (FieldState) this.stateC;
                ActionSource callback = (ActionSource) this.stateD;
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Provides scopeValue through SCOPE_LOCAL to the ScopedContent body, which
                    // receives both contents, the label, the field state and the callback.
                    LocalProviders.provide(CompositionLocals.SCOPE_LOCAL.provides(scopeValue), Lambdas.composable(-1586110675, new ScopedContent(firstContent, secondContent, label, fieldState, callback, 15), composer), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TaskCardState taskCardState = (TaskCardState) this.contextHolder;
                Action primaryAction = (Action) this.repository;
                Action secondaryAction = (Action) this.stateA;
                ActionSource actionSource = (ActionSource) this.stateB;
                Action tertiaryAction = (Action) this.stateC;
                Action updateImmutableData = (Action) this.stateD;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                // The task card gets the state and five callbacks, with flags from
                // UiStrings.flags(9).
                Widgets.taskCard(taskCardState, primaryAction, secondaryAction, actionSource, tertiaryAction, updateImmutableData, composer, UiStrings.flags(9));
                return unit;
            }
        }
    }
}
