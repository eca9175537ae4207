/*
 * Bundles six separate callbacks into one class. caseIndex selects the branch that apply runs, and
 * each branch casts the eight captured objects and its single argument to its own types. Case 0
 * draws on a canvas scope, cases 1 to 3 add items to a list scope, case 4 builds and returns a
 * FeatureSession for a symbol, case 5 checks a snapshot and launches a save, and any other index
 * registers navigation routes. invoke only forwards to apply. Finished branches return
 * UnitValue.INSTANCE, except case 4, and unmatched state types return null after
 * Errors.noWhenBranchMatched.
 */
package unnamed;

import cn.brisarel.mobile.feature.home.DashboardData;
import cn.brisarel.mobile.feature.profile.ProfileApi;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each capture slot means something different in each case, and only the casts inside each branch
 * fix its type. Before changing what a caller passes, check the branch that reads those slots.
 */
public final class UiActionLambda implements Transform, ActionSource {
    public final int caseIndex;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    public final Object capture7;

    /**
     * Parameter order differs from slot order. The third argument is stored in capture3 and the
     * sixth in capture2, so callers pass capture0, capture1, capture3, capture4, capture5,
     * capture2, capture6, capture7, then caseIndex.
     */
    public UiActionLambda(Object capture0, Object capture1, Object capture3, Object capture4, Object capture5, Object capture2, Object capture6, Object capture7, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture3 = capture3;
        this.capture4 = capture4;
        this.capture5 = capture5;
        this.capture2 = capture2;
        this.capture6 = capture6;
        this.capture7 = capture7;
    }

    /**
     * Sets caseIndex to 0 and puts stroke in capture2 and lineColor in capture3, the slots case 0
     * reads them from.
     */
    public UiActionLambda(aw6 fillColor, aw6 borderColor, ArcState stroke, aw6 lineColor, aw6 progress, aw6 morph, ArcState lineStroke, ArcPath arcPath) {
        this.caseIndex = 0;
        this.capture0 = fillColor;
        this.capture1 = borderColor;
        this.capture2 = stroke;
        this.capture3 = lineColor;
        this.capture4 = progress;
        this.capture5 = morph;
        this.capture6 = lineStroke;
        this.capture7 = arcPath;
    }

    @Override
    public final Object invoke(Object argument) {
        return apply(argument);
    }

    @Override
    public final Object apply(Object argument) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                aw6 fillColorState = (aw6) this.capture0;
                aw6 borderColorState = (aw6) this.capture1;
                ArcState stroke = (ArcState) this.capture2;
                aw6 lineColorState = (aw6) this.capture3;
                aw6 progressState = (aw6) this.capture4;
                aw6 morphState = (aw6) this.capture5;
                ArcState lineStroke = (ArcState) this.capture6;
                ArcPath arcPath = (ArcPath) this.capture7;
                // argument must be the CanvasScope being drawn on. The state objects are read on
                // every call, so each call sees their current values.
                CanvasScope circle = (CanvasScope) argument;
                long fillColor = ((ColorValue) fillColorState.getValue()).value;
                long borderColor = ((ColorValue) borderColorState.getValue()).value;
                // height is 2 units converted by toPx, and it is the last packed pair of every
                // rounded rectangle below. width is the high 32 bits of the packed size().
                float height = circle.toPx(2.0F);
                float strokeWidth = stroke.width;
                float halfStroke = strokeWidth / 2.0F;
                float width = Float.intBitsToFloat((int) (circle.size() >> 32));
                // Points and sizes are passed as two floats packed into one long
                if (ColorValues.same(fillColor, borderColor)) {
                    // When fill and border colours are the same, one filled rounded rectangle is
                    // drawn from offset 0, with width in both halves of its size pair.
                    CanvasScope.drawRoundRect(circle, fillColor, 0L,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(width) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(height) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                            FillStyle.INSTANCE, 226);
                } else {
                    // Otherwise the fill is inset by a full stroke and the border outline by half
                    // a stroke. With width 40 and stroke 4, the fill starts at (4,4) with size 32
                    // and the outline at (2,2) with size 36. A stroke 4 wide centred on that
                    // outline spans 0 to 40, and its inner edge meets the fill at 4. innerHeight
                    // is clamped at 0.
                    float innerWidth = width - strokeWidth * 2.0F;
                    float innerHeight = Math.max(0.0F, height - strokeWidth);
                    CanvasScope.drawRoundRect(circle, fillColor,
                            (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerWidth) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(innerHeight) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL,
                            FillStyle.INSTANCE, 224);
                    float borderWidth = width - strokeWidth;
                    float borderHeight = height - halfStroke;
                    CanvasScope.drawRoundRect(circle, borderColor,
                            (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderWidth) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(borderHeight) << 32 | Float.floatToRawIntBits(borderHeight) & 0xffffffffL,
                            stroke, 224);
                }

                long lineColor = ((ColorValue) lineColorState.getValue()).value;
                float progress = ((Number) progressState.getValue()).floatValue();
                float morph = ((Number) morphState.getValue()).floatValue();
                // The polyline uses size for both axes, so it is laid out in a square as wide as
                // the canvas.
                float size = Float.intBitsToFloat((int) (circle.size() >> 32));
                // Each lerp runs from its first argument at morph 0 to its second at morph 1. The
                // points move from (0.2,0.5), (0.4,0.7), (0.8,0.3) to the straight line (0.2,0.5),
                // (0.5,0.5), (0.8,0.5).
                float midX = Lerp.lerp(0.4F, 0.5F, morph);
                float midY = Lerp.lerp(0.7F, 0.5F, morph);
                float startY = Lerp.lerp(0.5F, 0.5F, morph);
                float endY = Lerp.lerp(0.3F, 0.5F, morph);
                // The paths in arcPath are reused between calls, so each one is rewound before it
                // is rebuilt; otherwise new lines would be appended to the old ones.
                arcPath.line.path.rewind();
                PathHolder line = arcPath.line;
                line.moveTo(0.2F * size, startY * size);
                line.lineTo(midX * size, midY * size);
                line.lineTo(0.8F * size, size * endY);
                PathSegmenter measure = arcPath.measure;
                measure.measure.setPath(line != null ? line.path : null, false);
                PathHolder segment = arcPath.segment;
                segment.path.rewind();
                // The measure is pointed at the rebuilt line, and only the first progress fraction
                // of its length is copied into segment and drawn. With progress 0.5 on a 100-pixel
                // path, the first 50 pixels are drawn.
                measure.extractSegment(0.0F, measure.measure.getLength() * progress, segment);
                CanvasScope.drawPath(circle, arcPath.segment, lineColor, 0.0F, lineStroke, 52);
                return unit;
            }
            case 1: {
                PendingState listState = (PendingState) this.capture0;
                Callback title = (Callback) this.capture1;
                Callback onClick = (Callback) this.capture3;
                Callback onDone = (Callback) this.capture4;
                Transform onImagePick = (Transform) this.capture5;
                Transform onSave = (Transform) this.capture2;
                BiCallback tag = (BiCallback) this.capture6;
                Transform onDelete = (Transform) this.capture7;
                // argument is the list scope. Items appear in the order these calls run, and the
                // title comes first for every state.
                ListScope lazyListScope = (ListScope) argument;
                CallbackContent titleContent = new CallbackContent(22, title);
                ListScope.item(lazyListScope, null, new ComposableContent2(titleContent, true, 217355537), 3);
                // Loading, retry, empty and pending states each add one item after the title.
                // ReadyState adds several, and any other state ends in Errors.noWhenBranchMatched
                // and returns null.
                if (listState.equals(Loading.INSTANCE)) {
                    ListScope.item(lazyListScope, null, ListContents.LoadingPlaceholder, 3);
                } else if (listState.equals(Retry.INSTANCE)) {
                    ListScope.item(lazyListScope, null, ListContents.RetryPlaceholder, 3);
                } else if (listState.equals(Empty.INSTANCE)) {
                    CallbackContent emptyContent = new CallbackContent(23, onClick);
                    ListScope.item(lazyListScope, null, new ComposableContent2(emptyContent, true, -1048904431), 3);
                } else if (listState instanceof PendingDataState) {
                    PendingContent pendingContent = new PendingContent(12, listState, onDone);
                    ListScope.item(lazyListScope, null, new ComposableContent2(pendingContent, true, -1615816464), 3);
                } else if (listState instanceof ReadyState) {
                    // A ready source gets a header item and a details item, then items for its
                    // body type, then a delete item. A list body adds one item per entry, counted
                    // from items.size(), plus a footer wired to onImagePick.
                    ImageSource image = ((ReadyState) listState).source;
                    ImageSourceContent headerContent = new ImageSourceContent(image, 0);
                    ListScope.item(lazyListScope, null, new ComposableContent2(headerContent, true, 2112238799), 3);
                    ImageSourceContent detailsContent = new ImageSourceContent(image, 1);
                    ListScope.item(lazyListScope, null, new ComposableContent2(detailsContent, true, 1090177286), 3);
                    ImageBody imageBody = image.body;
                    if (imageBody instanceof ImageBodyList) {
                        int count = ((ImageBodyList) imageBody).items.size();
                        BodyItemContent itemContent = new BodyItemContent(0, imageBody);
                        ListScope.items(lazyListScope, count, null, new ComposableContent2(itemContent, true, -981908848), 6);
                        BodyContent footerContent = new BodyContent(onImagePick, imageBody);
                        ListScope.item(lazyListScope, null, new ComposableContent2(footerContent, true, -518480697), 3);
                    } else if (imageBody instanceof ImageBodySingle) {
                        SingleBodyContent singleContent = new SingleBodyContent(image, imageBody, onImagePick, onSave, tag, 4);
                        ListScope.item(lazyListScope, null, new ComposableContent2(singleContent, true, 1982509872), 3);
                    } else if (imageBody instanceof ImageBodyText) {
                        BodyContent textContent = new BodyContent(imageBody, onImagePick);
                        ListScope.item(lazyListScope, null, new ComposableContent2(textContent, true, -216621873), 3);
                    } else {
                        Errors.noWhenBranchMatched();
                        return null;
                    }

                    // The delete item follows every known body type, because an unknown type
                    // returns before it gets here.
                    PendingContent deleteContent = new PendingContent(onDelete, image, 1);
                    ListScope.item(lazyListScope, null, new ComposableContent2(deleteContent, true, -774039545), 3);
                    return unit;
                } else {
                    Errors.noWhenBranchMatched();
                    return null;
                }

                return unit;
            }
            case 2: {
                UiState state = (UiState) this.capture0;
                Action onDismissError = (Action) this.capture1;
                lh2 onRetry = (lh2) this.capture3;
                lh2 onDelete2 = (lh2) this.capture4;
                Action onSync = (Action) this.capture5;
                Action onToggleFilter = (Action) this.capture2;
                lh2 onOpenSyncSettings = (lh2) this.capture6;
                Action onOpen = (Action) this.capture7;
                ListScope lazyListScope2 = (ListScope) argument;
                // The leading items are the dismissable error area, then the banner only while it
                // exists and is not dismissed, then the retry and delete items, then the message
                // when there is one.
                CallbackContent errorContent = new CallbackContent(1, onDismissError);
                ListScope.item(lazyListScope2, null, new ComposableContent2(errorContent, true, 835588340), 3);
                Banner banner = state.banner;
                if (banner != null && !banner.dismissed) {
                    ListScope.item(lazyListScope2, null, Banners.bannerItem, 3);
                }

                StateContent retryContent = new StateContent(state, onRetry, 0);
                ListScope.item(lazyListScope2, null, new ComposableContent2(retryContent, true, 1126739677), 3);
                StateContent deleteContent = new StateContent(state, onDelete2, 1);
                ListScope.item(lazyListScope2, null, new ComposableContent2(deleteContent, true, 1260326588), 3);
                TextValue message = state.message;
                if (message != null) {
                    TextContent messageContent = new TextContent(message, 1);
                    ListScope.item(lazyListScope2, null, new ComposableContent2(messageContent, true, 166318125), 3);
                }

                ListState listState2 = state.listState;
                // ListLoading and ListEmpty both fall through to the else branch and show
                // Banners.loadingItem.
                if (!Equality.equalsNullSafe(listState2, ListLoading.INSTANCE) && !Equality.equalsNullSafe(listState2, ListEmpty.INSTANCE)) {
                    if (Equality.equalsNullSafe(listState2, ListError.INSTANCE)) {
                        ValueContent errorStateContent = new ValueContent(16, state);
                        ListScope.item(lazyListScope2, null, new ComposableContent2(errorStateContent, true, 295489403), 3);
                    } else if (Equality.equalsNullSafe(listState2, ListRetry.INSTANCE)) {
                        CallbackContent syncContent = new CallbackContent(24, onSync);
                        ListScope.item(lazyListScope2, null, new ComposableContent2(syncContent, true, 1437836988), 3);
                    } else if (listState2 instanceof LoadingMore) {
                        ListStateContent loadingMoreContent = new ListStateContent(listState2, onToggleFilter, 1);
                        ListScope.item(lazyListScope2, null, new ComposableContent2(loadingMoreContent, true, -1714782723), 3);
                    } else if (listState2 instanceof Content) {
                        Content content = (Content) listState2;
                        ArrayList items = content.items;
                        // Group the entries by the local day they were created on
                        LinkedHashMap groups = new LinkedHashMap<>();
                        // Days come from ZoneId.systemDefault, so the same createdAt instant can
                        // fall on different days in different zones. Each day gets one group, and
                        // items within a group keep their list order.
                        for (Object item : items) {
                            LocalDate date = ((HistoryRecord) item).getCreatedAt().atZone(ZoneId.systemDefault()).toLocalDate();
                            Object group = groups.get(date);
                            if (group == null) {
                                group = new ArrayList<>();
                                groups.put(date, group);
                            }
                            ((List) group).add(item);
                        }
                        // The TreeMap re-sorts the day groups with OrderComparator(14), whatever
                        // order they were first seen in.
                        OrderComparator comparator = new OrderComparator(14);
                        TreeMap sortedGroups = new TreeMap<>(comparator);
                        sortedGroups.putAll(groups);
                        for (Map.Entry entry : (Set<Map.Entry>) sortedGroups.entrySet()) {
                            LocalDate day = (LocalDate) entry.getKey();
                            List dayEntries = (List) entry.getValue();
                            // The key is "day_" followed by the LocalDate in ISO year-month-day
                            // form. Each day occurs once in the map, so the key is unique per
                            // header.
                            String key = "day_" + day;
                            ValueContent dayHeader = new ValueContent(17, day);
                            ListScope.item(lazyListScope2, key, new ComposableContent2(dayHeader, true, -1901657533), 2);
                            // All of a day's entries go into one keyedItems call, with one item
                            // per entry. Keys come from KeyFunction applied over dayEntries, and
                            // content types come from ItemContentTypes.
                            KeyFunction keyFunction = new KeyFunction(24);
                            int count = dayEntries.size();
                            ItemKeys keys = new ItemKeys(9, keyFunction, dayEntries);
                            ItemContentTypes contentTypes = new ItemContentTypes(0, dayEntries, false);
                            EntryListContent historyContent1 = new EntryListContent(1, onOpenSyncSettings, dayEntries);
                            lazyListScope2.keyedItems(count, keys, contentTypes, new ComposableContent2(historyContent1, true, 802480018));
                        }
                        // The load-more item is added only while fewer items are loaded than
                        // content.total: 20 of 35 shows it, 35 of 35 does not.
                        if (items.size() < content.total) {
                            ListStateContent moreContent = new ListStateContent(listState2, onOpen, 0);
                            ListScope.item(lazyListScope2, null, new ComposableContent2(moreContent, true, 231594627), 3);
                        }
                    } else {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    ListScope.item(lazyListScope2, null, Banners.loadingItem, 3);
                }

                return unit;
            }
            case 3: {
                String greeting = (String) this.capture0;
                HomeState uiState = (HomeState) this.capture1;
                CoroutineScope2 notificationSection = (CoroutineScope2) this.capture3;
                DashboardData dashboardData = (DashboardData) this.capture4;
                Supplier onOpenStat = (Supplier) this.capture5;
                Supplier onOpenReview = (Supplier) this.capture2;
                ActionSource onStartCamera = (ActionSource) this.capture6;
                SuspendFunction onModeSelected = (SuspendFunction) this.capture7;
                ListScope lazyListScope = (ListScope) argument;

                // Case 3 adds exactly one item: a HomeContent that holds all eight captures.
                HomeContent homeContent = new HomeContent(
                        greeting,
                        uiState,
                        notificationSection,
                        dashboardData,
                        onOpenStat,
                        onOpenReview,
                        onStartCamera,
                        onModeSelected,
                        0
                );

                ListScope.item(
                        lazyListScope,
                        null,
                        new ComposableContent2(homeContent, true, -1375923629),
                        3
                );

                return unit;
            }
            case 4: {
                AuthSessionManager authSessionManager = (AuthSessionManager) this.capture0;
                CoroutineScope coroutineScope = (CoroutineScope) this.capture1;
                ImageTranslationTaskStore repository = (ImageTranslationTaskStore) this.capture3;
                NullaryMemberRef allowsNewWork = (NullaryMemberRef) this.capture4;
                ProfileApi profileApi = (ProfileApi) this.capture5;
                PrivacyViewModel privacyController = (PrivacyViewModel) this.capture2;
                SessionHelper sessionHelper = (SessionHelper) this.capture6;
                PrivacyPreferences preferences = (PrivacyPreferences) this.capture7;
                // argument is the symbol string. Unlike the other branches, this one returns a
                // FeatureSession, built new with fresh parts on every call.
                String symbol = (String) argument;
                // One session guard is shared by the three parts built below. symbol also goes to
                // the session, the page loader and the save task.
                Function0 sessionAction = authSessionManager.currentSessionGuard(symbol);
                return new FeatureSession(symbol, coroutineScope, repository,
                        new AudioAssetStore(profileApi, sessionAction, authSessionManager, privacyController, 17),
                        new FontFeatureBag(sessionHelper, sessionAction, authSessionManager, 18),
                        new PageLoadBlock(sessionAction, authSessionManager, symbol, 20),
                        allowsNewWork,
                        new SaveTask(preferences, symbol, null, 6));
            }
            case 5: {
                ImageEditor eventHolder = (ImageEditor) this.capture0;
                CompressionRequest snapshot = (CompressionRequest) this.capture1;
                String userId = (String) this.capture3;
                CoroutineScope coroutineScope = (CoroutineScope) this.capture4;
                cx4 resultState = (cx4) this.capture5;
                cx4 errorMessageState = (cx4) this.capture2;
                cx4 savingState = (cx4) this.capture6;
                ImageCompressor saver = (ImageCompressor) this.capture7;
                // argument is the list of entries to save, and the draft is read from the
                // workbench UI state flow at the moment of the call.
                List entries = (List) argument;
                LegalDraft draft = ((LegalWorkbenchUiState) eventHolder.workbench.uiState.flow.getValue()).draft;
                // The save runs only if the snapshot still matches: the same user id, a draft
                // jurisdiction equal to snapshot.region, and the same googlePlayUnknown. The
                // null-safe jurisdiction read keeps a missing draft from throwing. The later draft
                // != null check then rejects that case even when region is null too.
                if (Equality.equalsNullSafe(snapshot.userId, userId)
                        && Equality.equalsNullSafe(draft != null ? draft.jurisdiction : null, snapshot.region)
                        && draft != null && draft.googlePlayUnknown == snapshot.googlePlayUnknown) {
                    // The saving flag is set and the old error cleared before launch is called.
                    savingState.setValue(Boolean.TRUE);
                    errorMessageState.setValue(null);
                    ComposeUtils3.launch(coroutineScope, null, null, new CoroutineLambda(saver, entries, snapshot, eventHolder, resultState, errorMessageState, savingState), 3);
                } else {
                    // On a mismatch, the previous result is cleared and no save starts.
                    resultState.setValue(null);
                    // string resource id of the save error message
                    errorMessageState.setValue(2131690406);
                }

                return unit;
            }
            default: {
                EventHolder eventHolder = (EventHolder) this.capture0;
                CaptureSession captureCoordinator = (CaptureSession) this.capture1;
                Router updateNavController = (Router) this.capture3;
                Action userProvider = (Action) this.capture4;
                CoroutineScope coroutineScope = (CoroutineScope) this.capture5;
                cx4 selectionState = (cx4) this.capture2;
                cx4 editorState = (cx4) this.capture6;
                ThemeColors parseFailure = (ThemeColors) this.capture7;
                // argument is the route builder. Routes named direct, picker, editor and existing
                // are added in that order, and all four share eventHolder, the router and
                // userProvider.
                RouteBuilder navGraphBuilder = (RouteBuilder) argument;

                DirectRoute directRoute = new DirectRoute(
                        eventHolder,
                        captureCoordinator,
                        updateNavController,
                        userProvider
                );

                NavRoutes.addRoute(
                        navGraphBuilder,
                        "direct",
                        null,
                        new ComposableContent2(directRoute, true, -403799276),
                        254
                );

                // The picker, editor and existing routes are all handed the same selectionState
                // object, and picker and editor share editorState, so a value set in one route is
                // seen by the others.
                PickerRoute pickerRoute = new PickerRoute(
                        eventHolder,
                        updateNavController,
                        coroutineScope,
                        userProvider,
                        selectionState,
                        editorState
                );

                NavRoutes.addRoute(
                        navGraphBuilder,
                        "picker",
                        null,
                        new ComposableContent2(pickerRoute, true, 1830308299),
                        254
                );

                EditorRoute editorRoute = new EditorRoute(
                        eventHolder,
                        captureCoordinator,
                        parseFailure,
                        updateNavController,
                        userProvider,
                        selectionState,
                        coroutineScope,
                        editorState
                );

                NavRoutes.addRoute(
                        navGraphBuilder,
                        "editor",
                        null,
                        new ComposableContent2(editorRoute, true, 24805004),
                        254
                );

                // The existing route reuses DirectRoute through its other constructor, which takes
                // selectionState in place of the capture session.
                DirectRoute existingRoute = new DirectRoute(
                        eventHolder,
                        updateNavController,
                        userProvider,
                        selectionState,
                        0
                );

                NavRoutes.addRoute(
                        navGraphBuilder,
                        "existing",
                        null,
                        new ComposableContent2(existingRoute, true, -1780698291),
                        254
                );

                return unit;
            }
        }
    }

}
