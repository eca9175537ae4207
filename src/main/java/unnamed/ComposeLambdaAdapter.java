/*
 * Packs many small composable bodies and callbacks into one two-argument function object. The
 * integer kind picks the body, and first and second are the two values it works on. invoke
 * switches on kind, casts the captured values and its two arguments to the types that branch
 * needs, and then either emits UI through the Composer passed as left or runs plain logic such as
 * event routing, change tracking or a secured action. Most composing branches read right as an
 * Integer of changed flags and skip their work when the composer allows it. Kinds 21 to 28 are
 * handed to private helpers, and kind 18 builds a kind 19 instance to run its content inside a
 * subcomposition.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance stands for one branch of invoke. Its three fields are set at construction and
 * never reassigned, so the same object can be invoked many times with fresh arguments and always
 * takes the same path.
 */
public final class ComposeLambdaAdapter implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and any other value,
     * including a negative one, falls through to the usage-row default.
     */
    public final int kind;
    /**
     * First captured value. Its real type depends on kind and is checked only by the cast inside
     * the matching branch, so a wrong pairing of kind and value fails with ClassCastException at
     * invoke time, not here.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch like first. In kind 16 it may be null, and that
     * branch handles null by leaving out the consent detail lines.
     */
    public final Object second;

    /**
     * Stores the selector and both captured values in declaration order.
     */
    public ComposeLambdaAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Gives the same stored state as the three-argument constructor, with the captured values
     * passed first and the selector last.
     */
    public ComposeLambdaAdapter(Object first, Object second, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Same as the three-argument constructor, but with the captured values swapped.
    public ComposeLambdaAdapter(int kind, Object second, Object first, boolean swapped) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Calls the captured renderer again with the captured store and the composer passed in. right
     * is ignored, and the flags come from CursorColumns.updateChangedFlags(1). Kinds 6, 7, 13, 20
     * and the other delegating helpers follow the same shape.
     */
    private final Object renderContent(Object left, Object right) {
        ContentRenderer renderer = (ContentRenderer) first;
        AudioAssetStore store = (AudioAssetStore) second;
        Composer composer = (Composer) left;
        renderer.render(store, composer, CursorColumns.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Renders a context menu from data read through a derived state over source's data() member.
     * The derived state is remembered, so it is built once per source and then only read on later
     * compositions.
     */
    private final Object renderContextMenuFromSource(Object left, Object right) {
        DataSourceFactory source = (DataSourceFactory) first;
        ContextMenuRenderer renderer = (ContextMenuRenderer) second;
        Composer composer = (Composer) left;
        int intValue = (Integer) right;
        // Bit 0 of right, and whether its low two bits differ from 2, let the composer decide
        // whether this body must run. For example, right = 2 passes 0 and false, while right = 3
        // passes 1 and true. When the body may be skipped, skipToGroupEnd keeps what was emitted
        // last time.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean changed = composer.changed(source);
            Object remembered = composer.rememberedValue();
            // The value is rebuilt when source changed or when the slot still holds EmptyToken,
            // which marks a slot that was never written. Otherwise the stored derived state is
            // reused as it is.
            if (changed || remembered == EmptyToken.INSTANCE) {
                // The derived state is built over a reference to the data() member of source. Its
                // current value is the menu data rendered below.
                remembered = StateFactory.derivedState(new ActionDispatcher3(0, source, DataSourceFactory.class, "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 3));
                composer.updateRememberedValue(remembered);
            }
            // The derived state's value is read each time this body runs, so the menu gets the
            // current data even when the remembered state object is reused.
            ContextMenus.render(renderer, (ContextMenuData) ((ReadableState) remembered).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same delegating shape as renderContent, here for a menu renderer and menu data that are
     * already built.
     */
    private final Object renderContextMenu(Object left, Object right) {
        ContextMenuRenderer renderer = (ContextMenuRenderer) first;
        ContextMenuData data = (ContextMenuData) second;
        Composer composer = (Composer) left;
        ContextMenus.render(renderer, data, composer, CursorColumns.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Passes the captured list and collection to ProfileHelpers.UpdateVisibleEntries. The composer
     * is cast to the parameter type that helper takes.
     */
    private final Object renderStateList(Object left, Object right) {
        List list = (List) first;
        Collection collection = (Collection) second;
        Composer composer = (Composer) left;
        ProfileHelpers.UpdateVisibleEntries(list, collection, (sj2) composer, CursorColumns.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Re-renders the dictionary detail view with its captured detail and callback.
     */
    private final Object renderDictionaryDetail(Object left, Object right) {
        DictionaryDetail detail = (DictionaryDetail) first;
        Function1 callback = (Function1) second;
        Composer composer = (Composer) left;
        DictionarySurface.detail(detail, callback, composer, CursorColumns.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Shows one feedback option as text. The string is the description resource for sheetType. The
     * style is vd2.j0 when uiState.feedbackCategory is this very option, compared by reference,
     * and vd2.h0 otherwise.
     */
    private final Object renderSheetOption(Object left, Object right) {
        SheetType sheetType = (SheetType) first;
        ProfileUiState uiState = (ProfileUiState) second;
        Composer composer = (Composer) left;
        int intValue = (Integer) right;
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextComposables.text(CursorColumns.stringResource(ComposeUtils3.getDescriptionStringRes(sheetType), composer), null,
                    ColorTokens.ON_SURFACE, 0L,
                    uiState.feedbackCategory == sheetType ? vd2.j0 : vd2.h0, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262074);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Routes one event: left is an index and right is the event. Ready events are added to the
     * hub's ready sink. Ignored events, and events of any type not tested here, are dropped.
     * Failure events and cancelable events are first recorded against source and index.
     */
    private final Object dispatchEvent(Object left, Object right) {
        EventHub hub = (EventHub) first;
        EventSource source = (EventSource) second;
        int index = (Integer) left;
        // The type tests run in this order. An event that is both a ReadyEvent and a FailureEvent
        // is therefore only handed to the ready sink and never logged or processed.
        if (right instanceof ReadyEvent) {
            ReadyEvent ready = (ReadyEvent) right;
            ((ReadyEventSink) hub.readySink).add(ready);
        } else if (!(right instanceof IgnoredEvent)) {
            if (right instanceof FailureEvent) {
                // The failure is recorded before hub.process runs, so the log entry exists even if
                // processing throws.
                EventLogger.record(source, index, right);
                hub.process((FailureEvent) right);
            } else if (right instanceof CancelableEvent) {
                // The record is written before cancel is called, in the same order as the failure
                // path above.
                EventLogger.record(source, index, right);
                ((CancelableEvent) right).cancel();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-renders a history entry with its captured entry and callback.
     */
    private final Object renderHistoryEntry(Object left, Object right) {
        HistoryEntry entry = (HistoryEntry) first;
        Function1 callback = (Function1) second;
        Composer composer = (Composer) left;
        HistoryComposables.entry(entry, callback, composer, CursorColumns.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        int selector = kind;
        // Stays null until a branch assigns it. The early exits that follow WhenErrors.noBranch,
        // Check.illegalState and Check.illegalArgument return it while it is still null.
        Unit result = null;
        boolean z = false;
        switch (selector) {
            // Lays out the legal text blocks as a column with spacing 18, giving each block one
            // styled text. h1 and h2 headings, li items and blocks with the note or meta class
            // each get their own styling.
            case 0:
                {
                    // blocksState holds a List of LegalTextBlock or null. expandedState holds a
                    // Boolean that changes only the line height of blocks that are neither h1 nor
                    // h2.
                    State blocksState = (State) first;
                    State expandedState = (MutableState) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        SpacedArrangement spacing = new SpacedArrangement(18.0F, true, new Check(7));
                        NoOpModifier modifier = NoOpModifier.Instance;
                        BackgroundStyle measurePolicy = BackgroundStyles.create(spacing, Alignments.START, composer, 6);
                        // The composite key hash is read before the node starts, then written into
                        // the node by the SET_COMPOSITE_KEY_HASH setter below.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = rp3.V0;
                        // Starts the layout node. A node is created from factory only while the
                        // composer is inserting; otherwise the existing node is reused. The
                        // setters must follow this step so they apply to whichever node is
                        // current.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Each setter writes one property into the current node. The order is
                        // measure policy, locals, key hash and then modifier, the same as in the
                        // other cases that emit a node.
                        TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        TextLengthUtil.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // Opens one keyed group around the loop so that all per-block slots live
                        // inside it. The first endReplaceGroup after the loop closes it.
                        composer.startReplaceGroup(2016399561);
                        Iterable value = (List) blocksState.getValue();
                        int index = 0;
                        // A null list is treated as an empty list, so no blocks are drawn and the
                        // group stays empty.
                        for (Object item : value == null ? EmptyList.INSTANCE : value) {
                            int nextIndex = index + 1;
                            // index only becomes negative if incrementing it wrapped past
                            // Integer.MAX_VALUE. Lists.throwIndexOverflow throws before a block
                            // with a wrapped index is drawn.
                            if (index < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            LegalTextBlock block = (LegalTextBlock) item;
                            // The styled text is rebuilt only when the block changes or the slot
                            // is still empty. HTML is therefore parsed once per distinct block,
                            // not on every recomposition.
                            boolean changed = composer.changed(block);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == EmptyToken.INSTANCE) {
                                StringBuilder builder = new StringBuilder(16);
                                new ArrayList<>();
                                ArrayList ranges = new ArrayList<>();
                                new ArrayList<>();
                                // Flag value 63 is the compact mode of Html.fromHtml. Only the
                                // plain text and the StyleSpan objects of the result are used
                                // below.
                                Spanned spanned = Html.fromHtml(block.html, 63);
                                String prefix;
                                // List items get a bullet and a space in front of their text;
                                // every other kind gets no prefix. The prefix length shifts all
                                // span offsets computed below.
                                if (Equality.areEqual(block.kind, "li")) {
                                    prefix = "\u2022 ";
                                } else {
                                    prefix = "";
                                }
                                builder.append(prefix);
                                builder.append(spanned.toString());
                                Object[] spans = spanned.getSpans(0, spanned.length(), StyleSpan.class);
                                int length = spans.length;
                                for (int spanIndex = 0; spanIndex < length; spanIndex++) {
                                    StyleSpan span = (StyleSpan) spans[spanIndex];
                                    // Style bit 1 (StyleSpan bold) selects vd2.k0, and bit 2
                                    // (italic) adds TextFontStyle(1). A span with style 3 sets
                                    // both, and a span with style 0 sets neither.
                                    TextSpanStyle style = new TextSpanStyle(0L, 0L,
                                            (span.getStyle() & 1) != 0 ? vd2.k0 : null,
                                            (span.getStyle() & 2) != 0 ? new TextFontStyle(1) : null, null, null, null,
                                            0L, null, null, null, 0L, null, null, 65523);
                                    // Offsets move right by the prefix length because the prefix
                                    // was appended before the span text. For example, an li block
                                    // whose bold span covers 0 to 4 gets the range 2 to 6 in the
                                    // built string.
                                    int startOffset = prefix.length();
                                    int start = spanned.getSpanStart(span) + startOffset;
                                    int endOffset = prefix.length();
                                    int end = spanned.getSpanEnd(span) + endOffset;
                                    ranges.add(new am(style, start, end, ""));
                                }
                                String text = builder.toString();
                                // Each collected range is passed the final length of the built
                                // text through a, and the results are kept in the same order. The
                                // remembered dm pairs the built text with these finished ranges.
                                ArrayList finishedRanges = new ArrayList<>(ranges.size());
                                int size = ranges.size();
                                for (int rangeIndex = 0; rangeIndex < size; rangeIndex++) {
                                    finishedRanges.add(((am) ranges.get(rangeIndex)).a(builder.length()));
                                }
                                remembered = new dm(text, (List) finishedRanges);
                                composer.updateRememberedValue(remembered);
                            }
                            dm styledText = (dm) remembered;
                            // Each block is tagged with its position, built from the index before
                            // it is advanced. For example, the third block gets
                            // profile_legal_block_2.
                            Modifier blockModifier = CameraComposeUtils.withSheetName(SizeModifiers.FILL_WIDTH,
                                    "profile_legal_block_" + index);
                            // Each block's style starts from the body style of the current
                            // typography and is changed below only in size, weight and line
                            // height.
                            TextStyleSpec body = ((TypographySet) composer.consume(TypographyLocals.current)).body;
                            String tag = block.kind;
                            int fontSizeValue;
                            long fontSize;
                            // Font size is 30 sp for h1, 20 sp for h2 and 16 sp for any other tag,
                            // including a null tag.
                            if (Equality.areEqual(tag, "h1")) {
                                fontSizeValue = 30;
                                fontSize = TextUnits.sp(fontSizeValue);
                            } else if (!Equality.areEqual(tag, "h2")) {
                                fontSize = TextUnits.sp(16);
                            } else {
                                fontSizeValue = 20;
                                fontSize = TextUnits.sp(fontSizeValue);
                            }
                            int lineHeightValue;
                            long lineHeight;
                            // Line height is 42 sp for h1 and 32 sp for h2. Other blocks get 29.12
                            // sp while expandedState is true and 27.52 sp otherwise.
                            if (Equality.areEqual(tag, "h1")) {
                                lineHeightValue = 42;
                                lineHeight = TextUnits.sp(lineHeightValue);
                            } else if (!Equality.areEqual(tag, "h2")) {
                                lineHeight = TextUnits.spOf(((Boolean) expandedState.getValue()).booleanValue() ? 29.12 : 27.52);
                            } else {
                                lineHeightValue = 32;
                                lineHeight = TextUnits.sp(lineHeightValue);
                            }
                            // h1 and h2 blocks render bold, and every other block uses normal
                            // weight.
                            TextStyleSpec blockStyle = TextStyleSpec.copyOf(body, 0L, fontSize,
                                    ArraysHelper.setOf(new String[]{"h1", "h2"}).contains(tag) ? TextWeight.BOLD : TextWeight.NORMAL,
                                    null, 0L, lineHeight, null, 16646137);
                            // The colour is chosen in this order: h1, then h2 (both by kind), then
                            // blocks whose styleClass is note or meta, then a default. Each choice
                            // is a fixed ARGB constant, so an h1 block with the note class still
                            // gets the h1 colour.
                            TextCompose.annotatedText(styledText, blockModifier,
                                    Equality.areEqual(tag, "h1") ? ColorValues.fromArgb(4294440955L)
                                    : Equality.areEqual(tag, "h2") ? ColorValues.fromArgb(4286113490L)
                                    : CollectionUtils.contains((Iterable) ArraysHelper.setOf(new String[]{"note", "meta"}), block.styleClass) ? ColorValues.fromArgb(4289310141L)
                                    : ColorValues.fromArgb(4292270306L), 0L, 0L, 0L, 0, false, 0, 0, null, null, blockStyle, composer, 0);
                            index = nextIndex;
                        }
                        // The first call closes the loop group. The second call, with true, closes
                        // the layout node started above.
                        composer.endReplaceGroup(false);
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Feedback submit button, with its label content built from uiState.
            case 1:
                {
                    ProfileUiState uiState = (ProfileUiState) first;
                    Action onSubmit = (Action) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // The button is enabled only when no submission is running and the
                        // description has at least one non-whitespace character. For example, a
                        // description of two spaces keeps it disabled.
                        boolean enabled = !uiState.submittingFeedback && !Strings.isBlank(uiState.feedbackDescription);
                        // The button fills the width with a minimum height of 48 and is tagged
                        // profile_feedback_submit. Its content lambda is remembered under a fixed
                        // key and captures uiState.
                        UiComposables.showTextCard(onSubmit, CameraComposeUtils.withSheetName(SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 48.0F, 0.0F, 2), "profile_feedback_submit"), enabled, null, null, null,
                                ComposableLambdas.remember(1014757330, new FeedbackLambda(uiState, 1), composer), composer, 805306416, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // History item: shows the summary, then a delete-request button.
            case 2:
                {
                    HistoryRecord historyItem = (HistoryRecord) first;
                    Function1 onDelete = (Function1) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        HistoryComposables.itemSummary(historyItem.getSummary(), composer, 0);
                        // Using | instead of || makes both change checks run every time, so the
                        // composer records both keys in their slots on every pass.
                        boolean changed = composer.changed(onDelete) | composer.changedInstance(historyItem);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyToken.INSTANCE) {
                            // The action object is kept in the slot, so the button receives the
                            // same DeleteRequestAction until onDelete or the item changes.
                            remembered = new DeleteRequestAction(14, onDelete, historyItem);
                            composer.updateRememberedValue(remembered);
                        }
                        UiComposables.showActionButton((Action) remembered, CameraComposeUtils.withSheetName(SizeModifiers.FILL_WIDTH, "history_delete_request"), false, null, null, null, null, HistoryContent.deleteLabel,
                                composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Citation sheet: a handle, then a padded column with spacing 14. The column holds the
            // citation text, a label for the citation kind, an optional line of sources, a chip
            // row, an optional outdated notice and a close button.
            case 3:
                {
                    CitationBlock citation = (CitationBlock) first;
                    // The sources are read once from the citation. If the collection is empty, the
                    // source line is left out.
                    Collection sources = citation.sources;
                    Action onClose = (Action) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        SharedComposables.sheetHandle(0, composer);
                        NoOpModifier modifier = NoOpModifier.Instance;
                        Modifier container = RecordMapper.pad(wb3.M0(SizeModifiers.FILL_WIDTH, wb3.L0(composer), true), 20.0F);
                        BackgroundStyle measurePolicy = BackgroundStyles.create(new SpacedArrangement(14.0F, true, new Check(7)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, container);
                        NodeFactory factory = rp3.V0;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        TextLengthUtil.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        String text = citation.text;
                        long textColor = ((ColorPalette) composer.consume(ColorLocals.current)).secondaryText;
                        TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyLocals.current)).title;
                        // This value is remembered with no key, so the semantics block is built
                        // once and kept for as long as this slot lives.
                        Object remembered = composer.rememberedValue();
                        if (remembered == EmptyToken.INSTANCE) {
                            remembered = new SemanticsBlock(14);
                            composer.updateRememberedValue(remembered);
                        }
                        TextComposables.text(text, Semantics.semantics(modifier, false, (Function1) remembered), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 0, 0, 131064);
                        // The citation kind's ordinal, 0, 1 or 2, picks one of three label string
                        // resources. Any other ordinal goes to WhenErrors.noBranch.
                        int ordinal = citation.kind.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenErrors.noBranch();
                                    return result;
                                }
                                labelRes = 2131690532;
                            } else {
                                labelRes = 2131690496;
                            }
                        } else {
                            labelRes = 2131690506;
                        }
                        TextComposables.text(CursorColumns.stringResource(labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262142);
                        // Both branches open a replace group with its own key and close it right
                        // after. The slot layout therefore differs by a keyed group when the
                        // source line appears or disappears. Sources A and B are joined with ", "
                        // into the single argument "A, B".
                        if (!sources.isEmpty()) {
                            composer.startReplaceGroup(283780039);
                            TextComposables.text(CursorColumns.stringResourceWithArgs(2131690511, new Object[]{CollectionUtils.joinToString(sources, ", ", null, null, null, 62)}, composer), null, 0L,
                                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceGroup(207323499);
                        }
                        composer.endReplaceGroup(false);
                        // The chip row content is a lambda remembered under a fixed key that
                        // captures the citation.
                        ChipRow.show(null, ComposableLambdas.remember(441665396, new CitationContent(26, citation), composer), composer, 48);
                        // The outdated notice uses the same pattern of a keyed group on each
                        // branch, and shows only when citation.outdated is true.
                        if (citation.outdated) {
                            composer.startReplaceGroup(283789231);
                            RecordMapper.noticeLabel(CursorColumns.stringResource(2131690476, composer), null, false, composer, 0, 6);
                        } else {
                            composer.startReplaceGroup(207585387);
                        }
                        composer.endReplaceGroup(false);
                        // The close button calls onClose, has a minimum height of 48 and is tagged
                        // legal_citation_close.
                        UiComposables.showTextCard(onClose, CameraComposeUtils.withSheetName(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "legal_citation_close"), false, null, null, null,
                                ComposeUtils3.closeButtonContent, composer, 805306416, 508);
                        // Closes the column node opened by startReusableNode above.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            // Review acknowledgement row: a selectable row holding a checkbox and a label.
            case 4:
                {
                    LegalWorkbenchUiState workbenchState = (LegalWorkbenchUiState) first;
                    Function1 onToggle = (Function1) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        NoOpModifier modifier = NoOpModifier.Instance;
                        // The whole row is selectable, with reviewAcknowledged as its selected
                        // value and onToggle as its handler. It is enabled only when no review is
                        // busy and frozenRequestId is null. For example, a non-null
                        // frozenRequestId disables the row even when nothing is busy.
                        Modifier row = RecordMapper.pad(CameraComposeUtils.withSheetName(RecordMapper.selectable(SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 48.0F, 0.0F, 2), workbenchState.reviewAcknowledged, !workbenchState.reviewBusy && workbenchState.frozenRequestId == null ? true : z,
                                new jb6(1), onToggle), "legal_review_ack"), 12.0F);
                        // The row uses spacing 8 and centres its children vertically.
                        ContainerStyle measurePolicy = ContainerStyles.create(new SpacedArrangement(8.0F, true, new Check(7)), Alignments.CENTER_VERTICALLY, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, row);
                        NodeFactory factory = rp3.V0;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        TextLengthUtil.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        // The checkbox shows reviewAcknowledged and gets null as its second
                        // argument, so onToggle is wired only through the row's selectable
                        // modifier.
                        ThemedControls.checkbox(workbenchState.reviewAcknowledged, null, RecordMapper.paddingValues(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), false, null, composer, 432, 56);
                        TextComposables.text(CursorColumns.stringResource(2131690274, composer), new ThresholdState(1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262140);
                        // Closes the row node opened above.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Legal supplement text. While collapsed, it shows item.detail. While expanded, it
            // shows a built-in text chosen by the ordinal of item.kind, from 5 to 10.
            case 5:
                {
                    LegalItemData item = (LegalItemData) first;
                    State expandedState = (MutableState) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        boolean expanded = (Boolean) expandedState.getValue();
                        String text;
                        if (!expanded) {
                            text = item.detail;
                        } else {
                            // Ordinals outside 5 to 10 have no built-in text here. They reach
                            // Check.illegalState with the bundled-asset message, and the branch
                            // then returns a null result.
                            switch (item.kind.ordinal()) {
                                case 5:
                                    text = "Android \u0e9b\u0eb1\u0e94\u0e88\u0eb8\u0e9a\u0eb1\u0e99\u0e8d\u0eb1\u0e87\u0e9a\u0ecd\u0ec8\u0ec0\u0e8a\u0eb7\u0ec8\u0ead\u0ea1\u0e81\u0eb2\u0e99\u0e8a\u0eb3\u0ea5\u0eb0\u0ec0\u0e87\u0eb4\u0e99 \u0eab\u0ebc\u0eb7\u0e95\u0ecd\u0ec8\u0ead\u0eb2\u0e8d\u0eb8\u0ead\u0eb1\u0e94\u0e95\u0eb0\u0ec2\u0e99\u0ea1\u0eb1\u0e94. \u0ec0\u0ea1\u0eb7\u0ec8\u0ead\u0ec0\u0e9b\u0eb5\u0e94\u0ec3\u0e8a\u0ec9 \u0e88\u0eb0\u0eaa\u0eb0\u0ec1\u0e94\u0e87\u0ea5\u0eb2\u0e84\u0eb2, \u0eae\u0ead\u0e9a\u0ec0\u0ea7\u0ea5\u0eb2, \u0e81\u0eb2\u0e99\u0e95\u0ecd\u0ec8\u0ead\u0eb2\u0e8d\u0eb8 \u0ec1\u0ea5\u0eb0\u0e81\u0eb2\u0e99\u0e8d\u0ebb\u0e81\u0ec0\u0ea5\u0eb5\u0e81\u0e82\u0ead\u0e87\u0e8a\u0ec8\u0ead\u0e87\u0e97\u0eb2\u0e87\u0e81\u0ec8\u0ead\u0e99\u0e8a\u0eb7\u0ec9. \u0e81\u0eb2\u0e99\u0ea5\u0eb6\u0e9a\u0e9a\u0eb1\u0e99\u0e8a\u0eb5\u0e9a\u0ecd\u0ec8\u0ec1\u0e97\u0e99\u0e81\u0eb2\u0e99\u0e8d\u0ebb\u0e81\u0ec0\u0ea5\u0eb5\u0e81\u0e81\u0eb2\u0e99\u0eaa\u0eb0\u0edd\u0eb1\u0e81\u0ec3\u0e99\u0e8a\u0ec8\u0ead\u0e87\u0e97\u0eb2\u0e87\u0e97\u0eb5\u0ec8\u0e8a\u0eb7\u0ec9.";
                                    break;
                                case 6:
                                    text = "Android \u0e9b\u0eb1\u0e94\u0e88\u0eb8\u0e9a\u0eb1\u0e99\u0e9a\u0ecd\u0ec8\u0ea1\u0eb5 SDK \u0ec2\u0e84\u0eaa\u0eb0\u0e99\u0eb2, \u0eaa\u0eb0\u0e96\u0eb4\u0e95\u0eb4, \u0e8a\u0eb3\u0ea5\u0eb0\u0ec0\u0e87\u0eb4\u0e99 \u0eab\u0ebc\u0eb7 push \u0e82\u0ead\u0e87\u0e9c\u0eb9\u0ec9\u0e9c\u0eb0\u0ea5\u0eb4\u0e94. \u0ead\u0ebb\u0e87\u0e9b\u0eb0\u0e81\u0ead\u0e9a\u0e9b\u0eb0\u0e81\u0ead\u0e9a\u0ea1\u0eb5 OkHttp, Retrofit, Moshi, Room, AndroidX WorkManager, AndroidX Media, Media3, Biometric, Graphics Path, CameraX, CameraX Viewfinder, ExifInterface, Tesseract \u0ec1\u0ea5\u0eb0 Leptonica. \u0e81\u0ec9\u0ead\u0e87 \u0ec1\u0ea5\u0eb0 OCR \u0ec0\u0eae\u0eb1\u0e94\u0ea7\u0ebd\u0e81\u0ec3\u0e99\u0ec0\u0e84\u0eb7\u0ec8\u0ead\u0e87; \u0ead\u0ebb\u0e87\u0e9b\u0eb0\u0e81\u0ead\u0e9a\u0ec0\u0eab\u0ebc\u0ebb\u0ec8\u0eb2\u0e99\u0eb5\u0ec9\u0e9a\u0ecd\u0ec8\u0ead\u0eb1\u0e9a\u0ec2\u0eab\u0ebc\u0e94\u0ec0\u0ead\u0e81\u0eb0\u0eaa\u0eb2\u0e99\u0ec0\u0ead\u0e87. \u0e9c\u0eb9\u0ec9\u0ec3\u0eab\u0ec9\u0ead\u0ebb\u0e87\u0e9b\u0eb0\u0e81\u0ead\u0e9a\u0ec0\u0e9b\u0eb5\u0e94\u0ec0\u0e9c\u0eb5\u0e8d\u0ea5\u0eb0\u0eab\u0eb1\u0e94\u0e9a\u0ecd\u0ec8\u0ec1\u0ea1\u0ec8\u0e99\u0e9c\u0eb9\u0ec9\u0eae\u0eb1\u0e9a\u0e82\u0ecd\u0ec9\u0ea1\u0eb9\u0e99 Quillet.";
                                    break;
                                case 7:
                                    text = "\u0ead\u0eb4\u0e99\u0ec0\u0e95\u0eb5\u0ec0\u0e99\u0eb1\u0e94\u0ec3\u0e8a\u0ec9\u0eaa\u0eb3\u0ea5\u0eb1\u0e9a\u0e9f\u0eb1\u0e87\u0e8a\u0eb1\u0e99\u0e84\u0ea5\u0eb2\u0ea7\u0e97\u0eb5\u0ec8\u0e9c\u0eb9\u0ec9\u0ec3\u0e8a\u0ec9\u0ec0\u0ea5\u0eb5\u0ec8\u0ea1\u0eab\u0ebc\u0eb1\u0e87\u0e8d\u0eb4\u0e99\u0e8d\u0ead\u0ea1. \u0e81\u0ec9\u0ead\u0e87\u0e82\u0ecd\u0eaa\u0eb4\u0e94\u0ec0\u0ea1\u0eb7\u0ec8\u0ead\u0ec0\u0e9b\u0eb5\u0e94\u0edc\u0ec9\u0eb2\u0eaa\u0eb0\u0ec1\u0e81\u0e99; \u0e96\u0ec9\u0eb2\u0e9b\u0eb0\u0e95\u0eb4\u0ec0\u0eaa\u0e94 \u0eaa\u0eb2\u0ea1\u0eb2\u0e94\u0ec0\u0e9b\u0eb5\u0e94\u0e81\u0eb2\u0e99\u0e95\u0eb1\u0ec9\u0e87\u0e84\u0ec8\u0eb2 \u0eab\u0ebc\u0eb7\u0e99\u0eb3\u0ec0\u0e82\u0ebb\u0ec9\u0eb2\u0eae\u0eb9\u0e9a \u0ec1\u0ea5\u0eb0 PDF. \u0ec4\u0ea1\u0ec2\u0e84\u0ea3\u0ec2\u0e9f\u0e99\u0e82\u0ecd\u0ec0\u0ea1\u0eb7\u0ec8\u0ead\u0ec0\u0ea5\u0eb5\u0ec8\u0ea1\u0ead\u0eb1\u0e94\u0eaa\u0ebd\u0e87; \u0ec1\u0e88\u0ec9\u0e87\u0ec0\u0e95\u0eb7\u0ead\u0e99\u0ec3\u0e8a\u0ec9\u0eaa\u0eb3\u0ea5\u0eb1\u0e9a\u0ead\u0eb1\u0e94\u0eaa\u0ebd\u0e87\u0ec0\u0e9a\u0eb7\u0ec9\u0ead\u0e87\u0eab\u0ebc\u0eb1\u0e87, \u0ea7\u0ebd\u0e81 \u0ec1\u0ea5\u0eb0\u0e84\u0ea7\u0e9a\u0e84\u0eb8\u0ea1\u0eaa\u0ebd\u0e87. \u0e9a\u0ecd\u0ea5\u0eb4\u0e81\u0eb2\u0e99\u0edc\u0ec9\u0eb2\u0e88\u0ecd, \u0eaa\u0eb0\u0e96\u0eb2\u0e99\u0eb0\u0ec0\u0e84\u0eb7\u0ead\u0e82\u0ec8\u0eb2\u0e8d \u0ec1\u0ea5\u0eb0 wake lock \u0ec3\u0e8a\u0ec9\u0e81\u0eb1\u0e9a\u0ea7\u0ebd\u0e81\u0e97\u0eb5\u0ec8\u0ec0\u0ea5\u0eb5\u0ec8\u0ea1\u0ec1\u0ea5\u0ec9\u0ea7 \u0ec1\u0ea5\u0eb0\u0e81\u0eb2\u0e99\u0e9a\u0eb3\u0ea5\u0eb8\u0e87 OCR \u0e8a\u0ebb\u0ec8\u0ea7\u0e84\u0eb2\u0ea7. \u0e8a\u0eb5\u0ea7\u0eb0\u0ea1\u0eb4\u0e95\u0eb4\u0ec3\u0e8a\u0ec9\u0e81\u0eb1\u0e9a\u0e81\u0eb2\u0e99\u0ec0\u0e82\u0ebb\u0ec9\u0eb2\u0e94\u0ec8\u0ea7\u0e99\u0ec3\u0e99\u0ec0\u0e84\u0eb7\u0ec8\u0ead\u0e87\u0e97\u0eb5\u0ec8\u0e9c\u0eb9\u0ec9\u0ec3\u0e8a\u0ec9\u0ec0\u0e9b\u0eb5\u0e94\u0ec0\u0ead\u0e87; Android \u0ec0\u0e9b\u0eb1\u0e99\u0e9c\u0eb9\u0ec9\u0ea2\u0eb7\u0e99\u0ea2\u0eb1\u0e99, App \u0e9a\u0ecd\u0ec8\u0ead\u0ec8\u0eb2\u0e99, \u0ead\u0eb1\u0e9a\u0ec2\u0eab\u0ebc\u0e94 \u0eab\u0ebc\u0eb7\u0ec0\u0e81\u0eb1\u0e9a\u0ec1\u0ea1\u0ec8\u0ec1\u0e9a\u0e9a\u0e99\u0eb4\u0ec9\u0ea7\u0ea1\u0eb7 \u0eab\u0ebc\u0eb7\u0ec3\u0e9a\u0edc\u0ec9\u0eb2. \u0eaa\u0eb4\u0e94\u0ea5\u0eb2\u0e8d\u0ec0\u0e8a\u0eb1\u0e99\u0e9e\u0eb2\u0e8d\u0ec3\u0e99\u0e9a\u0ecd\u0ec8\u0ea1\u0eb5\u0e9b\u0ec8\u0ead\u0e87\u0e82\u0ecd\u0ead\u0eb0\u0e99\u0eb8\u0e8d\u0eb2\u0e94. \u0e95\u0ebb\u0ea7\u0ec0\u0ea5\u0eb7\u0ead\u0e81\u0ec4\u0e9f\u0ea5\u0ecc\u0ea5\u0eb0\u0e9a\u0ebb\u0e9a\u0e9a\u0ecd\u0ec8\u0e82\u0ecd\u0eaa\u0eb4\u0e94\u0e84\u0eb1\u0e87\u0eae\u0eb9\u0e9a \u0eab\u0ebc\u0eb7\u0e97\u0eb5\u0ec8\u0ec0\u0e81\u0eb1\u0e9a\u0e82\u0ecd\u0ec9\u0ea1\u0eb9\u0e99\u0e97\u0ebb\u0ec8\u0ea7\u0ec4\u0e9b.";
                                    break;
                                case 8:
                                    text = "\u0eab\u0ebc\u0eb1\u0e87\u0e88\u0eb2\u0e81\u0e9c\u0eb9\u0ec9\u0ec3\u0e8a\u0ec9\u0e8d\u0eb4\u0e99\u0e8d\u0ead\u0ea1\u0ea2\u0ec8\u0eb2\u0e87\u0e8a\u0eb1\u0e94\u0ec0\u0e88\u0e99, \u0e82\u0ecd\u0ec9\u0e84\u0ea7\u0eb2\u0ea1, \u0e84\u0eb3\u0e84\u0ebb\u0ec9\u0e99\u0eab\u0eb2, \u0eaa\u0ebd\u0e87 \u0eab\u0ebc\u0eb7\u0e84\u0eb3\u0ec1\u0e9b\u0e9e\u0eb2\u0eaa\u0eb2\u0ea5\u0eb2\u0ea7\u0e97\u0eb5\u0ec8\u0eaa\u0ebb\u0ec8\u0e87\u0ec0\u0ead\u0e87\u0ead\u0eb2\u0e94\u0e96\u0eb7\u0e81\u0e9b\u0eb0\u0ea1\u0ea7\u0e99\u0e9c\u0ebb\u0e99\u0ec2\u0e94\u0e8d Google Gemini, Google Search, Google Cloud Speech \u0eab\u0ebc\u0eb7 Microsoft Azure AI Speech \u0eaa\u0eb3\u0ea5\u0eb1\u0e9a\u0ea7\u0ebd\u0e81\u0e99\u0eb1\u0ec9\u0e99. \u0e81\u0eb2\u0e99\u0ec1\u0e9b\u0eae\u0eb9\u0e9a\u0e9e\u0eb2\u0e9a\u0e88\u0eb0\u0eaa\u0ebb\u0ec8\u0e87\u0eae\u0eb9\u0e9a\u0e97\u0eb5\u0ec8\u0e97\u0ec8\u0eb2\u0e99\u0ec0\u0ea5\u0eb7\u0ead\u0e81 \u0ec1\u0ea5\u0eb0\u0e81\u0ebb\u0e94\u0ec0\u0ea5\u0eb5\u0ec8\u0ea1\u0ec0\u0ead\u0e87 \u0eab\u0ebc\u0eb1\u0e87\u0e9a\u0eb5\u0e9a\u0ead\u0eb1\u0e94 \u0ec1\u0ea5\u0eb0\u0ea5\u0eb6\u0e9a metadata \u0e9c\u0ec8\u0eb2\u0e99 Quillet \u0ec4\u0e9b Google Cloud Vision \u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0ead\u0ec8\u0eb2\u0e99\u0e82\u0ecd\u0ec9\u0e84\u0ea7\u0eb2\u0ea1 \u0ec1\u0ea5\u0eb0\u0ec3\u0e8a\u0ec9 Google Gemini \u0ec1\u0e9b\u0e82\u0ecd\u0ec9\u0e84\u0ea7\u0eb2\u0ea1\u0e99\u0eb1\u0ec9\u0e99. \u0e9a\u0ecd\u0ec8\u0ea1\u0eb5\u0e81\u0eb2\u0e99\u0eaa\u0ebb\u0ec8\u0e87\u0e9e\u0eb2\u0e9a\u0e81\u0ec9\u0ead\u0e87\u0e95\u0ecd\u0ec8\u0ec0\u0e99\u0eb7\u0ec8\u0ead\u0e87. OCR \u0ead\u0ead\u0e9a\u0ea5\u0eb2\u0e8d\u0e9a\u0ecd\u0ec8\u0e82\u0eb6\u0ec9\u0e99\u0e81\u0eb1\u0e9a\u0e81\u0eb2\u0e99\u0e8d\u0eb4\u0e99\u0e8d\u0ead\u0ea1\u0e99\u0eb5\u0ec9.";
                                    break;
                                case 9:
                                    text = "\u0e81\u0eb2\u0e99\u0e9b\u0ec8\u0ebd\u0e99\u0ec1\u0e9b\u0e87\u0e81\u0eb2\u0e99\u0e88\u0ebb\u0e94\u0e97\u0eb0\u0e9a\u0ebd\u0e99 Android APP \u0e8d\u0eb1\u0e87\u0e94\u0eb3\u0ec0\u0e99\u0eb5\u0e99\u0ea2\u0eb9\u0ec8 \u0ec1\u0ea5\u0eb0\u0e8d\u0eb1\u0e87\u0e9a\u0ecd\u0ec8\u0ea1\u0eb5\u0ec0\u0ea5\u0e81 APP \u0e97\u0eb5\u0ec8\u0eaa\u0eb0\u0ec1\u0e94\u0e87\u0ec4\u0e94\u0ec9. \u0ec0\u0ea5\u0e81\u0ec0\u0ea7\u0eb1\u0e9a\u0ec4\u0e8a\u0e88\u0eb0\u0e9a\u0ecd\u0ec8\u0e96\u0eb7\u0e81\u0ec3\u0e8a\u0ec9\u0ec1\u0e97\u0e99\u0ec0\u0ea5\u0e81 APP. \u0ec0\u0ea1\u0eb7\u0ec8\u0ead\u0ec4\u0e94\u0ec9\u0ec0\u0ea5\u0e81\u0e88\u0eb4\u0e87 \u0ec1\u0ea5\u0eb0\u0e81\u0ea7\u0e94\u0ea2\u0eb7\u0e99\u0ea2\u0eb1\u0e99\u0ec1\u0ea5\u0ec9\u0ea7\u0e88\u0eb0\u0eaa\u0eb0\u0ec1\u0e94\u0e87\u0e97\u0eb5\u0ec8\u0e99\u0eb5\u0ec9; \u0e9b\u0eb1\u0e94\u0e88\u0eb8\u0e9a\u0eb1\u0e99\u0eaa\u0eb2\u0ea1\u0eb2\u0e94\u0e84\u0ebb\u0ec9\u0e99\u0eab\u0eb2\u0ec3\u0e99\u0ea5\u0eb0\u0e9a\u0ebb\u0e9a MIIT.";
                                    break;
                                case 10:
                                    text = "\u0e81\u0eb2\u0e99\u0ec1\u0e9b, \u0e81\u0eb2\u0e99\u0ea7\u0eb4\u0ec0\u0e84\u0eb2\u0eb0 \u0ec1\u0ea5\u0eb0\u0ec0\u0e99\u0eb7\u0ec9\u0ead\u0eab\u0eb2\u0e81\u0ebb\u0e94\u0edd\u0eb2\u0e8d\u0e82\u0ead\u0e87 Quillet \u0ec3\u0e8a\u0ec9\u0ec0\u0e9e\u0eb7\u0ec8\u0ead\u0eae\u0ebd\u0e99\u0e9e\u0eb2\u0eaa\u0eb2, \u0e84\u0ea7\u0eb2\u0ea1\u0eae\u0eb9\u0ec9\u0e81\u0ebb\u0e94\u0edd\u0eb2\u0e8d \u0ec1\u0ea5\u0eb0\u0ead\u0ec9\u0eb2\u0e87\u0ead\u0eb5\u0e87\u0e97\u0ebb\u0ec8\u0ea7\u0ec4\u0e9b\u0ec0\u0e97\u0ebb\u0ec8\u0eb2\u0e99\u0eb1\u0ec9\u0e99. \u0e9a\u0ecd\u0ec8\u0ec1\u0ea1\u0ec8\u0e99\u0e81\u0eb2\u0e99\u0ec1\u0e9b\u0e97\u0eb5\u0ec8\u0eae\u0eb1\u0e9a\u0eae\u0ead\u0e87, \u0e84\u0eb3\u0ec1\u0e99\u0eb0\u0e99\u0eb3\u0e81\u0ebb\u0e94\u0edd\u0eb2\u0e8d, \u0e9a\u0ecd\u0ea5\u0eb4\u0e81\u0eb2\u0e99\u0e97\u0eb0\u0e99\u0eb2\u0e8d\u0e84\u0ea7\u0eb2\u0ea1, \u0e81\u0eb2\u0e99\u0eae\u0eb1\u0e9a\u0eae\u0ead\u0e87\u0ec0\u0ead\u0e81\u0eb0\u0eaa\u0eb2\u0e99\u0ea5\u0eb1\u0e94 \u0eab\u0ebc\u0eb7\u0e81\u0eb2\u0e99\u0e95\u0eb1\u0e94\u0eaa\u0eb4\u0e99\u0e97\u0eb2\u0e87\u0ea7\u0eb4\u0e8a\u0eb2\u0e8a\u0eb5\u0e9a.";
                                    break;
                                default:
                                    Check.illegalState("Full document must be loaded from its bundled asset");
                                    return result;
                            }
                        }
                        // The chosen text is tagged profile_legal_supplement and uses the body
                        // typography of the current theme.
                        TextComposables.text(text, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "profile_legal_supplement"), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.current)).body, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 6:
                {
                    // Passes the captured block list and callback to ProfileHelpers.ItemsColumn,
                    // with the flags from updateChangedFlags(1). right is not read.
                    ArrayList blocks = (ArrayList) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) left;
                    ProfileHelpers.ItemsColumn(blocks, (lh2) callback, (sj2) composer, CursorColumns.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Passes one legal item and its callback to ProfileHelpers.LegalItem in the
                    // same delegating shape.
                    LegalItemData item = (LegalItemData) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) left;
                    ProfileHelpers.LegalItem(item, (lh2) callback, (sj2) composer, CursorColumns.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Starts a secured action for actionKey. Here left is the password String and right an
            // ActionInput; no composer is involved.
            case 8:
                {
                    SecureActionModel model = (SecureActionModel) first;
                    String actionKey = (String) second;
                    String password = (String) left;
                    ActionInput input = (ActionInput) right;
                    // Nothing happens while the action is completed or in progress, or while its
                    // pending entry has status SCHEDULED or PROCESSING. A pending entry with any
                    // other status, or no pending entry at all, lets the request continue.
                    if (!((SecureActionState) model.state.getValue()).completed && !((SecureActionState) model.state.getValue()).inProgress) {
                        Iterable busyStatuses = (Iterable) ArraysHelper.setOf(new ActionStatus[]{ActionStatus.SCHEDULED, ActionStatus.PROCESSING});
                        SecureActionPending pending = ((SecureActionState) model.state.getValue()).pending;
                        if (!CollectionUtils.contains(busyStatuses, pending != null ? pending.status : null)) {
                            // A blank password is reported by building a copy of the current state
                            // that carries the password_required code and handing it to
                            // compareAndSet. Nothing is launched in this case.
                            if (Strings.isBlank(password)) {
                                MutableState2 state = model.state;
                                state.compareAndSet(null, SecureActionState.copy((SecureActionState) state.getValue(), null, false, false, null, "password_required", 31));
                            } else {
                                // actionKey must not be blank. This is checked only after the
                                // password passed, so a blank password with a blank key reports
                                // password_required instead of failing the requirement.
                                if (Strings.isBlank(actionKey)) {
                                    Check.illegalArgument("Failed requirement.");
                                    return result;
                                }
                                // The session id is read once, so the guard and the launched job
                                // receive the same value.
                                long sessionId = model.sessionId;
                                Action action = (Action) model.actions.get(actionKey);
                                ActionGuard guard = new ActionGuard(sessionId, model, action, 0);
                                // Only when the guard's check returns true is the state updated
                                // and the job launched. The state copy is handed over before
                                // launch is called.
                                if ((Boolean) guard.check()) {
                                    MutableState2 state = model.state;
                                    state.compareAndSet(null, SecureActionState.copy((SecureActionState) state.getValue(), null, false, true, null, null, 23));
                                    // The job runs in model.scope and receives the guard, model,
                                    // password, input, key and session id.
                                    ComposeUtils3.launch(model.scope, null, null, new SecureActionJob(guard, model, password, input, actionKey, sessionId, null), 3);
                                }
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            // Confirm button for turning off biometrics, tagged biometric_disable_confirm.
            case 9:
                {
                    MutableState dialogState = (MutableState) second;
                    AuthSessionManager settings = (AuthSessionManager) first;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // The BiometricAction is rebuilt when dialogState or the settings instance
                        // changes. Otherwise the stored action is reused.
                        boolean changed = composer.changed(dialogState) | composer.changedInstance(settings);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == EmptyToken.INSTANCE) {
                            remembered = new BiometricAction(settings, dialogState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        UiComposables.showTextCard((Action) remembered, CameraComposeUtils.withSheetName(NoOpModifier.Instance, "biometric_disable_confirm"), false, null, null, null, SupportComposables.confirmContent, composer,
                                805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Account identity editor. Eight callbacks are remembered in turn and then passed to
            // AccountSecurityScreens.editor.
            case 10:
                {
                    IdentityManagementState identityState = (IdentityManagementState) first;
                    LoginViewModel loginViewModel = (LoginViewModel) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    // The empty-slot marker is read once and compared with every remembered value
                    // below.
                    EmptyMarker empty = EmptyToken.INSTANCE;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // Each remembered callback takes the next slot in call order. These blocks
                        // must keep the same order and count on every composition, or a slot would
                        // be read back as a different callback.
                        boolean changed = composer.changedInstance(loginViewModel);
                        Object rememberedCountry = composer.rememberedValue();
                        if (changed || rememberedCountry == empty) {
                            // Wraps updateCountry on loginViewModel as a one-argument callback. It
                            // is recreated only when a different view model instance arrives. The
                            // phone, email, code and password callbacks below follow the same
                            // pattern.
                            ActionDispatcher4 dispatcher = new ActionDispatcher4(1, loginViewModel, LoginViewModel.class, "updateCountry",
                                    "updateCountry(Lcn/brisarel/mobile/feature/auth/PhoneCountry;)V", 0, 2);
                            composer.updateRememberedValue(dispatcher);
                            rememberedCountry = dispatcher;
                        }
                        Function1 onCountry = (Function1) (PlatformBridge) rememberedCountry;
                        boolean changed2 = composer.changedInstance(loginViewModel);
                        Object rememberedPhone = composer.rememberedValue();
                        if (changed2 || rememberedPhone == empty) {
                            ActionDispatcher4 dispatcher = new ActionDispatcher4(1, loginViewModel, LoginViewModel.class, "updatePhone", "updatePhone(Ljava/lang/String;)V", 0, 3);
                            composer.updateRememberedValue(dispatcher);
                            rememberedPhone = dispatcher;
                        }
                        Function1 onPhone = (Function1) (PlatformBridge) rememberedPhone;
                        boolean changed3 = composer.changedInstance(loginViewModel);
                        Object rememberedEmail = composer.rememberedValue();
                        if (changed3 || rememberedEmail == empty) {
                            ActionDispatcher4 dispatcher = new ActionDispatcher4(1, loginViewModel, LoginViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;)V", 0, 4);
                            composer.updateRememberedValue(dispatcher);
                            rememberedEmail = dispatcher;
                        }
                        Function1 onEmail = (Function1) (PlatformBridge) rememberedEmail;
                        boolean changed4 = composer.changedInstance(loginViewModel);
                        Object rememberedCode = composer.rememberedValue();
                        if (changed4 || rememberedCode == empty) {
                            ActionDispatcher4 dispatcher = new ActionDispatcher4(1, loginViewModel, LoginViewModel.class, "updateCode", "updateCode(Ljava/lang/String;)V", 0, 5);
                            composer.updateRememberedValue(dispatcher);
                            rememberedCode = dispatcher;
                        }
                        Function1 onCode = (Function1) (PlatformBridge) rememberedCode;
                        boolean changed5 = composer.changedInstance(loginViewModel);
                        Object rememberedPassword = composer.rememberedValue();
                        if (changed5 || rememberedPassword == empty) {
                            ActionDispatcher4 dispatcher = new ActionDispatcher4(1, loginViewModel, LoginViewModel.class, "updatePassword", "updatePassword(Ljava/lang/String;)V", 0,
                                    6);
                            composer.updateRememberedValue(dispatcher);
                            rememberedPassword = dispatcher;
                        }
                        Function1 onPassword = (Function1) (PlatformBridge) rememberedPassword;
                        boolean changed6 = composer.changedInstance(loginViewModel);
                        Object rememberedRequest = composer.rememberedValue();
                        if (changed6 || rememberedRequest == empty) {
                            // requestCode takes no argument, so it is wrapped as a no-argument
                            // action instead of a Function1.
                            NullaryMemberRef request = new NullaryMemberRef(0, loginViewModel, LoginViewModel.class, "requestCode", "requestCode()V", 0, 7);
                            composer.updateRememberedValue(request);
                            rememberedRequest = request;
                        }
                        Action onRequestCode = (Action) (PlatformBridge) rememberedRequest;
                        // Submit also depends on identityState, so a new identity state rebuilds
                        // it even when the view model stays the same.
                        boolean changed7 = composer.changedInstance(identityState) | composer.changedInstance(loginViewModel);
                        Object rememberedSubmit = composer.rememberedValue();
                        if (changed7 || rememberedSubmit == empty) {
                            rememberedSubmit = new LambdaTask(1, identityState, loginViewModel);
                            composer.updateRememberedValue(rememberedSubmit);
                        }
                        Action onSubmit = (Action) rememberedSubmit;
                        boolean changed8 = composer.changedInstance(loginViewModel);
                        Object rememberedDismiss = composer.rememberedValue();
                        if (changed8 || rememberedDismiss == empty) {
                            NullaryMemberRef dismiss = new NullaryMemberRef(0, loginViewModel, LoginViewModel.class, "dismissEditor", "dismissEditor()V", 0, 8);
                            composer.updateRememberedValue(dismiss);
                            rememberedDismiss = dismiss;
                        }
                        // The editor fills a 0.92 fraction of the space it is given and receives
                        // all eight callbacks in this order.
                        AccountSecurityScreens.editor(identityState, onCountry, onPhone, onEmail, onCode, onPassword, onRequestCode, onSubmit, (Action) (PlatformBridge) rememberedDismiss, SizeModifiers.fillFraction(NoOpModifier.Instance, 0.92F), composer, 805306376);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Re-renders the identity summary. The flags come from updateChangedFlags(9)
                    // rather than 1.
                    IdentityManagementState identityState = (IdentityManagementState) first;
                    Function1 callback = (Function1) second;
                    Composer composer = (Composer) left;
                    AccountSecurityScreens.summary(identityState, callback, composer, CursorColumns.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Change tracking. An event whose key the filter's predicate accepts is dropped. Any
            // other event is recorded by the tracker with its index, and then Unit is sent on the
            // tracker's channel.
            case 12:
                {
                    Unit unit = Unit.INSTANCE;
                    ChangeFilter changeFilter = (ChangeFilter) first;
                    ChangeTracker changeTracker = (ChangeTracker) second;
                    int index = (Integer) left;
                    ChangeEvent event = (ChangeEvent) right;
                    if (!changeFilter.predicate.test(event.key)) {
                        // The change is recorded before the channel signal, so the tracker already
                        // holds it when the signal goes out.
                        changeTracker.onChange(index, event);
                        changeTracker.channel.send(unit);
                    }
                    return unit;
                }
            case 13:
                {
                    // Wraps the captured content in ThemedControls.container with the captured
                    // modifier.
                    Modifier modifier = (Modifier) first;
                    SuspendFunction2 content = (SuspendFunction2) second;
                    Composer composer = (Composer) left;
                    ThemedControls.container(modifier, content, composer, CursorColumns.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Trailing check mark. It shows in the primary colour only when the current selection
            // is this exact option, compared by reference.
            case 14:
                {
                    SelectionOption option = (SelectionOption) second;
                    State selectionState = (State) first;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        if (((Selection) selectionState.getValue()).selected == option) {
                            // Each branch opens a group with a different key, and both are closed
                            // by the single endReplaceGroup(false) after the if.
                            composer.startReplaceGroup(2035815740);
                            TextComposables.text("\u2713", null, ColorTokens.PRIMARY, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    390, 0, 262138);
                        } else {
                            composer.startReplaceGroup(-1314184019);
                        }
                        composer.endReplaceGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Re-renders the verification preview. The flags come from
                    // updateChangedFlags(73).
                    VerificationRecord record = (VerificationRecord) first;
                    ProfileRepository repository = (ProfileRepository) second;
                    Composer composer = (Composer) left;
                    ProfilePreviews.verificationPreview(record, repository, composer, CursorColumns.updateChangedFlags(73));
                    return Unit.INSTANCE;
                }
            // Audio consent details column with spacing 8. It shows the type line, then the legal
            // basis, retention and sharing lines when details exist, then the description.
            case 16:
                {
                    AudioConsent audioConsent = (AudioConsent) first;
                    ConsentDetails consentDetails = (ConsentDetails) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        Modifier column = CameraComposeUtils.withSheetName(wb3.M0(NoOpModifier.Instance, wb3.L0(composer), true), "audio_consent_details");
                        BackgroundStyle measurePolicy = BackgroundStyles.create(new SpacedArrangement(8.0F, true, new Check(7)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier materialized = ModifierMaterializer.materialize(composer, column);
                        NodeFactory factory = rp3.V0;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                        TextLengthUtil.set(NodeSetters.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        TextLengthUtil.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        TextLengthUtil.updateKeyHash(composer);
                        TextLengthUtil.set(NodeSetters.SET_MODIFIER, composer, materialized);
                        TextComposables.text(CursorColumns.stringResourceWithArgs(2131689519, new Object[]{audioConsent.type}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Null details still open and close an empty keyed group, so both outcomes
                        // leave a group in the same place in the slot table.
                        if (consentDetails != null) {
                            composer.startReplaceGroup(681640146);
                            TextComposables.text(CursorColumns.stringResourceWithArgs(2131689518, new Object[]{consentDetails.legalBasis}, composer), null, 0L, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            TextComposables.text(CursorColumns.stringResourceWithArgs(2131689515, new Object[]{consentDetails.retention}, composer), null, 0L, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            TextComposables.text(CursorColumns.stringResourceWithArgs(2131689517, new Object[]{consentDetails.sharing}, composer), null, 0L, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(681930368);
                            composer.endReplaceGroup(false);
                        }
                        TextComposables.text(audioConsent.description, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        // Closes the column node opened above.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Re-renders the dialog with its state and dismiss action. The flags come from
                    // updateChangedFlags(9).
                    DialogState dialogState = (DialogState) first;
                    Action onDismiss = (Action) second;
                    Composer composer = (Composer) left;
                    SharedComposables.dialog(dialogState, onDismiss, composer, CursorColumns.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }
            // Layout measurement. left is a measure scope and right the constraints. Unlike the
            // composing branches, this branch returns whatever measurer.measure returns instead of
            // Unit.
            case 18:
                {
                    LayoutMeasurer measurer = (LayoutMeasurer) first;
                    ComposableContent2 content = (ComposableContent2) second;
                    MeasureScope scope = (MeasureScope) left;
                    Constraints2 constraints = (Constraints2) right;
                    // Captures the scope and the raw constraints value so the content receives
                    // them when it runs inside the subcomposition.
                    UnitLambda scoped = new UnitLambda(scope, constraints.value);
                    Unit unit = Unit.INSTANCE;
                    // The content is wrapped as a kind 19 adapter, so it runs through that
                    // branch's skip check.
                    ComposeLambdaAdapter body = new ComposeLambdaAdapter(19, content, scoped);
                    // The subcomposition uses Unit.INSTANCE as its slot id. Its result is measured
                    // with the same constraints value.
                    return measurer.measure(scope, scope.subcompose(new ComposableContent2(body, true, -431986394), unit), constraints.value);
                }
            case 19:
                {
                    ComposableContent2 content = (ComposableContent2) first;
                    UnitLambda scoped = (UnitLambda) second;
                    Composer composer = (Composer) left;
                    int intValue = (Integer) right;
                    if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        // Runs the content with the scope-and-constraints value built by kind 18,
                        // passing 0 as its flags.
                        content.invoke(scoped, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Re-renders a column with its layout parameters through the captured
                    // renderer.
                    ColumnRenderer renderer = (ColumnRenderer) first;
                    LayoutParams params = (LayoutParams) second;
                    Composer composer = (Composer) left;
                    renderer.render(params, composer, CursorColumns.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            // Kinds 21 to 28 are handed to the private helpers above, with both arguments passed
            // on unchanged.
            case 21:
                return renderContent(left, right);
            case 22:
                return renderContextMenuFromSource(left, right);
            case 23:
                return renderContextMenu(left, right);
            case 24:
                return renderStateList(left, right);
            case 25:
                return renderDictionaryDetail(left, right);
            case 26:
                return renderSheetOption(left, right);
            case 27:
                return dispatchEvent(left, right);
            case 28:
                return renderHistoryEntry(left, right);
            // Any kind not listed above, including values over 28 and negative values, renders a
            // usage row with the captured modifier.
            default:
                {
                    UsageRow usageRow = (UsageRow) first;
                    Modifier modifier = (Modifier) second;
                    Composer composer = (Composer) left;
                    CameraComposeUtils.usageRow(usageRow, modifier, composer, CursorColumns.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
