/*
 * Bundles up to five captured objects and an integer kind into one callback whose b method runs
 * the branch chosen by kind, casting each slot back to the type that branch expects. The branches
 * do several jobs: build lazy list content from screen states, register navigation routes, fill an
 * input session, attach and bind a view, or register a lifecycle observer. Others feed wheel
 * scroll deltas into velocity trackers, restore navigation entries, or draw a text cursor line.
 * The constructor that set kind must have filled the slots with the types its branch casts to, or
 * b throws ClassCastException. Most branches return am7.a; disposal-style ones return an
 * EffectDisposal or ObserverDisposable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The slots are untyped so that one class can serve many kinds; what each field means is fixed
 * only by the branch of b that matches kind.
 */
public final class ActionTask implements lh2 {
    /**
     * Values 0 to 12 each have their own case in b, and any other value runs the cursor-drawing
     * default branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object label;
    public final Object tertiary;
    public final Object extra;

    /**
     * Fixes kind to 2. Title goes into label and config into tertiary, which are the slots case 2
     * reads them back from.
     */
    public ActionTask(ContainerView containerView, Action action, lp1 config, String title, LayoutDirection layoutDirection) {
        kind = 2;
        primary = containerView;
        secondary = action;
        tertiary = config;
        label = title;
        extra = layoutDirection;
    }

    /**
     * Fixes kind to 8, the search update branch, which reads word from label and the click handler
     * from secondary.
     */
    public ActionTask(LegalWorkbenchUiState displayState, String word, ClickHandler mode, at6 scrollState, bi2 onFocusChanged) {
        this.kind = 8;
        this.primary = displayState;
        this.label = word;
        this.secondary = mode;
        this.tertiary = scrollState;
        this.extra = onFocusChanged;
    }

    /**
     * Fixes kind to 12. isTorchEnabled lands in extra and isDashboardVisible in tertiary, matching
     * the slots case 12 reads them from, so the two must be changed together.
     */
    public ActionTask(x54 lifecycleOwner, CacheEntry ocrSessionController, Context context, ModifierHolder isTorchEnabled, ModifierHolder isDashboardVisible) {
        kind = 12;
        primary = lifecycleOwner;
        secondary = ocrSessionController;
        label = context;
        extra = isTorchEnabled;
        tertiary = isDashboardVisible;
    }

    /**
     * Same slot layout as the general constructor, with extra typed as ModifierHolder. The
     * caller's kind decides which branch reads it.
     */
    public ActionTask(Object primary, ModifierHolder extra, Object secondary, Object label, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.label = label;
        this.tertiary = tertiary;
    }

    /**
     * General constructor: the caller must pick a kind and fill the slots in the order that kind's
     * branch casts them.
     */
    public ActionTask(Object primary, Object secondary, Object label, Object tertiary, Object extra, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    @Override
    public final Object b(Object p1) {
        // The type of p1 depends on kind: a ListScope for the list builders, a dz4 for kinds 5 and
        // 11, a Float for kind 9, a NavEntry for kind 10 and a tp3 for the default branch.
        switch (kind) {
            // Stores the subscription returned by Repository.subscribe on the ListSubscriber, then
            // returns an EffectDisposal of kind 2 wrapping that same subscriber.
            case 0: {
                ((ListSubscriber) primary).subscription = ((Repository) secondary).subscribe((String) label, (kotlinx.coroutines.CoroutineScope) tertiary, new EventTask(1, (ModifierHolder) extra));
                return new EffectDisposal(2, (ListSubscriber) primary);
            }
            // Copies the four captured values into the session. When the holder has no node,
            // density, layout direction and config are all set to null rather than left from a
            // previous binding.
            case 1: {
                InputSession session = (InputSession) p1;
                InputNode node = ((NodeHolder) secondary).node;
                session.value = (y77) primary;
                session.options = (u23) label;
                session.listener = (InputListener) tertiary;
                session.onUpdate = (lh2) extra;
                session.density = node != null ? node.density : null;
                session.layoutDirection = node != null ? node.layoutDirection : null;
                session.config = node != null ? (InputConfig) NodeLocals.current(node, LocalKeys.inputConfig) : null;
                return am7.a;
            }
            case 2: {
                ContainerView cv = (ContainerView) primary;
                // The view is added to its own container before bind runs, and the returned
                // disposal of kind 4 wraps the same view.
                cv.container.addView(cv, cv.layoutParams);
                cv.bind((Action) secondary, (lp1) tertiary, (String) label, (LayoutDirection) extra);
                return new EffectDisposal(4, cv);
            }
            // Builds the dictionary detail list: a header built from secondary always comes first,
            // followed by the block chosen by the phase.
            case 3: {
                DictionaryErrorState phase = (DictionaryErrorState) primary;
                ListScope stateFlowUtils = (ListScope) p1;
                AppScreenContent appScreenContent = new AppScreenContent(20, (Action) secondary);
                ComposableContent2 pageHolder = new ComposableContent2(appScreenContent, true, -1098526863);
                ListScope.item(stateFlowUtils, null, pageHolder, 3);

                // Loading, Empty and DictionaryLoadError are compared with equals against
                // singletons. DictionaryError and DictionaryLoaded are matched by type because
                // their data is read.
                if (phase.equals(Loading.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, DictionaryItems.loadingItem, 3);
                } else if (phase.equals(Empty.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, DictionaryItems.emptyItem, 3);
                } else if (phase.equals(DictionaryLoadError.INSTANCE)) {
                    AppScreenContent errorContent = new AppScreenContent(21, (Action) label);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(errorContent, true, 1991391089), 3);
                } else if (phase instanceof DictionaryError) {
                    DictionaryError pendingItem = (DictionaryError) phase;
                    ComposeScreenBlock pendingContent = new ComposeScreenBlock(9, pendingItem, (Action) tertiary);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(pendingContent, true, -1858038896), 3);
                } else if (phase instanceof DictionaryLoaded) {
                    DictionaryLoaded itemsLoaded = (DictionaryLoaded) phase;
                    DictionaryDetail data = itemsLoaded.detail;
                    ComposeScreenBlock detailContent = new ComposeScreenBlock(10, data, (lh2) extra);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(detailContent, true, -1412501585), 3);

                    ArrayList wordsList = data.senses;
                    ArrayList derivativesList = data.aiReferences;

                    // Empty senses show one placeholder item instead of a zero-length items block.
                    // For example, no senses and two aiReferences yield the header, the detail
                    // block, noWordsItem, derivativesHeader and two derivative rows.
                    if (wordsList.isEmpty()) {
                        ListScope.item(stateFlowUtils, null, DictionaryItems.noWordsItem, 3);
                    } else {
                        // Sense rows get an ItemKeys key provider, while the derivative rows below
                        // pass null in that position. Both use ItemBinder with the same extra
                        // callback, told apart by its last argument, 0 or 1.
                        stateFlowUtils.items(wordsList.size(), new ItemKeys(7, new ItemKey(14), wordsList), new ItemContentTypes(1, wordsList, false), new ComposableContent2(new ItemBinder(wordsList, (lh2) extra, 0), true, 2039820996));
                    }

                    if (!derivativesList.isEmpty()) {
                        ListScope.item(stateFlowUtils, null, DictionaryItems.derivativesHeader, 3);
                        stateFlowUtils.items(derivativesList.size(), null, new ItemContentTypes(2, derivativesList, false), new ComposableContent2(new ItemBinder(derivativesList, (lh2) extra, 1), true, 2039820996));
                    }
                } else {
                    // A phase outside the handled types reaches Logger.unreachable, and b returns
                    // null instead of am7.a.
                    Logger.unreachable();
                    return null;
                }
                return am7.a;
            }
            // Builds a fixed header, a slot for activityHost, an optional context block and a
            // trailing content item from tertiary, in that order.
            case 4: {
                ActivityHost activityHost = (ActivityHost) primary;
                ListScope stateFlowUtils = (ListScope) p1;
                ListScope.item(stateFlowUtils, null, AppUtils.headerItem, 3);

                SlotContentLambda slot = new SlotContentLambda(20, activityHost);
                ListScope.item(stateFlowUtils, null, new ComposableContent2(slot, true, 1307534211), 3);
                // The context block appears only while extra's value is true. extra must hold a
                // non-null Boolean, since a null value fails on unboxing.
                if (((Boolean) ((ModifierHolder) extra).getValue()).booleanValue()) {
                    Context context = (Context) secondary;
                    ComposeScreenBlock contextContent = new ComposeScreenBlock(2, context, (ModifierHolder) label);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(contextContent, true, 1751071655), 3);
                }
                AppScreenContent content = new AppScreenContent(3, (Action) tertiary);
                ListScope.item(stateFlowUtils, null, new ComposableContent2(content, true, -1764830460), 3);
                return am7.a;
            }
            // Registers the search route and the detail route on the graph builder. Both screens
            // share the same view model, router, action and aw6 instance.
            case 5: {
                DictionaryViewModel remoteService = (DictionaryViewModel) primary;
                dz4 navGraphBuilder = (dz4) p1;
                Router onScanCodeClick = (Router) secondary;
                Action barcodeScanner = (Action) label;
                aw6 trie = (aw6) tertiary;
                ResultStore resultStore = (ResultStore) extra;

                SearchScreen searchScreen = new SearchScreen(remoteService, onScanCodeClick, barcodeScanner, trie, 5);
                CommonUtilsKt.addNavigationRoute(navGraphBuilder, "learning/search", null, new ComposableContent2(searchScreen, true, 2003943497), 254);

                // The detail route declares one string argument, entryId, which matches the
                // placeholder in its pattern, while the search route passes null for arguments.
                List detailArguments = ListUtils.of(new NamedArgument("entryId", new StringArgType(ArgTypes.string)));
                DetailScreen detailScreen = new DetailScreen(trie, remoteService, onScanCodeClick, barcodeScanner, resultStore);
                CommonUtilsKt.addNavigationRoute(navGraphBuilder, "learning/detail/{entryId}", detailArguments, new ComposableContent2(detailScreen, true, 1068285696), 252);

                return am7.a;
            }
            // Renders search results: the subject block always comes first, then the rows chosen
            // by the result state.
            case 6: {
                DictionarySearchState loadState = (DictionarySearchState) primary;
                lh2 onSubjectClick = (lh2) secondary;
                lh2 onReturnClick = (lh2) label;
                Action onEmptyClick = (Action) tertiary;
                Action onErrorClick = (Action) extra;
                ListScope stateFlowUtils = (ListScope) p1;

                ComposeScreenBlock subjectContent = new ComposeScreenBlock(19, loadState, onSubjectClick);
                ListScope.item(stateFlowUtils, null, new ComposableContent2(subjectContent, true, 1641575795), 3);

                DictionarySearchResult loadResult = loadState.result;
                if (Equality.equal(loadResult, DictionarySearchIdle.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, StatusItems.idleItem, 3);
                } else if (Equality.equal(loadResult, DictionarySearching.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, StatusItems.loadingAItem, 3);
                } else if (Equality.equal(loadResult, DictionaryRefreshing.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, StatusItems.loadingBItem, 3);
                } else if (loadResult instanceof DictionaryEntries) {
                    List items = ((DictionaryEntries) loadResult).items;
                    ItemPlaceholder placeholder = ItemPlaceholder.instance;
                    stateFlowUtils.items(items.size(), new IndexedSource(3, items), new ItemContentTypes(4, items, false), new ComposableContent2(new MappedCallback(2, onReturnClick, items), true, 802480018));
                } else if (Equality.equal(loadResult, DictionaryNoEntries.INSTANCE)) {
                    ListScope.item(stateFlowUtils, null, StatusItems.emptyAItem, 3);
                } else if (Equality.equal(loadResult, DictionaryLoginRequired.INSTANCE)) {
                    AppScreenContent content = new AppScreenContent(28, onEmptyClick);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(content, true, 1105330768), 3);
                } else if (loadResult instanceof DictionaryFailure) {
                    ComposeScreenBlock errorScreen = new ComposeScreenBlock(20, loadResult, onErrorClick);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(errorScreen, true, 678061039), 3);
                } else {
                    // An unmatched result returns null, the same as in case 3.
                    Logger.unreachable();
                    return null;
                }
                return am7.a;
            }
            // Builds the material editor list in a fixed order: header slot, busy indicator, step
            // label, step-specific list, message, then entry rows.
            case 7: {
                aw6 mutableState = (aw6) primary;
                ListScope stateFlowUtils = (ListScope) p1;

                SlotContentLambda slotContentLambda = new SlotContentLambda(26, mutableState);
                ListScope.item(stateFlowUtils, null, new ComposableContent2(slotContentLambda, true, -780739494), 3);

                if (((Boolean) ((ModifierHolder) extra).getValue()).booleanValue()) {
                    ListScope.item(stateFlowUtils, null, MaterialEditorItems.busyItem, 3);
                }

                // secondary is read twice from the same holder. A null value skips both the step
                // label and the step-specific list.
                Integer stepIndex = (Integer) ((ModifierHolder) secondary).getValue();
                if (stepIndex != null) {
                    int index = stepIndex.intValue();
                    LabelContent countedTask = new LabelContent(index);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(countedTask, true, 812652304), 3);
                }

                Integer stepIndex2 = (Integer) ((ModifierHolder) secondary).getValue();
                // The ListTask block is added only when the step value equals this exact constant,
                // whereas the label above appears for any non-null value.
                if (stepIndex2 != null && stepIndex2.intValue() == 2131690412) {
                    ListTask listTask = new ListTask((d91) label, (ImageEditor) tertiary, (ModifierHolder) secondary, (ModifierHolder) extra, 12);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(listTask, true, -1389687224), 3);
                }

                String text = ((MaterialEditorState) mutableState.getValue()).message;
                if (text != null) {
                    LabelContent textSource = new LabelContent(2, text);
                    ListScope.item(stateFlowUtils, null, new ComposableContent2(textSource, true, 1039047315), 3);
                }

                EntryGroup group = ((MaterialEditorState) mutableState.getValue()).group;
                // A null group falls back to EmptyLists.EMPTY, so items is still called, with a
                // count of zero.
                List words = group != null ? group.entries : null;
                if (words == null) {
                    words = EmptyLists.EMPTY;
                }
                stateFlowUtils.items(words.size(), new ItemKeys(12, new ItemKey(22), words), new ItemContentTypes(5, words, false), new ComposableContent2(new EntryItemContent(words, (ImageEditor) tertiary, (ModifierHolder) extra, mutableState), true, 2039820996));
                return am7.a;
            }
            // Forwards the query to ComposeUtils.updateSearch only when the state is not busy.
            // While busy the call is dropped rather than queued, and b still returns am7.a.
            case 8: {
                LegalWorkbenchUiState viewModelState = (LegalWorkbenchUiState) primary;
                String query = (String) label;
                ClickHandler mutableSearchState = (ClickHandler) secondary;
                at6 onFocusChanged = (at6) tertiary;
                bi2 onActionSearch = (bi2) extra;

                if (!viewModelState.busy) {
                    ComposeUtils.updateSearch(mutableSearchState, onFocusChanged, onActionSearch, query, viewModelState.queryScope, null);
                }
                return am7.a;
            }
            // Consumes at most one wheel delta per call and returns whether one was consumed. p1
            // must be a non-null Float, since it is unboxed.
            case 9: {
                WheelScrollLogic cameraHolder = (WheelScrollLogic) primary;

                float currentValue = (Float) p1;

                ObjectHolder sensorState = (ObjectHolder) secondary;
                FloatHolder navigationState = (FloatHolder) label;
                WheelScrollTarget frameHolder = (WheelScrollTarget) tertiary;
                BooleanHolder flagWrapper = (BooleanHolder) extra;

                WheelScrollDelta transformedRect = WheelScrollLogic.consume(cameraHolder.events);
                if (transformedRect != null) {
                    // The delta's position packs two floats into one long: the high 32 bits go to
                    // the tracker in field Y and the low 32 bits to the tracker in field Z, each
                    // with the delta's time.
                    VelocityTrackerPair pair = (VelocityTrackerPair) cameraHolder.trackers;
                    ((VelocityTracker1D) pair.Y).add(Float.intBitsToFloat((int) (transformedRect.position >> 32)), transformedRect.time);
                    ((VelocityTracker1D) pair.Z).add(Float.intBitsToFloat((int) (transformedRect.position & 0xFFFFFFFFL)), transformedRect.time);

                    // sensorState keeps a running total, so each call adds its delta to the sum
                    // instead of replacing it.
                    WheelScrollDelta currentRect = ((WheelScrollDelta) sensorState.value).plus(transformedRect);
                    sensorState.value = currentRect;

                    // The total's position is projected and measured, and the result is stored in
                    // navigationState. The flag turns true only when that result minus
                    // currentValue is not judged zero; for example, 10.0 against 10.0 sets it
                    // false.
                    flagWrapper.value = !WheelScrollLogic.isZero((navigationState.value = frameHolder.measure(frameHolder.project(currentRect.position))) - currentValue);
                }

                return transformedRect != null;
            }

            // Marks the call handled, then hands the navigator the slice of entries from lastIndex
            // up to and including entry. With entries [A, B, C, D], lastIndex 1 and entry C,
            // restored is [B, C] and lastIndex becomes 3. lastIndex must not exceed the entry's
            // index plus one, or subList throws.
            case 10: {
                BooleanHolder handled = (BooleanHolder) primary;
                ArrayList entries = (ArrayList) secondary;
                IndexHolder lastIndex = (IndexHolder) label;
                DestinationNavigator restorer = (DestinationNavigator) tertiary;
                Bundle bundle = (Bundle) extra;
                NavEntry entry = (NavEntry) p1;

                handled.value = true;
                List restored = EmptyLists.EMPTY;
                int indexOf = entries.indexOf(entry);
                // An entry not found in the list restores nothing and leaves lastIndex unchanged,
                // yet navigate is still called.
                if (indexOf != -1) {
                    int next = indexOf + 1;
                    restored = entries.subList(lastIndex.value, next);
                    lastIndex.value = next;
                }
                restorer.navigate(entry.destination, bundle, entry, restored);
                return am7.a;
            }

            // Registers the notification list and settings routes. Both capture the same model,
            // router, actions and state, and differ only in the final NotificationsRoute argument,
            // 0 or 1.
            case 11: {
                NotificationListViewModel model = (NotificationListViewModel) primary;
                Router router = (Router) secondary;
                Action primaryAction = (Action) label;
                Action secondaryAction = (Action) tertiary;
                ModifierHolder state = (ModifierHolder) extra;
                dz4 navGraphBuilder = (dz4) p1;

                NotificationsRoute listRoute = new NotificationsRoute(model, router, primaryAction, secondaryAction, state, 0);
                CommonUtilsKt.addNavigationRoute(navGraphBuilder, "notifications/list", null, new ComposableContent2(listRoute, true, 757315742), 254);
                NotificationsRoute settingsRoute = new NotificationsRoute(model, router, primaryAction, secondaryAction, state, 1);
                CommonUtilsKt.addNavigationRoute(navGraphBuilder, "notifications/settings", null, new ComposableContent2(settingsRoute, true, 193449301), 254);

                return am7.a;
            }

            // p1 is only null-checked through getClass. The sink is passed to
            // lifecycleOwner.i().a, and the returned ObserverDisposable keeps both the owner and
            // the sink.
            case 12: {
                x54 lifecycleOwner = (x54) primary;
                CacheEntry ocrSessionController = (CacheEntry) secondary;

                Context context = (Context) label;
                ModifierHolder isTorchEnabled = (ModifierHolder) extra;
                ModifierHolder isDashboardVisible = (ModifierHolder) tertiary;

                ((DisposableScope) p1).getClass();

                CameraEventSink cameraEventSink = new CameraEventSink(
                        ocrSessionController,
                        context,
                        isTorchEnabled,
                        isDashboardVisible
                );

                lifecycleOwner.i().a(cameraEventSink);

                return new ObserverDisposable(13, lifecycleOwner, cameraEventSink);
            }
            // Draws a vertical cursor line when the cursor alpha is non-zero. With alpha 0 nothing
            // is drawn, although drawScope.b() has already been called.
            default: {
                CursorAnimationState stroke = (CursorAnimationState) primary;
                va5 mapping = (va5) secondary;
                y77 textRange = (y77) label;
                ju3 layoutResult = (ju3) tertiary;
                et6 brush = (et6) extra;

                tp3 drawScope = (tp3) p1;

                drawScope.b();

                ByteBuffer2 drawContext = drawScope.X;
                float alpha = stroke.alphaState.getFloatValue();

                if (alpha != 0.0f) {
                    long l = textRange.b;
                    int unusedRange = w87.c;

                    // The high 32 bits of textRange.b pass through mapping.w to pick the offset
                    // whose rectangle is looked up.
                    int w = mapping.w((int) (l >> 32));
                    o87 result = layoutResult.d();

                    // Without a layout result an all-zero rectangle is used, so the line has zero
                    // height and is clamped to x = p / 2.
                    RectF2 rect = result != null ? result.a.c(w) : new RectF2(0F, 0F, 0F, 0F);

                    // p is the stroke width: d0(2) rounded down, never less than 1.
                    float p = (float) Math.floor(drawScope.d0(2f));
                    if (p < 1f) p = 1f;

                    // Placing the centre half a stroke right of the left edge makes the stroke
                    // span exactly [left, left + p]; for example, left 10 and p 3 give 11.5.
                    float centerX = rect.left + p / 2f;

                    // The drawing width is the high 32 bits of size() read as a float.
                    float v = Float.intBitsToFloat((int) (drawContext.size() >> 32));

                    float maxX = v - p / 2f;

                    // After this step and the next, maxX holds the clamped centre, not the upper
                    // bound. For example, width 100, p 3 and left 10 give a centre of 11.5 inside
                    // [1.5, 98.5], so it stays 11.5.
                    if (centerX > maxX) {
                        centerX = maxX;
                    }

                    // Keep the line inside [p / 2, width - p / 2]
                    if (!(centerX < p / 2f)) {
                        maxX = centerX;
                    } else {
                        maxX = p / 2f;
                    }

                    // Odd stroke widths are centred on a half pixel so the line stays sharp
                    float lineX = (int) p % 2 == 1 ? (float) Math.floor(maxX) + 0.5f : (float) Math.rint(maxX);

                    float top = rect.top;
                    float bottom = rect.bottom;

                    // Both ends carry lineX in the high 32 bits and top or bottom in the low 32
                    // bits. With p 3 and centre 11.5, lineX is floor(11.5) + 0.5 = 11.5; with p 2,
                    // rint turns 11.5 into 12.
                    long start = (((long) Float.floatToRawIntBits(lineX)) << 32) | (((long) Float.floatToRawIntBits(top)) & 0xFFFFFFFFL);
                    long end = (((long) Float.floatToRawIntBits(lineX)) << 32) | (((long) Float.floatToRawIntBits(bottom)) & 0xFFFFFFFFL);

                    Shader2 paintHolder = drawContext.strokePaint;
                    // The stroke paint is created once, with style 1, and cached on the draw
                    // context for later draws.
                    if (paintHolder == null) {
                        paintHolder = CoroutineBuilders.newPaint();
                        paintHolder.setStyle(1);
                        drawContext.strokePaint = paintHolder;
                    }

                    Paint paint = (Paint) paintHolder.paint;
                    // brush.a runs before the overrides below, so their values replace whatever it
                    // set for shader, blend mode, width, miter, cap and join.
                    brush.a(alpha, drawContext.size(), paintHolder);

                    // Each property is written only when it differs from the required value:
                    // shader cleared, blend mode 3, width p, miter 4, cap 0, join 0, and filter
                    // quality 1 when bitmap filtering is off.
                    if (!Equality.equal((Shader) paintHolder.shader, null)) {
                        paintHolder.setShader(null);
                    }

                    if (paintHolder.blendMode != 3) {
                        paintHolder.setBlendMode(3);
                    }

                    if (paint.getStrokeWidth() != p) {
                        paintHolder.setStrokeWidth(p);
                    }

                    if (paint.getStrokeMiter() != 4.0f) {
                        paint.setStrokeMiter(4.0f);
                    }

                    if (!(paintHolder.getStrokeCap() == 0)) {
                        paintHolder.setStrokeCap(0);
                    }
                    if (!(paintHolder.getStrokeJoin() == 0)) {
                        paintHolder.setStrokeJoin(0);
                    }
                    if (!paint.isFilterBitmap()) {
                        paintHolder.setFilterQuality(1);
                    }

                    DrawCanvas ink = drawContext.params.canvas;
                    ink.drawLine(start, end, paintHolder);
                }

                return am7.a;
            }
        }
    }
}
