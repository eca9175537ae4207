/*
 * Packs up to four captured values and an integer tag into one object that acts as a
 * single-argument function. invoke switches on the tag to run one of 23 numbered cases or a
 * default. Each branch casts the four slots and the argument to the types it expects, so a tag
 * must be paired with matching slot values or a ClassCastException follows. The branches cover
 * navigation graph setup, list building for several screens, per-frame animation and scroll
 * callbacks, effects that register something and return its disposer, and functional copies of a
 * LegalDraft.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/* Single-argument callback whose behaviour is chosen by {@code tag}. */
public final class DispatchFunction2 implements lh2 {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own case, and any other value runs
     * the default list-building branch.
     */
    public final int tag;
    /**
     * first to fourth are typed only by the branch that reads them. Cases 1, 2, 6 and 18 accept
     * null in one slot and test for it before use.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Parameter order differs from field order here: the first argument is stored in second, and
     * the Action argument is stored in first.
     */
    public DispatchFunction2(Object second, Action first, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /** lh2's name of invoke: its callers (GuideContent, LegalReviewScreen) hold it as an lh2. */
    @Override
    public final Object b(Object arg) {
        return invoke(arg);
    }

    /**
     * Returns Unit for most branches. It returns a disposer object for the effect branches 4, 10,
     * 17, 19, 21 and 22, and a copied LegalDraft for 12 and 13.
     */
    @Override
    public final Object invoke(Object arg) {
        // Stays null unless a branch assigns it. Only cases 6 and 8 read it: it is the value
        // returned on their paths that call ErrorUtils.throwEmpty or Errors.noWhenBranchMatched.
        Unit result = null;
        // Loop counter used only by the zero-scale loop in case 9.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (tag) {
            // Registers two routes on the graph builder. The catalog route is built from all four
            // captured values. The document route has an {id} path argument and needs only the nav
            // controller.
            case 0:
                {
                    Action onBack = (Action) first;
                    gz4 navController = (gz4) second;
                    bi2 catalogActions = (bi2) third;
                    zh2 topBar = (zh2) fourth;
                    RouteBuilder graph = (RouteBuilder) arg;
                    graph.getClass();
                    LegalCatalogRoute catalogRoute = new LegalCatalogRoute(onBack, navController, catalogActions, topBar);
                    NavRoutes.addRoute(graph, "legal/catalog", null, new ComposableContent2(catalogRoute, true, 1502347995), 254);
                    LegalDocumentRoute documentRoute = new LegalDocumentRoute(navController, 0);
                    NavRoutes.addRoute(graph, "legal/document/{id}", null, new ComposableContent2(documentRoute, true, -2051833838), 254);
                    return unit;
                }
            // Hides the visible state first, then resets the login view model. It then passes the
            // boolean to the session manager's logout, or runs the fallback action without the
            // boolean when no manager was captured.
            case 1:
                {
                    LoginViewModel focusHandler = (LoginViewModel) second;
                    AuthSessionManager callback = (AuthSessionManager) third;
                    Action fallback = (Action) first;
                    MutableValueState visible = (MutableValueState) fourth;
                    boolean confirmed = (Boolean) arg;
                    // Because the state is cleared before logout or fallback runs, visible is
                    // already false even if either call throws.
                    visible.setValue(Boolean.FALSE);
                    focusHandler.reset();
                    if (callback != null) {
                        callback.logout(confirmed);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Runs on each frame of an animation run: copies the run into the animatable's
            // internal state, then compares the current value with its bound-clamped form.
            case 2:
                {
                    AnimatableValue animatable = (AnimatableValue) first;
                    AnimationStateHolder stateHolder = (AnimationStateHolder) second;
                    Function1 onUpdate = (Function1) third;
                    Ref.BooleanRef clamped = (Ref.BooleanRef) fourth;
                    AnimationRun run = (AnimationRun) arg;
                    // The copy happens before clamping, so in the clamped case the clamped value
                    // written below overwrites what was just copied.
                    AnimationUtils.updateState(run, animatable.internalState);
                    ReadableState valueState = run.valueState;
                    Object clampedValue = AnimatableValue.clampToBounds(animatable, valueState.getValue());
                    // When clamping changed the value, both states get the clamped value, onUpdate
                    // still fires once, the run is cancelled and clamped.element is set so the caller
                    // can tell the animation stopped at a bound.
                    if (!Intrinsics.areEqual(clampedValue, valueState.getValue())) {
                        animatable.internalState.valueState.setValue(clampedValue);
                        stateHolder.valueState.setValue(clampedValue);
                        if (onUpdate != null) {
                            onUpdate.invoke(animatable);
                        }
                        run.cancel();
                        clamped.element = true;
                    } else if (onUpdate != null) {
                        onUpdate.invoke(animatable);
                    }
                    return unit;
                }
            // Copies a login draft into four states as plain strings, in this order: the method
            // enum's constant name (not the enum itself), the country code, the identifier and the
            // password.
            case 3:
                {
                    MutableValueState methodState = (MutableValueState) first;
                    MutableValueState countryState = (MutableValueState) second;
                    MutableValueState identifierState = (MutableValueState) third;
                    MutableValueState passwordState = (MutableValueState) fourth;
                    AuthLoginDraft credentials = (AuthLoginDraft) arg;
                    credentials.getClass();
                    methodState.setValue(credentials.method.name());
                    countryState.setValue(credentials.country.code);
                    identifierState.setValue(credentials.identifier);
                    passwordState.setValue(credentials.password);
                    return unit;
                }
            // Shows an overlay only when the session is active. Whichever path runs, the returned
            // disposer is a new NoOpDisposable.
            case 4:
                {
                    OverlaySession session = (OverlaySession) first;
                    OverlayManager manager = (OverlayManager) second;
                    OverlayPosition position = (OverlayPosition) third;
                    OverlayLayout layout = (OverlayLayout) fourth;
                    DisposableScope scope = (DisposableScope) arg;
                    if (session.isActive()) {
                        AnchorState anchor = session.anchor;
                        AnimationSpec enterSpec = session.enterSpec;
                        AnimationSpec exitSpec = session.exitSpec;
                        // The holder starts empty and is handed to the content before the handle
                        // exists. It is filled only after host.show, so the content reaches the
                        // handle through the holder rather than through a constructor argument.
                        ObjectHolder handleHolder = new ObjectHolder(0);
                        AnchoredContent content = new AnchoredContent(anchor, enterSpec, handleHolder, 9);
                        OverlayHost host = manager.host;
                        host.show(position, layout, content, exitSpec);
                        OverlayHandle handle = new OverlayHandle(manager, host);
                        // The same handle ends up in three places: the manager's current
                        // reference, the holder the content reads, and the session.
                        manager.current.set(handle);
                        handleHolder.value = handle;
                        session.handle = handle;
                    }
                    return new NoOpDisposable(1);
                }
            // Runs on each fling frame. It passes the change since the previous frame to the
            // consumer, records the new value and the run's velocity, and cancels the run when the
            // consumer leaves more than 0.5 of the delta unused.
            case 5:
                {
                    Ref.FloatRef previous = (Ref.FloatRef) first;
                    ScrollConsumer consumer = (ScrollConsumer) second;
                    Ref.FloatRef velocity = (Ref.FloatRef) third;
                    ScrollScope scope = (ScrollScope) fourth;
                    AnimationRun run = (AnimationRun) arg;
                    float delta = ((Number) run.valueState.getValue()).floatValue() - previous.element;
                    float consumed = consumer.consume(delta);
                    // previous is updated before the leftover check, whether or not the run gets
                    // cancelled.
                    previous.element = ((Number) run.valueState.getValue()).floatValue();
                    // Velocity is turned back from the run's vector form into a float through the
                    // converter's fromVector function and kept in the shared ref.
                    velocity.element = ((Number) run.converter.fromVector.invoke(run.velocityVector)).floatValue();
                    // Worked example: previous 10 and value 14 give a delta of 4. A consume result
                    // of 3.2 leaves 0.8, which is over 0.5, so the run is cancelled. A result of
                    // 3.6 leaves 0.4, so the run continues.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        run.cancel();
                    }
                    scope.getClass();
                    return unit;
                }
            // Touch handler that finds the point nearest to the touch offset among the points
            // computed for the node, and writes that point's index into the selection counter.
            case 6:
                {
                    MeasuredNode node = (MeasuredNode) first;
                    BrushHolder style = (BrushHolder) second;
                    ValueState pointsState = (MutableValueState) third;
                    Counter selection = (Counter) fourth;
                    Offset touch = (Offset) arg;
                    // The node's packed size yields two ints: the high 32 bits and the low 32
                    // bits. For example, 0x0000012C000000C8 gives 300 and 200.
                    RectBounds layout = GeometryUtils.createLayout((int) (((PlacedNode) node).size >> 32),
                            (int) (((PlacedNode) node).size & 0xffffffffL),
                            style != null ? style.image : null);
                    // Points are recomputed from the state's float array on every lookup in this
                    // branch. Each candidate calls GeometryUtils.pointsFor again rather than
                    // reusing this list.
                    Iterator iterator = ListUtils.indices(GeometryUtils.pointsFor((float[]) pointsState.getValue(), layout)).iterator();
                    // The same iterator is cast twice: as IntStepIterator for its hasNextValue
                    // flag, and as IntIterator for nextInt.
                    IntStepIterator progression = (IntStepIterator) iterator;
                    // An empty point list goes to ErrorUtils.throwEmpty instead of selecting
                    // anything.
                    if (progression.hasNextValue) {
                        // select the point nearest to the touch position
                        IntIterator indices = (IntIterator) iterator;
                        // With a single point the loop below is skipped, and that point's index is
                        // selected directly.
                        int nearest = indices.nextInt();
                        if (progression.hasNextValue) {
                            long point = ((Offset) GeometryUtils.pointsFor((float[]) pointsState.getValue(), layout).get(nearest)).packedOffset;
                            // Offsets pack two float bit patterns into one long, one in the high
                            // half and one in the low half. Float.intBitsToFloat turns each half
                            // back into its float.
                            float pointX = Float.intBitsToFloat((int) (point >> 32));
                            long touchPacked = touch.packedOffset;
                            int touchXBits = (int) (touchPacked >> 32);
                            double dx = pointX - Float.intBitsToFloat(touchXBits);
                            float pointY = Float.intBitsToFloat((int) (point & 0xffffffffL));
                            int touchYBits = (int) (touchPacked & 0xffffffffL);
                            // Distance is Euclidean. For example, a point at (3, 4) and a touch at
                            // (0, 0) give hypot(3, 4) = 5.
                            double nearestDistance = Math.hypot(dx, pointY - Float.intBitsToFloat(touchYBits));
                            do {
                                int candidate = indices.nextInt();
                                long candidatePoint = ((Offset) GeometryUtils.pointsFor((float[]) pointsState.getValue(), layout).get(candidate)).packedOffset;
                                double distance = Math.hypot(Float.intBitsToFloat((int) (candidatePoint >> 32))
                                        - Float.intBitsToFloat(touchXBits),
                                        Float.intBitsToFloat((int) (candidatePoint & 0xffffffffL)) - Float.intBitsToFloat(touchYBits));
                                // The comparison is strictly greater, so on a tie the index
                                // visited first stays selected.
                                if (Double.compare(nearestDistance, distance) > 0) {
                                    nearestDistance = distance;
                                    nearest = candidate;
                                }
                            } while (progression.hasNextValue);
                        }
                        selection.setIntValue(nearest);
                        result = unit;
                    } else {
                        ErrorUtils.throwEmpty();
                    }
                    return result;
                }
            // Sets the visible state to false, saves the step counter's value under the "step"
            // key, then forwards the event to onFinish.
            case 7:
                {
                    Function1 onFinish = (Function1) first;
                    SharedPreferences preferences = (SharedPreferences) second;
                    MutableValueState visible = (MutableValueState) third;
                    Counter step = (Counter) fourth;
                    FeatureKind event = (FeatureKind) arg;
                    event.getClass();
                    visible.setValue(Boolean.FALSE);
                    // apply commits to memory at once and writes to disk in the background. The
                    // in-memory preferences already hold the step when onFinish runs, but the disk
                    // write may not be done yet.
                    preferences.edit().putInt("step", step.getIntValue()).apply();
                    onFinish.invoke(event);
                    return unit;
                }
            // Builds list items by the ordinal of the state's phase. Ordinals 0 and 1 add a
            // loading item. Ordinal 2 adds header, intro, details and spacer items, plus three
            // notice items when a notice exists. Ordinal 3 adds nothing. Ordinal 4 adds an error
            // item. Ordinals 5 and 6 add a state item and a retry item.
            case 8:
                {
                    PhaseState state = (PhaseState) second;
                    Function1 onNoticeAction = (Function1) third;
                    Action onRetry = (Action) first;
                    Action onClose = (Action) fourth;
                    ListScope list = (ListScope) arg;
                    list.getClass();
                    switch (state.phase.ordinal()) {
                        case 0:
                        case 1:
                            ListScope.item(list, null, Logger2.loadingItem, 3);
                            break;
                        case 2:
                            {
                                ListScope.item(list, null, Logger2.headerItem, 3);
                                ListScope.item(list, null, Logger2.introItem, 3);
                                ListScope.item(list, null, Logger2.detailsItem, 3);
                                ListScope.item(list, null, Logger2.spacerItem, 3);
                                Notice notice = state.notice;
                                if (notice != null) {
                                    NoticeContent noticeTitle = new NoticeContent(notice, 0);
                                    ListScope.item(list, null, new ComposableContent2(noticeTitle, true, -1564937651), 3);
                                    NoticeContent noticeBody = new NoticeContent(notice, 1);
                                    ListScope.item(list, null, new ComposableContent2(noticeBody, true, 384313220), 3);
                                    BoundContent noticeActions = new BoundContent(onNoticeAction, notice, 16);
                                    ListScope.item(list, null, new ComposableContent2(noticeActions, true, 153050501), 3);
                                }
                                break;
                            }
                        case 3:
                            break;
                        case 4:
                            ListScope.item(list, null, Logger2.errorItem, 3);
                            break;
                        case 5:
                        case 6:
                            {
                                IndexedContent stateContent = new IndexedContent(25, state);
                                ListScope.item(list, null, new ComposableContent2(stateContent, true, 683964397), 3);
                                ActionContent retryContent = new ActionContent(27, onRetry);
                                ListScope.item(list, null, new ComposableContent2(retryContent, true, 2030361188), 3);
                                break;
                            }
                        default:
                            Errors.noWhenBranchMatched();
                            return result;
                    }
                    // Every matched ordinal, including 3, ends with this close item. Only the
                    // unmatched default returns before it.
                    ActionContent closeContent = new ActionContent(5, onClose);
                    ListScope.item(list, null, new ComposableContent2(closeContent, true, 1425665998), 3);
                    result = unit;
                    return result;
                }
            // Frame callback for a set of float animations. It picks the play time (the override
            // when one is set, otherwise the frame time) and restarts the clock on the first frame
            // or when the duration scale changes. It then either advances every animation or, at
            // scale zero, sets each one to its target.
            case 9:
                {
                    ValueState playTimeOverrideState = (MutableValueState) first;
                    RepeatingTransition transition = (RepeatingTransition) second;
                    Ref.FloatRef durationScale = (Ref.FloatRef) third;
                    CoroutineScope coroutineScope = (CoroutineScope) fourth;
                    long frameTime = (Long) arg;
                    ValueState playTimeOverride = (ValueState) playTimeOverrideState.getValue();
                    long playTime = playTimeOverride != null ? ((Number) playTimeOverride.getValue()).longValue() : frameTime;
                    long startTime = transition.startTimeNanos;
                    ObjectArrayList animations = transition.animations;
                    // Long.MIN_VALUE marks a transition that has not started yet. In that case, or
                    // when the stored scale no longer matches the context's scale, the start time
                    // becomes this frame and every animation is flagged to take a fresh timestamp.
                    if (startTime == Long.MIN_VALUE || durationScale.element != AnimationUtils.durationScale(coroutineScope.getCoroutineContext())) {
                        transition.startTimeNanos = frameTime;
                        Object[] elements = animations.elements;
                        int size = animations.size;
                        for (int i = 0; i < size; i++) {
                            ((FloatAnimatedState) elements[i]).isRunning = true;
                        }
                        durationScale.element = AnimationUtils.durationScale(coroutineScope.getCoroutineContext());
                    }
                    float scale = durationScale.element;
                    // With a zero scale the division below is skipped: each animation's state is
                    // set straight to its target value.
                    if (scale == 0.0F) {
                        Object[] elements = animations.elements;
                        int size = animations.size;
                        for (; index < size; index++) {
                            FloatAnimatedState animatedState = (FloatAnimatedState) elements[index];
                            Object target = animatedState.animatable.targetValue;
                            animatedState.stateHolder.setValue(target);
                            animatedState.isRunning = true;
                        }
                    } else {
                        // Elapsed time is divided by the scale. For example, 1,000,000 ns of play
                        // time at scale 2.0 counts as 500,000 ns of animation time.
                        long scaledPlayTime = (long) ((playTime - transition.startTimeNanos) / scale);
                        Object[] elements = animations.elements;
                        int size = animations.size;
                        boolean allFinished = true;
                        for (int i = 0; i < size; i++) {
                            FloatAnimatedState animatedState = (FloatAnimatedState) elements[i];
                            if (!animatedState.hasPendingUpdate) {
                                animatedState.owner.refreshState.setValue(Boolean.FALSE);
                                // Here isRunning means the animation still needs its start
                                // timestamp. The first frame after a restart records
                                // scaledPlayTime, so elapsed starts at 0.
                                if (animatedState.isRunning) {
                                    animatedState.isRunning = false;
                                    animatedState.timestamp = scaledPlayTime;
                                }
                                long elapsed = scaledPlayTime - animatedState.timestamp;
                                Object value = animatedState.animatable.valueAt(elapsed);
                                animatedState.stateHolder.setValue(value);
                                // hasPendingUpdate becomes true once the animatable reports itself
                                // finished at this elapsed time. From then on the animation's
                                // value is no longer updated on later frames.
                                animatedState.hasPendingUpdate = animatedState.animatable.isFinishedAt(elapsed);
                            }
                            if (!animatedState.hasPendingUpdate) {
                                allFinished = false;
                            }
                        }
                        // isRunningState is true while at least one animation is unfinished. An
                        // empty list counts as all finished and sets it to false.
                        transition.isRunningState.setValue(!allFinished);
                    }
                    return unit;
                }
            // Stores a new config on the holder, combining source, target and listener with
            // enabled true, and returns a DisposeAction for the holder.
            case 10:
                {
                    SessionHolder holder = (SessionHolder) first;
                    SessionSource source = (SessionSource) second;
                    SessionTarget target = (SessionTarget) third;
                    SessionListener listener = (SessionListener) fourth;
                    DisposableScope scope = (DisposableScope) arg;
                    MenuSessionConfig config = new MenuSessionConfig();
                    config.source = source;
                    config.target = target;
                    config.listener = listener;
                    config.enabled = true;
                    holder.config = config;
                    return new DisposeAction(11, holder);
                }
            // Builds the long workbench list only when a review exists and its draftId equals the
            // current draft's id. Otherwise it falls through to the short list after the if block.
            case 11:
                {
                    LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) second;
                    Action onBack = (Action) first;
                    Function1 onEvent = (Function1) third;
                    Action onSubmit = (Action) fourth;
                    ListScope list = (ListScope) arg;
                    list.getClass();
                    ReviewState reviewing = uiState.reviewing;
                    if (reviewing != null) {
                        LegalDraft draft = uiState.draft;
                        // When there is no draft, or the review belongs to a different draft id,
                        // the short list is built instead, so a review is shown only next to its
                        // own draft.
                        if (draft != null && reviewing.draftId == draft.id) {
                            WorkbenchContent header = new WorkbenchContent(uiState, 0);
                            ListScope.item(list, null, new ComposableContent2(header, true, 1020457453), 3);
                            // Items appear in the order they are added, so the review sections
                            // show as indices 5, 6, 7 and then 0.
                            ReviewContent reviewContent5 = new ReviewContent(reviewing, 5);
                            ListScope.item(list, null, new ComposableContent2(reviewContent5, true, 1752872022), 3);
                            ReviewContent reviewContent6 = new ReviewContent(reviewing, 6);
                            ListScope.item(list, null, new ComposableContent2(reviewContent6, true, 864834485), 3);
                            ReviewContent reviewContent7 = new ReviewContent(reviewing, 7);
                            ListScope.item(list, null, new ComposableContent2(reviewContent7, true, -23203052), 3);
                            ReviewContent reviewContent0 = new ReviewContent(reviewing, 0);
                            ListScope.item(list, null, new ComposableContent2(reviewContent0, true, -911240589), 3);
                            BoundContent editor = new BoundContent(22, uiState, onEvent);
                            ListScope.item(list, null, new ComposableContent2(editor, true, -1799278126), 3);
                            MessageText safeMessage = uiState.safeMessage;
                            if (safeMessage != null) {
                                MessageContent safeMessageContent = new MessageContent(safeMessage, 4);
                                ListScope.item(list, null, new ComposableContent2(safeMessageContent, true, 665702205), 3);
                            }
                            BoundContent submit = new BoundContent(3, uiState, onSubmit);
                            ListScope.item(list, null, new ComposableContent2(submit, true, 1607651633), 3);
                            ActionContent backContent = new ActionContent(6, onBack);
                            ListScope.item(list, null, new ComposableContent2(backContent, true, 719614096), 3);
                            MessageText taskMessage = uiState.taskState.message;
                            if (taskMessage != null) {
                                MessageContent taskMessageContent = new MessageContent(taskMessage, 5);
                                ListScope.item(list, null, new ComposableContent2(taskMessageContent, true, 135495078), 3);
                            }
                            return unit;
                        }
                    }
                    // The short list has a fixed item, an optional validation error, and back. Its
                    // back content is built with 7 where the long list uses 6.
                    ListScope.item(list, null, SharedUtils.PALETTE_TERTIARY, 3);
                    ValidationError validationError = uiState.validationError;
                    if (validationError != null) {
                        IndexedContent errorContent = new IndexedContent(27, validationError);
                        ListScope.item(list, null, new ComposableContent2(errorContent, true, 2020128557), 3);
                    }
                    ActionContent backContent = new ActionContent(7, onBack);
                    ListScope.item(list, null, new ComposableContent2(backContent, true, -2140387621), 3);
                    return unit;
                }
            // Returns a copy of the draft in which the references are the captured list, and any
            // section with the edited section's id is dropped and replaced by a new section
            // holding the given title and a single NameKey of the text.
            case 12:
                {
                    ArrayList references = (ArrayList) first;
                    JV section = (JV) second;
                    String title = (String) third;
                    String text = (String) fourth;
                    LegalDraft draft = (LegalDraft) arg;
                    draft.getClass();
                    Iterable sections = draft.sections;
                    ArrayList kept = new ArrayList<>();
                    // Filtering and then appending moves the edited section to the end. For
                    // example, editing b in [a, b, c] gives [a, c, b']. If no section has that id,
                    // the new one is simply appended.
                    for (Object item : sections) {
                        if (!Intrinsics.areEqual(((DraftSection) item).id, section.id)) {
                            kept.add(item);
                        }
                    }
                    return LegalDraft.copy(draft, null, 0L, null, null, null, null, 0, 0, null, null, null, references,
                            CollectionUtils.plusElement(kept, new DraftSection(section.id, title, Lists.listOf(new NameKey(text)), null, 16)), null, 10239);
                }
            // Returns a copy of the draft with the added references appended to the captured
            // references, sections in removedIds dropped, and addedSections appended after the
            // kept ones.
            case 13:
                {
                    ArrayList references = (ArrayList) first;
                    ArrayList addedReferences = (ArrayList) second;
                    ArrayList addedSections = (ArrayList) third;
                    Set removedIds = (Set) fourth;
                    LegalDraft draft = (LegalDraft) arg;
                    // The draft's own references are not read: the result's references are the
                    // captured list plus the added ones.
                    ArrayList mergedReferences = CollectionUtils.plus(references, addedReferences);
                    Iterable sections = draft.sections;
                    ArrayList kept = new ArrayList<>();
                    for (Object item : sections) {
                        // Only removedIds filters sections, so an added section whose id matches a
                        // kept one appears twice in the result.
                        if (!removedIds.contains(((DraftSection) item).id)) {
                            kept.add(item);
                        }
                    }
                    return LegalDraft.copy(draft, null, 0L, null, null, null, null, 0, 0, null, null, null, mergedReferences,
                            CollectionUtils.plus(kept, addedSections), null, 10239);
                }
            // Builds a paged list: a "summary" item, one keyed item per result, and a "more" item
            // only while results.hasMore() is true.
            case 14:
                {
                    PagedResults results = (PagedResults) second;
                    Action onSummaryClick = (Action) first;
                    Function1 onItemClick = (Function1) third;
                    Action onLoadMore = (Action) fourth;
                    ListScope list = (ListScope) arg;
                    list.getClass();
                    PagedHeader summary = new PagedHeader(results, onSummaryClick, 0);
                    ListScope.item(list, "summary", new ComposableContent2(summary, true, -312347870), 2);
                    List items = results.items;
                    ActionMapper keySelector = new ActionMapper(4);
                    int size = items.size();
                    ItemKeys keys = new ItemKeys(17, keySelector, items);
                    ItemContentTypes types = new ItemContentTypes(9, items, false);
                    ItemContent content = new ItemContent(3, onItemClick, items);
                    // The key, content-type and content lambdas all index into the same items list
                    // whose size was read above.
                    list.keyedItems(size, keys, types, new ComposableContent2(content, true, 802480018));
                    if (results.hasMore()) {
                        PagedHeader more = new PagedHeader(results, onLoadMore, 1);
                        ListScope.item(list, "more", new ComposableContent2(more, true, 1365219709), 2);
                    }
                    return unit;
                }
            // Runs on each scroll-animation frame. It scrolls by the change since the last frame
            // and cancels the run when the scroll falls short by more than a near-zero amount.
            // Otherwise it adds the delta to the total and cancels once stopCondition accepts the
            // new total.
            case 15:
                {
                    Ref.FloatRef scrolled = (Ref.FloatRef) first;
                    ScrollingLogic logic = (ScrollingLogic) second;
                    ScrollContext context = (ScrollContext) third;
                    ScrollStopCondition stopCondition = (ScrollStopCondition) fourth;
                    AnimationRun run = (AnimationRun) arg;
                    float delta = ((Number) run.valueState.getValue()).floatValue() - scrolled.element;
                    // A near-zero delta skips performScroll but still reaches the stop condition
                    // below.
                    if (!ChunkMatcher.isNearZero(delta)) {
                        // On a short scroll the early return skips both the total update and the
                        // stop check.
                        if (!ChunkMatcher.isNearZero(delta - logic.performScroll(context, delta))) {
                            run.cancel();
                            return unit;
                        }
                        // scrolled advances by the requested delta, not by performScroll's result.
                        // The two differ only by a near-zero amount on this path.
                        scrolled.element += delta;
                    }
                    if ((Boolean) stopCondition.invoke(scrolled.element)) {
                        run.cancel();
                    }
                    return unit;
                }
            // Sets navigated before calling navigate, so the flag is already true if navigate
            // throws. It then navigates to the destination with the bundle, the entry and an empty
            // list.
            case 16:
                {
                    Ref.BooleanRef navigated = (Ref.BooleanRef) first;
                    DestinationNavigator navigator = (DestinationNavigator) second;
                    Destination destination = (Destination) third;
                    Bundle bundle = (Bundle) fourth;
                    NavEntry entry = (NavEntry) arg;
                    entry.getClass();
                    navigated.element = true;
                    navigator.navigate(destination, bundle, entry, EmptyLists.INSTANCE);
                    return unit;
                }
            // Attaches a lifecycle observer built from the launcher and both states, and returns
            // an ObserverDisposable holding the owner and that observer.
            case 17:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    ActivityLauncher launcher = (ActivityLauncher) second;
                    MutableValueState grantedState = (MutableValueState) third;
                    MutableValueState deniedState = (MutableValueState) fourth;
                    ((DisposableScope) arg).getClass();
                    LifecycleStateObserver observer = new LifecycleStateObserver(launcher, grantedState, deniedState, 2);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new ObserverDisposable(11, lifecycleOwner, observer);
                }
            case 18:
                {
                    // The OCR screen's camera permission: first its capture session (null: no camera to open), second its dismiss.
                    Object launcher = first;
                    jh2 onGranted = (jh2) second;
                    MutableValueState grantedState = (MutableValueState) third;
                    MutableValueState deniedState = (MutableValueState) fourth;
                    Boolean grantedResult = (Boolean) arg;
                    boolean isGranted = grantedResult;
                    // Both states are written every time, as opposites: a grant sets granted true
                    // and denied false, and a refusal sets the reverse.
                    grantedState.setValue(grantedResult);
                    deniedState.setValue(!isGranted);
                    // A grant with a non-null first only updates the states and does not call
                    // onGranted.
                    if (isGranted && launcher == null) {
                        onGranted.invoke();
                    }
                    return unit;
                }
            // Applies the pending change to the target with the options and mode right away, and
            // returns a DisposeAction for that pending change.
            case 19:
                {
                    PendingChange pendingChange = (PendingChange) first;
                    ChangeTarget target = (ChangeTarget) second;
                    ChangeOptions options = (ChangeOptions) third;
                    String mode = (String) fourth;
                    ((DisposableScope) arg).getClass();
                    pendingChange.apply(target, options, mode);
                    return new DisposeAction(18, pendingChange);
                }
            // Completion handler for a call. A CallFailure with code 3 relaunches the request in
            // the runner owner's scope. Any other outcome settles call.result: a
            // CancellationException cancels it, any other error completes it exceptionally, and a
            // null error completes it with flowSink's value.
            case 20:
                {
                    ax6 runner = (ax6) first;
                    Deferred flowSink = (Deferred) second;
                    xw6 call = (xw6) third;
                    sn7 request = (sn7) fourth;
                    Throwable error = (Throwable) arg;
                    if (error instanceof CallFailure && ((CallFailure) error).code == 3) {
                        // On this path call.result is left unsettled; the relaunched coroutine
                        // receives the runner, the request and the call.
                        CoroutineBuilders.launch(runner.owner.scope, null, null, new CoroutineLambda(runner, request, call, null, 7), 3);
                    } else {
                        CompletableDeferred deferred = call.result;
                        flowSink.getClass();
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                deferred.cancel((CancellationException) error);
                            } else {
                                deferred.completeExceptionally(error);
                            }
                        } else {
                            // Deferred.getCompleted throws if the deferred has not completed, so
                            // this path needs flowSink to be finished whenever the error is null.
                            deferred.complete(flowSink.getCompleted());
                        }
                    }
                    return unit;
                }
            // Same shape as case 17, with the notification manager, an enabled state and a check
            // counter, and the integer arguments 3 and 17.
            case 21:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                    NotificationManager notificationManager = (NotificationManager) second;
                    MutableValueState enabledState = (MutableValueState) third;
                    Counter checkState = (Counter) fourth;
                    ((DisposableScope) arg).getClass();
                    LifecycleStateObserver observer = new LifecycleStateObserver(notificationManager, enabledState, checkState, 3);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    return new ObserverDisposable(17, lifecycleOwner, observer);
                }
            // Refreshes the controller, then acts on its UI state. A prepared state with no
            // failure is prepared again. A paused state, or an error state, is played with its
            // media item. An idle, uninitialized controller starts a position loader. It then
            // registers lifecycle callbacks.
            case 22:
                {
                    MediaPlayerController controller = (MediaPlayerController) first;
                    ObserverRegistry registry = (ObserverRegistry) second;
                    PlayerListener listener = (PlayerListener) third;
                    MutableValueState state = (MutableValueState) fourth;
                    ((DisposableScope) arg).getClass();
                    controller.refresh();
                    MediaPlayerState value = (MediaPlayerState) controller.uiState.getValue();
                    if (value instanceof PreparedState) {
                        PreparedState prepared = (PreparedState) value;
                        if (prepared.failure == null) {
                            BackgroundJob job = controller.job;
                            // An active job blocks each of the first three actions, so they run
                            // only when no job exists or the previous one has finished.
                            if (job == null || !job.isActive()) {
                                controller.prepare(prepared.mediaItem);
                            }
                        }
                    } else if (value instanceof PausedState) {
                        BackgroundJob job = controller.job;
                        if (job == null || !job.isActive()) {
                            controller.play(((PausedState) value).mediaItem);
                        }
                    } else if (value instanceof MediaErrorState) {
                        BackgroundJob job = controller.job;
                        if (job == null || !job.isActive()) {
                            controller.play(((MediaErrorState) value).lastState.mediaItem);
                        }
                    } else if (!controller.initialized && value instanceof MediaIdleState) {
                        // The position is read before initialized and loading are set. The
                        // launched job is stored, so a later call sees it active and does not
                        // start another one.
                        long position = controller.currentPosition();
                        controller.initialized = true;
                        controller.loading = true;
                        controller.job = CoroutineBuilders.launch(controller.scope, null, null, new PositionLoader(controller, position, null), 3);
                    }
                    // Registration happens after the state handling. The returned PlayerDisposable
                    // receives the registry, the callbacks, the controller, the listener and the
                    // state.
                    MediaLifecycleCallbacks callbacks = new MediaLifecycleCallbacks(4, controller);
                    registry.addObserver(callbacks);
                    return new PlayerDisposable(registry, callbacks, controller, listener, state);
                }
            // Any tag not listed above: a header item built from the header state and click
            // action, followed by one keyed row per element of the captured items list.
            default:
                {
                    List items = (List) second;
                    HeaderState headerState = (HeaderState) third;
                    Action onHeaderClick = (Action) first;
                    Function1 onItemClick = (Function1) fourth;
                    ListScope list = (ListScope) arg;
                    list.getClass();
                    HeaderContent header = new HeaderContent(10, headerState, onHeaderClick);
                    ListScope.item(list, null, new ComposableContent2(header, true, -1199521924), 3);
                    RowKeySelector keySelector = new RowKeySelector(0);
                    int size = items.size();
                    ItemKeys keys = new ItemKeys(22, keySelector, items);
                    ItemContentTypes types = new ItemContentTypes(14, items, false);
                    ItemContent content = new ItemContent(0, onItemClick, items);
                    list.keyedItems(size, keys, types, new ComposableContent2(content, true, 802480018));
                    return unit;
                }
        }
    }

    public DispatchFunction2(Object second, Object third, Action first, Object fourth, int tag) {
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    public DispatchFunction2(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
