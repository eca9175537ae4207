/*
 * One composable body object serves eight different screen pieces. Each constructor stores its
 * arguments in eight shared Object slots and fixes caseIndex, and invoke switches on that index to
 * cast the slots back and draw the matching content. Every case has the same shape. It casts the
 * receiver, composer and change flags, then asks O whether to emit or instead call R. It builds
 * callbacks that are kept through L and g0 and rebuilt only when one of the input checks fires.
 * Two extra constructors adapt their callers' argument types and then delegate to the case 0 and
 * case 1 constructors.
 */
package unnamed;

import android.os.BaseBundle;

import java.util.Iterator;
import java.util.List;

public final class LegalComposableLambda implements ComposableFunction {
    /**
     * Selects the branch of invoke. Each constructor sets it once to a value from 0 to 7, and 7 is
     * handled by the default branch.
     */
    public final int caseIndex;

    /**
     * The eight capture slots are shared by all cases, so a slot's type depends on caseIndex. For
     * example, captureE holds a UiState in case 0 but a TextValue2 in case 1, and invoke casts it
     * back to match. Every constructor assigns all eight, as the final fields require.
     */
    public final Object captureC;

    public final Object captureD;

    public final Object captureE;

    public final Object captureA;

    public final Object captureB;

    public final Object captureF;

    public final Object captureG;

    public final Object captureH;

    // Case 0: history list content.
    public LegalComposableLambda(Action captureA, UiState captureE, lh2 captureF, lh2 captureG, Action captureB, Action captureC, lh2 captureH, Action captureD) {
        this.caseIndex = 0;
        this.captureA = captureA;
        this.captureE = captureE;
        this.captureF = captureF;
        this.captureG = captureG;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureH = captureH;
        this.captureD = captureD;
    }

    // Case 0 with the history dialog's callbacks as plain Function1s (HistoryDialogs.showHistoryDetails): each is handed on as an lh2.
    public LegalComposableLambda(Action captureA, UiState captureE, kotlin.jvm.functions.Function1 captureF, kotlin.jvm.functions.Function1 captureG, Action captureB,
            Action captureC, kotlin.jvm.functions.Function1 captureH, Action captureD) {
        // Only the three Function1 arguments are adapted; the Actions and the UiState pass through
        // unchanged. The this(...) call sets caseIndex to 0.
        this(captureA, captureE, asLh2(captureF), asLh2(captureG), captureB, captureC, asLh2(captureH), captureD);
    }

    private static lh2 asLh2(kotlin.jvm.functions.Function1 function) {
        // A Function1 that already is an lh2 is reused as it is; any other is wrapped in a bound
        // method reference to its invoke. A null argument fails the instanceof test, and the bound
        // reference then throws NullPointerException at once. So a null callback fails when this
        // object is built, not when the content runs.
        return function instanceof lh2 ? (lh2) function : function::invoke;
    }

    /** Case 1 for a reservation's details (ReservationEffects): the row's action is none, its screen content not read. */
    public LegalComposableLambda(TextValue2 captureE, ContentInfo content, Action captureA, Action captureB, Action captureC, Action captureD, TaskState captureG, ResultStore captureH) {
        // A fresh RetryHandle for TaskActionType.NONE fills the captureF slot. The this(...) call
        // sets caseIndex to 1, so invoke treats this object like any other task action row.
        this(captureE, new RetryHandle(TaskActionType.NONE), captureA, captureB, captureC, captureD, captureG, captureH);
    }

    // Case 1: task action row.
    public LegalComposableLambda(TextValue2 captureE, RetryHandle captureF, Action captureA, Action captureB, Action captureC, Action captureD, TaskState captureG, ResultStore captureH) {
        this.caseIndex = 1;
        this.captureE = captureE;
        this.captureF = captureF;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureG = captureG;
        this.captureH = captureH;
    }

    // Case 2: reference tray column.
    public LegalComposableLambda(LegalDraft captureC, ClickHandler captureD, at6 captureE, Action captureA, Action captureB, lh2 captureF, lh2 captureG, LegalWorkbenchUiState captureH) {
        this.caseIndex = 2;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureF = captureF;
        this.captureG = captureG;
        this.captureH = captureH;
    }

    // Case 3: history detail content.
    public LegalComposableLambda(my4 captureB, TranslationPlaybackController captureC, aw6 captureD, HistorySearchViewModel captureE, Router captureG, Action captureA, ResultStore captureH, lh2 captureF) {
        this.caseIndex = 3;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureG = captureG;
        this.captureA = captureA;
        this.captureH = captureH;
        this.captureF = captureF;
    }

    // Case 4: OCR status with its two content slots.
    public LegalComposableLambda(EventHolder captureB, CaptureSession captureC, ThemeColors captureD, Router captureE, Action captureA, ModifierHolder captureF, d91 captureG, ModifierHolder captureH) {
        this.caseIndex = 4;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureA = captureA;
        this.captureF = captureF;
        this.captureG = captureG;
        this.captureH = captureH;
    }

    // Case 5: sheet content provided with a local density value.
    public LegalComposableLambda(jm1 captureA, LegalWorkbenchUiState captureB, ClickHandler captureC, at6 captureD, ComposableFunction captureE, String captureF, List captureG, ModifierHolder captureH) {
        this.caseIndex = 5;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureF = captureF;
        this.captureG = captureG;
        this.captureH = captureH;
    }

    // Case 6: sheet content provided with a local density value.
    public LegalComposableLambda(jm1 captureD, UiComposables2Like captureE, OcrStep captureG, AnalysisUiState captureH, lh2 captureF, Action captureA, Action captureB, Action captureC) {
        this.caseIndex = 6;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureG = captureG;
        this.captureH = captureH;
        this.captureF = captureF;
        this.captureA = captureA;
        this.captureB = captureB;
        this.captureC = captureC;
    }

    // Case 7: speech header.
    public LegalComposableLambda(TextSource captureC, PlaybackState captureD, List captureE, String captureH, lh2 captureF, Action captureA, lh2 captureG, Action captureB) {
        this.caseIndex = 7;
        this.captureC = captureC;
        this.captureD = captureD;
        this.captureE = captureE;
        this.captureH = captureH;
        this.captureF = captureF;
        this.captureA = captureA;
        this.captureG = captureG;
        this.captureB = captureB;
    }

    /**
     * Every slot is copied to a local before the switch, and each branch casts from those locals.
     * Each branch returns the value held in am7.a, except case 3 when the history id is missing. A
     * receiver, composer or flag argument of the wrong type throws ClassCastException in its cast,
     * and a null p2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        EmptyMarker emptyToken = ComposeConstants.emptyToken;
        am7 unit = am7.a;
        Object captureB = this.captureB;
        Object captureG = this.captureG;
        Object captureA = this.captureA;
        Object captureF = this.captureF;
        Object captureH = this.captureH;
        Object captureE = this.captureE;
        Object captureD = this.captureD;
        Object captureC = this.captureC;
        // noSkip and noSkipDefault stay false, so every (x ? true : noSkip) test written with them
        // equals x itself.
        boolean noSkip = false;
        switch (caseIndex) {
            case 0: {
                boolean noSkipDefault = false;
                Action action = (Action) captureA;
                UiState uiState = (UiState) captureE;
                lh2 function = (lh2) captureF;
                lh2 function2 = (lh2) captureG;
                Action action2 = (Action) captureB;
                Action action3 = (Action) captureC;
                lh2 function3 = (lh2) captureH;
                Action action4 = (Action) captureD;
                Transformer transformer = (Transformer) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                // getClass on the receiver throws NullPointerException when the receiver is null;
                // the receiver is not otherwise used in this case.
                transformer.getClass();
                // O gets the low bit of changed and whether the bits under 0x11 differ from 16.
                // For example, changed 16 gives false, while 17 or 0 give true. When O returns
                // false, only R runs and nothing below is built.
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : noSkipDefault)) {
                    // The list fills its parent, carries a test tag read from a string resource,
                    // and is named history_list through CameraComposeUtils.withSheetName.
                    qs4 modifier = CameraComposeUtils.withSheetName(UiComposables.withTestTag(ModifierFactory.fillSize, CursorColumns.stringResource(2131690014, composer)), "history_list");
                    // The four padding values 20, 18, 20 and 28 go to kh5, and list items are
                    // spaced 14 apart by the SpacedArrangement below.
                    kh5 padding = new kh5(20.0f, 18.0f, 20.0f, 28.0f);
                    SpacedArrangement buttonSpec = new SpacedArrangement(14.0f, true, new Check(7));
                    // Single | rather than || makes every f and h call run on every pass. The
                    // sequence of checks therefore stays the same even when an earlier one has
                    // already returned true.
                    boolean invalid = composer.f(action) | composer.h(uiState) | composer.f(function) | composer.f(function2) | composer.f(action2) | composer.f(action3) | composer.f(function3) | composer.f(action4);
                    Object remembered = composer.L();
                    // The row lambda is rebuilt only when a check reports a change or the value
                    // read by L is still emptyToken. Otherwise the stored instance is reused, so
                    // VerticalList receives the same object as on the last pass.
                    if (invalid || remembered == emptyToken) {
                        UiActionLambda lambda = new UiActionLambda(uiState, action, function, function2, action2, action3, function3, action4, 2);
                        composer.g0(lambda);
                        remembered = lambda;
                    }
                    AppUtils.VerticalList(modifier, null, padding, buttonSpec, null, null, false, null, (lh2) remembered, composer, 24576, 490);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                TextValue2 label = (TextValue2) captureE;
                RetryHandle retryHandle = (RetryHandle) captureF;
                Action action = (Action) captureA;
                Action action2 = (Action) captureB;
                Action action3 = (Action) captureC;
                Action action4 = (Action) captureD;
                TaskState taskState = (TaskState) captureG;
                ResultStore resultStore = (ResultStore) captureH;
                Store store = (Store) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                store.getClass();
                // This is the same flag test as in case 0; on false, only R runs.
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    String text = ValueConverter.resolve(label, composer);
                    boolean invalid = composer.h(retryHandle) | composer.f(action) | composer.f(action2) | composer.f(action3) | composer.f(action4) | composer.h(taskState) | composer.h(resultStore);
                    Object remembered = composer.L();
                    // MultiStepAction bundles the retry handle, four actions, the task state and
                    // the result store. It is rebuilt when any of the seven checks fires.
                    if (invalid || remembered == emptyToken) {
                        remembered = new MultiStepAction(retryHandle, action, action2, action3, action4, taskState, resultStore, 2);
                        composer.g0(remembered);
                    }
                    // The row is enabled only when no task is in progress and pendingCount is 0.
                    // For example, inProgress false with pendingCount 3 gives a disabled row, and
                    // so does inProgress true with pendingCount 0.
                    CoroutineDelayKt.ActionRow(text, (Action) remembered, CameraComposeUtils.withSheetName(NoOpModifier.instance, "legal_task_action"), !taskState.inProgress && taskState.pendingCount == 0L, false, composer, 384, 16);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                LegalDraft draft = (LegalDraft) captureC;
                ClickHandler clickHandler = (ClickHandler) captureD;
                at6 scrollState = (at6) captureE;
                Action action = (Action) captureA;
                Action action2 = (Action) captureB;
                lh2 function = (lh2) captureF;
                lh2 function2 = (lh2) captureG;
                LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) captureH;
                Store store = (Store) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                // store is only checked for null here; the tray reads everything else from the
                // captures.
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    TextResource trayModifier = CameraComposeUtils.withSheetName(NoOpModifier.instance, "legal_reference_tray");
                    // The column spaces its children 12 apart. Its measure policy is obtained
                    // first because it is one of the values handed to the node setters below.
                    ColumnPolicy measurePolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f, true, new Check(7)), wd0.r0, composer, 6);
                    // The key hash and local map are read from the composer before a0 and are then
                    // passed to the setters below.
                    int hashCode = Long.hashCode(composer.T);
                    Category localMap = composer.l();
                    TextResource nodeModifier = Logger2.materialize(composer, trayModifier);
                    e21.j.getClass();
                    composer.a0();
                    // When composer.S is true, k(rp3.V0) is called; otherwise j0 is. In both cases
                    // the same four setters follow.
                    if (composer.S) {
                        composer.k(rp3.V0);
                    } else {
                        composer.j0();
                    }
                    // The setters run in this order: measure policy, local map, key hash (followed
                    // by updateKeyHash), then modifier.
                    TextLengthUtil.provideValue(NodeSetters.setMeasurePolicy, composer, measurePolicy);
                    TextLengthUtil.provideValue(NodeSetters.setLocalMap, composer, localMap);
                    Integer integer = hashCode;
                    TextLengthUtil.provideValue(NodeSetters.setKeyHash, composer, integer);
                    TextLengthUtil.updateKeyHash(composer);
                    TextLengthUtil.provideValue(NodeSetters.setModifier, composer, nodeModifier);
                    // The header pairs a fixed title with a subtitle formatted from the draft's
                    // label, which comes from ComposeHelpers.formatLabel.
                    RecordMapper.sectionHeader(CursorColumns.stringResource(2131690235, composer), CursorColumns.stringResourceFormatted(2131690234, new Object[]{ComposeHelpers.formatLabel(draft)}, composer), composer, 0, 0);
                    RecordMapper.sectionLabel(CursorColumns.stringResource(2131690236, composer), null, false, composer, 0, 6);
                    // The first open button wraps action in a ReferenceActions with trailing
                    // argument 2. It is rebuilt when the checks on clickHandler, scrollState or
                    // action fire.
                    boolean invalid = composer.h(clickHandler) | composer.f(scrollState) | composer.f(action);
                    Object remembered = composer.L();
                    if (invalid || remembered == emptyToken) {
                        remembered = new ReferenceActions(action, clickHandler, scrollState, 2);
                        composer.g0(remembered);
                    }
                    Action openOfficial = (Action) remembered;
                    NoOpModifier base = NoOpModifier.instance;
                    // Both buttons get horizontal padding 48 through ModifierFactory.padding and
                    // distinct sheet names, legal_official_open and legal_local_open.
                    UiComposables.showActionButton(openOfficial, CameraComposeUtils.withSheetName(ModifierFactory.padding(base, 48.0f, 0.0f, 2), "legal_official_open"), false, null, null, null, null, ScreenLabels.officialOpenContent, composer, 805306416, 508);
                    boolean invalid2 = composer.h(clickHandler) | composer.f(scrollState) | composer.f(action2);
                    Object remembered2 = composer.L();
                    if (invalid2 || remembered2 == emptyToken) {
                        // The second button wraps action2 with trailing argument 3, and it is
                        // checked against action2 instead of action.
                        remembered2 = new ReferenceActions(action2, clickHandler, scrollState, 3);
                        composer.g0(remembered2);
                    }
                    UiComposables.showActionButton((Action) remembered2, CameraComposeUtils.withSheetName(ModifierFactory.padding(base, 48.0f, 0.0f, 2), "legal_local_open"), false, null, null, null, null, ScreenLabels.localOpenContent, composer, 805306416, 508);
                    // Each of the three lists below is emitted between its own X(key) call and a
                    // p(false), with a different key for each list.
                    composer.X(261428855);
                    // Each official reference is shown through bn3.g with a ComposeScreenBlock
                    // that holds the reference and the function callback.
                    for (LegalOfficialReference reference : (List<LegalOfficialReference>) draft.references) {
                        bn3.g(null, Strings.composableLambda(929385530, new ComposeScreenBlock(24, reference, function), composer), composer, 48, 1);
                    }
                    composer.p(false);
                    composer.X(261438860);
                    // Candidates are walked with an explicit index because LegalItemLambda takes
                    // each item's position. The index starts at 0 and moves forward after each
                    // item is emitted.
                    Iterator iterator = draft.candidates.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // The index becomes negative only after wrapping past Integer.MAX_VALUE.
                        // In that case hx0.t0() runs and, if it returns, throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            hx0.t0();
                            throw null;
                        }
                        EventPayload event = (EventPayload) next;
                        bn3.g(null, Strings.composableLambda(-1376847166, new LegalItemLambda(index, event, clickHandler, scrollState, action2, function2), composer), composer, 48, 1);
                        index = nextIndex;
                    }
                    composer.p(false);
                    composer.X(261458752);
                    // Local references get the uiState along with the same click handler, scroll
                    // state, action2 and function2 that the candidates use.
                    for (LegalLocalReference value : (List<LegalLocalReference>) draft.values) {
                        bn3.g(null, Strings.composableLambda(-1571571943, new ComposeContentLambda2(value, uiState, clickHandler, scrollState, action2, function2), composer), composer, 48, 1);
                    }
                    composer.p(false);
                    // p(true) comes after the three list groups and pairs with the a0 call made
                    // before the node setters.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 3: {
                my4 wrapper = (my4) captureB;
                TranslationPlaybackController playbackController = (TranslationPlaybackController) captureC;
                aw6 state = (aw6) captureD;
                HistorySearchViewModel viewModel = (HistorySearchViewModel) captureE;
                Router router = (Router) captureG;
                Action action = (Action) captureA;
                ResultStore resultStore = (ResultStore) captureH;
                lh2 function = (lh2) captureF;
                // The route's receiver (navigation's AnimatedContentScope).
                vk transformer = (vk) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                transformer.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                    // The history id comes from the saved-state arguments. A missing bundle is
                    // handled the same way as a bundle without a historyId key.
                    BaseBundle bundle = wrapper.savedState.getArguments();
                    String historyId;
                    if (bundle != null) {
                        historyId = bundle.getString("historyId");
                    } else {
                        historyId = null;
                    }
                    if (historyId != null) {
                        // The MultiActionContinuation is rebuilt when the controller or the id
                        // changes. Both values are also passed with it to
                        // NodeUtils.disposableEffect.
                        boolean invalid = composer.h(playbackController) | composer.f(historyId);
                        Object remembered = composer.L();
                        if (invalid || remembered == emptyToken) {
                            remembered = new MultiActionContinuation(1, playbackController, historyId);
                            composer.g0(remembered);
                        }
                        NodeUtils.disposableEffect(playbackController, historyId, (lh2) remembered, composer);
                        // The LegalActionCoroutine carries the id, view model and state, and
                        // launchEffect receives historyId as its key argument.
                        boolean invalid2 = composer.f(state) | composer.f(historyId) | composer.h(viewModel);
                        Object remembered2 = composer.L();
                        if (invalid2 || remembered2 == emptyToken) {
                            String id;
                            remembered2 = new LegalActionCoroutine(id = historyId, viewModel, state, null, 5);
                            historyId = id;
                            composer.g0(remembered2);
                        }
                        NodeUtils.launchEffect((kotlin.jvm.functions.Function2) remembered2, composer, historyId);
                        // The detail is read from the current HistoryUiState value each time this
                        // case runs, so a change in state shows on the next pass.
                        DetailState config = ((HistoryUiState) state.getValue()).detail;
                        // A state with no entry opened shows as loading.
                        if (config == null) {
                            config = DetailLoading.INSTANCE;
                        }
                        boolean invalid3 = composer.h(viewModel) | composer.h(router);
                        Object remembered3 = composer.L();
                        if (invalid3 || remembered3 == emptyToken) {
                            remembered3 = new NavigationLambda(viewModel, router, 2);
                            composer.g0(remembered3);
                        }
                        Action navigate = (Action) remembered3;
                        // The retry and delete callbacks are bound to the view model's retryDetail
                        // and requestDelete methods by name and signature. They are rebuilt only
                        // when the view model check fires.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered4 = composer.L();
                        if (viewModelChanged || remembered4 == emptyToken) {
                            remembered4 = new ActionDispatcher3(0, viewModel, HistorySearchViewModel.class, "retryDetail", "retryDetail()V", 0, 8);
                            composer.g0(remembered4);
                        }
                        Action retryDetail = (Action) (PlatformBridge) remembered4;
                        boolean storeChanged = composer.h(resultStore);
                        Object remembered5 = composer.L();
                        if (storeChanged || remembered5 == emptyToken) {
                            // ClipboardCopy wraps the result store and reaches the detail screen
                            // as its result handler.
                            remembered5 = new ClipboardCopy(resultStore, 0);
                            composer.g0(remembered5);
                        }
                        lh2 resultHandler = (lh2) remembered5;
                        boolean viewModelChanged2 = composer.h(viewModel);
                        Object remembered6 = composer.L();
                        if (viewModelChanged2 || remembered6 == emptyToken) {
                            remembered6 = new ActionDispatcher4(1, viewModel, HistorySearchViewModel.class, "requestDelete", "requestDelete(Ljava/lang/String;)V", 0, 27);
                            composer.g0(remembered6);
                        }
                        lh2 requestDelete = (lh2) (PlatformBridge) remembered6;
                        ComposableContent2 playbackContent;
                        // Both branches open a group with X and close it with p(false), using
                        // different keys. A null controller yields no playback content, but the
                        // group calls are still made.
                        if (playbackController == null) {
                            composer.X(-1309425434);
                            composer.p(false);
                            playbackContent = null;
                        } else {
                            composer.X(-1309425433);
                            playbackContent = Strings.composableLambda(1055411803, new ComposeScreenBlock(14, playbackController, state), composer);
                            composer.p(false);
                        }
                        HistoryDetailScreen.render(config, navigate, retryDetail, action, resultHandler, function, requestDelete, playbackContent, composer, 0);
                    } else {
                        // Without a history id the detail screen is not drawn. Check.fail is
                        // called with the message and, if it returns, null is returned in place of
                        // the unit value.
                        Check.fail("Required value was null.");
                        unit = null;
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 4: {
                EventHolder eventHolder = (EventHolder) captureB;
                CaptureSession loCapture = (CaptureSession) captureC;
                ThemeColors themeColors = (ThemeColors) captureD;
                Router router = (Router) captureE;
                Action action = (Action) captureA;
                ModifierHolder modifierHolder = (ModifierHolder) captureF;
                d91 scope = (d91) captureG;
                ModifierHolder modifierHolder2 = (ModifierHolder) captureH;
                Transformer transformer = (Transformer) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                transformer.getClass();
                // This is the same flag test as in the other cases, with the operands of &
                // swapped.
                if (composer.O(1 & changed, (changed & 0x11) != 16)) {
                    OcrHandle handle = eventHolder.image;
                    // The whole status body sits in one X group, which is closed by p(false) after
                    // OfflineOcrStatus.
                    composer.X(1329377824);
                    // The cache entry is read from the OCR handle's session field and cast; any
                    // other type there throws ClassCastException.
                    CacheEntry session = (CacheEntry) handle.session;
                    boolean invalid = composer.h(router) | composer.f(action);
                    Object remembered = composer.L();
                    if (invalid || remembered == emptyToken) {
                        // NavigateLambda captures router, action and the first modifier holder,
                        // and it serves as the status's Action.
                        remembered = new NavigateLambda(router, action, modifierHolder, 0);
                        composer.g0(remembered);
                    }
                    // Both content slots are built on each pass. ScreenLambda takes the event,
                    // router, action and first modifier holder. ComposeContentLambda2 also takes
                    // the scope and the second holder.
                    ComposeUtils2.OfflineOcrStatus(session, handle, loCapture, themeColors, (Action) (PlatformBridge) remembered, Strings.composableLambda(-816700267, new ScreenLambda(eventHolder, router, action, modifierHolder), composer), Strings.composableLambda(362046399, new ComposeContentLambda2(eventHolder, scope, router, action, modifierHolder, modifierHolder2, 2), composer), composer, 1769480, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 5: {
                jm1 density = (jm1) captureA;
                LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) captureB;
                ClickHandler clickHandler = (ClickHandler) captureC;
                at6 scrollState = (at6) captureD;
                ComposableFunction content = (ComposableFunction) captureE;
                String text = (String) captureF;
                List list = (List) captureG;
                ModifierHolder modifierHolder = (ModifierHolder) captureH;
                ModifierFactory factory = (ModifierFactory) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                factory.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : noSkip)) {
                    // The density held in captureA is provided as localDensity through e93.c while
                    // the LegalSheetLambda content runs. That lambda holds the other seven
                    // captures.
                    e93.c(CompositionLocals.localDensity.provides(density), Strings.composableLambda(1950152972, new LegalSheetLambda(uiState, clickHandler, scrollState, content, text, list, modifierHolder), composer), composer, 56);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                jm1 density = (jm1) captureD;
                UiComposables2Like composables = (UiComposables2Like) captureE;
                OcrStep step = (OcrStep) captureG;
                AnalysisUiState sessionState = (AnalysisUiState) captureH;
                lh2 function = (lh2) captureF;
                Action action = (Action) captureA;
                Action action2 = (Action) captureB;
                Action action3 = (Action) captureC;
                ModifierFactory factory = (ModifierFactory) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                factory.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : noSkip)) {
                    // This arrangement matches case 5, with the density taken from captureD. Here
                    // the sheet lambda gets the composables, the OCR step, the analysis state, one
                    // function and three actions.
                    e93.c(CompositionLocals.localDensity.provides(density), Strings.composableLambda(240583026, new LegalSheetLambda(composables, step, sessionState, function, action, action2, action3), composer), composer, 56);
                } else {
                    composer.R();
                }
                return unit;
            }
            // Only caseIndex 7 reaches this branch, since the constructors set no value outside 0
            // to 7.
            default: {
                TextSource textSource = (TextSource) captureC;
                PlaybackState speechState = (PlaybackState) captureD;
                List list = (List) captureE;
                String text = (String) captureH;
                lh2 function = (lh2) captureF;
                Action action = (Action) captureA;
                lh2 function2 = (lh2) captureG;
                Action action2 = (Action) captureB;
                Store store = (Store) receiver;
                sj2 composer = (sj2) p1;
                int changed = (Integer) p2;
                store.getClass();
                if (composer.O(changed & 1, (changed & 0x11) != 16 ? true : noSkip)) {
                    // All eight captures go straight to SpeechHeader. No callbacks are built or
                    // remembered in this case.
                    ComposeUiUtils.SpeechHeader(textSource, speechState, list, text, function, action, function2, action2, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
