/*
 * Bundles a kind code with three captured objects into one callback whose b method runs one of
 * twenty-nine numbered behaviours, or a default one, on a single argument. The constructors fix
 * the kind and the slots: three presets for kinds 25, 4 and 0, and a general form for the rest.
 * Each branch casts the slots and the argument to its own types, so a slot's meaning changes with
 * kind. Branches cover drawing, layout placement, share intents, menu building, lifecycle and
 * preference listeners, and coroutine launches; those that add a listener, observer or set member
 * return an object holding it. Any throwable from a branch leaves through rethrow as it was
 * thrown.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import cn.brisarel.mobile.BrisarelApplication;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Single-argument callback; the behaviour is chosen by kind and the three captured arguments.
public final class ContinuationDispatcher implements lh2 {
    /**
     * Selects the switch branch in b; values 0 to 28 have their own case, and any other value,
     * negative ones included, runs the default sheet-animation branch.
     */
    public final int kind;
    /**
     * Captured slots; each branch casts them to its own types, so their meaning depends on kind,
     * and a slot that does not match its kind fails with ClassCastException only when b runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Preset for kind 25: the context, the subject string and the holder that receives an error
     * message are stored; the first parameter is not kept.
     */
    public ContinuationDispatcher(Transformer transformer, Context context, String mime, ModifierHolder result) {
        this.kind = 25;
        this.firstArg = context;
        this.secondArg = mime;
        this.thirdArg = result;
    }

    /**
     * Runs the behaviour for kind with arg as the single input. Most branches return
     * Unit.INSTANCE.
     */
    @Override
    public final Object b(Object arg) {
        // One try covers every branch, so any throwable, checked or not, reaches rethrow and
        // propagates unchanged.
        try {
            int kind = this.kind;
            Unit noResult = Unit.INSTANCE;
            Object third = this.thirdArg;
            Object second = this.secondArg;
            Object first = this.firstArg;
            switch (kind) {
                case 0: {
                    // Draws the wrapped Android view into the canvas of the draw scope passed as
                    // arg. Nothing happens while the view's visibility is 8, the value of
                    // View.GONE; otherwise the drawing flag is raised only around the attempt.
                    AndroidViewState androidViewState = (FactoryViewState) first;
                    rp3 layoutNode = (rp3) third;
                    View view = (FactoryViewState) second;
                    bp0 drawCanvas = ((DrawScopeHolder) arg).drawTarget().canvas();
                    if (androidViewState.wrappedView.getVisibility() != 8) {
                        androidViewState.drawing = true;
                        pg5 owner = layoutNode.q0;
                        // The view is drawn only when the layout node's owner is an OwnerView;
                        // with any other owner the flag is still set and cleared, but nothing is
                        // drawn.
                        OwnerView ownerView = owner instanceof OwnerView ? (OwnerView) owner : null;
                        if (ownerView != null) {
                            Canvas canvas = vc.a(drawCanvas);
                            // getClass() here only forces a NullPointerException if the handler is
                            // null, before the view draws.
                            ownerView.getAndroidViewsHandler$ui().getClass();
                            view.draw(canvas);
                        }
                        androidViewState.drawing = false;
                    }
                    return noResult;
                }
                case 1: {
                    ProfileSettings profileSettings = (ProfileSettings) first;
                    AudioRecordingViewModel audioRecordingViewModel = (AudioRecordingViewModel) second;
                    Context context = (Context) third;
                    ((DisposableScope) arg).getClass();
                    // Refreshes once before the observer is added, so notification state matches
                    // the current settings even if no later change arrives.
                    ProfileListener.refreshNotifications(audioRecordingViewModel, context);
                    ProfileListener preferenceListenerAdapter = new ProfileListener(0, audioRecordingViewModel, context);
                    profileSettings.addObserver(preferenceListenerAdapter);
                    // The returned Disposable keeps the settings object and this exact listener
                    // together with code 0.
                    return new Disposable(0, profileSettings, preferenceListenerAdapter);
                }
                case 2: {
                    lh2 onTextChanged = (lh2) first;
                    ModifierHolder valueHolder = (ModifierHolder) second;
                    ModifierHolder textHolder = (ModifierHolder) third;
                    y77 newValue = (y77) arg;
                    valueHolder.setValue(newValue);
                    // The old text is read before textHolder is overwritten below; comparing after
                    // setValue would compare the new text with itself. Example: a new value whose
                    // text stays "ab" but whose other fields change updates both holders yet does
                    // not call onTextChanged.
                    boolean unchanged = Equality.equalsNullSafe((String) textHolder.getValue(), newValue.a.Y);
                    dm item = newValue.a;
                    textHolder.setValue(item.Y);
                    if (!unchanged) {
                        onTextChanged.b(item.Y);
                    }
                    return noResult;
                }
                case 3: {
                    String label = (String) first;
                    d91 coroutineScope = (d91) second;
                    ioDispatcherHolder dispatcherHolder = (ioDispatcherHolder) third;
                    SchemaBuilder storeBuilder = (SchemaBuilder) arg;
                    // Builds a ScopeAction from the coroutine scope and dispatcher holder and
                    // stores it with label under SemanticsKeys.customAction in the builder passed
                    // as arg; nothing runs at this point.
                    ScopeAction action = new ScopeAction(21, coroutineScope, dispatcherHolder);
                    ChannelInfo[] channels = StoreQueries.properties;
                    storeBuilder.put(SemanticsKeys.customAction, new d4(label, action));
                    return noResult;
                }
                case 4: {
                    PageLoader pageLoader = (PageLoader) first;
                    Job job = (Job) second;
                    PageRequest pageRequest = (PageRequest) third;
                    float floatValue = ((Float) arg).floatValue();
                    // The sign flips the scroll amount for a loader that is not forward, and the
                    // same sign is applied to the consumed amount below, so both are compared in
                    // the same direction.
                    float direction = pageLoader.forward ? 1.0f : -1.0f;
                    float delta = direction * floatValue;
                    PageIndexer pageIndexer = pageLoader.indexer;
                    long start = pageIndexer.reverse(pageIndexer.toVector(delta));
                    PageIndexer targetIndexer = pageRequest.pageIndexer;
                    // The amount goes through pageLoader's indexer into the target's dispatch and
                    // back through the same indexer, giving what the target consumed.
                    float consumed = pageIndexer.toValue(pageIndexer.reverse(targetIndexer.dispatch(targetIndexer.scope, start, 1))) * direction;
                    // Example: forward is false and arg is 10, so delta is -10; if the round trip
                    // yields -4, consumed is 4, and since 4 < 10 the job is cancelled. Consuming
                    // the whole 10 leaves the job running.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + floatValue + ')');
                        // initCause(null) fixes the cause as none; any later initCause on this
                        // exception throws IllegalStateException.
                        cancellationException.initCause(null);
                        job.cancel(cancellationException);
                    }
                    return noResult;
                }
                case 5: {
                    // Paints a range fill and then the text itself; clip starts at 1 and is
                    // cleared below when no clipping is needed.
                    int clip = 1;
                    ju3 drawState = (ju3) first;
                    long selection = ((y77) second).b;
                    va5 offsetMapper = (va5) third;
                    DrawScopeHolder drawScopeHolder = (DrawScopeHolder) arg;
                    o87 layoutHolder = drawState.d();
                    // With no layout yet, nothing is drawn and the branch returns Unit.
                    if (layoutHolder != null) {
                        bp0 drawCanvas = drawScopeHolder.drawTarget().canvas();
                        long highlight = ((RangeValue) drawState.highlightRange.getValue()).packed;
                        long preview = ((RangeValue) drawState.previewRange.getValue()).packed;
                        n87 layout = layoutHolder.a;
                        TextLineInfo paints = layout.b;
                        n87.Input paintHolder = layout.a;
                        PaintSpec paint = drawState.paint;
                        long highlightColor = drawState.highlightColor;
                        // At most one range is filled, tested in order: the highlight range, then
                        // the preview range, then the selection carried by the second slot's
                        // value; collapsed ranges are passed over.
                        if (RangeValue.isCollapsed(highlight)) {
                            if (!RangeValue.isCollapsed(preview)) {
                                long styleColor = paintHolder.style.color();
                                ColorValue colorValue = new ColorValue(styleColor);
                                // A style color of 16 is treated as no color, so the preview fill
                                // falls back to ColorValue.UNSPECIFIED.
                                if (styleColor == 16L) {
                                    colorValue = null;
                                }
                                long baseColor = colorValue != null ? colorValue.value : ColorValue.UNSPECIFIED;
                                // The preview fill keeps the base color but scales its alpha by
                                // 0.2: an alpha of 1.0 becomes 0.2, and 0.5 becomes 0.1.
                                paint.setColor(ColorValue.withAlpha(ColorValue.alpha(baseColor) * 0.2f, baseColor));
                                // Both range ends pass through offsetMapper before drawing; a
                                // range whose mapped start and end are equal draws nothing.
                                int previewStart = offsetMapper.w(RangeValue.start(preview));
                                int previewEnd = offsetMapper.w(RangeValue.end(preview));
                                if (previewStart != previewEnd) {
                                    drawCanvas.e(layout.pathForRange(previewStart, previewEnd), paint);
                                }
                            } else if (!RangeValue.isCollapsed(selection)) {
                                paint.setColor(highlightColor);
                                int selectionStart = offsetMapper.w(RangeValue.start(selection));
                                int selectionEnd = offsetMapper.w(RangeValue.end(selection));
                                if (selectionStart != selectionEnd) {
                                    drawCanvas.e(layout.pathForRange(selectionStart, selectionEnd), paint);
                                }
                            }
                        } else {
                            paint.setColor(highlightColor);
                            int highlightStart = offsetMapper.w(RangeValue.start(highlight));
                            int highlightEnd = offsetMapper.w(RangeValue.end(highlight));
                            if (highlightStart != highlightEnd) {
                                drawCanvas.e(layout.pathForRange(highlightStart, highlightEnd), paint);
                            }
                        }
                        // Clipping applies only when the layout reports overflow and the overflow
                        // mode is not 3; failing either condition sets clip to 0.
                        if (!layout.hasOverflow() || paintHolder.overflow == 3) {
                            clip = 0;
                        }
                        if (clip != 0) {
                            long size = layout.c;
                            // The two 32-bit int halves of size are each converted to a float, and
                            // the float bits are repacked into the same halves; halves of 100 and
                            // 40 give the bits of 100.0 and 40.0, with the other corner passed as
                            // 0.
                            RectF2 bounds = Rects.of(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                            // This call before clipping is paired with drawCanvas.p() in the
                            // finally block, which runs whenever clip is set, even if painting
                            // throws.
                            drawCanvas.h();
                            bp0.q(drawCanvas, bounds);
                        }
                        SpanAttributes spanStyle = paintHolder.style.spanStyle;
                        DecorationKind graphicsMode = spanStyle.decoration;
                        // Missing span attributes default to DecorationKind.NONE, ShadowSpec.NONE
                        // and FillStyle.INSTANCE, so the paint calls below never receive null for
                        // them.
                        if (graphicsMode == null) {
                            graphicsMode = DecorationKind.NONE;
                        }
                        ShadowSpec blendingMode = spanStyle.shadow;
                        if (blendingMode == null) {
                            blendingMode = ShadowSpec.NONE;
                        }
                        StrokeStyle radialCenter = spanStyle.drawStyle;
                        if (radialCenter == null) {
                            radialCenter = FillStyle.INSTANCE;
                        }
                        ForegroundStyle foreground = spanStyle.foreground;
                        try {
                            BrushSpec brush = foreground.brush();
                            UnsetForeground unsetForeground = UnsetForeground.INSTANCE;
                            // A brush takes priority over a color; for UnsetForeground, alpha 1.0
                            // and ColorValue.UNSPECIFIED are used in place of its own values.
                            if (brush != null) {
                                float alpha = foreground != unsetForeground ? foreground.alpha() : 1.0f;
                                TextLineInfo.paintWithBrush(paints, drawCanvas, brush, alpha, blendingMode, graphicsMode, radialCenter);
                            } else {
                                long color = foreground != unsetForeground ? foreground.color() : ColorValue.UNSPECIFIED;
                                TextLineInfo.paintWithColor(paints, drawCanvas, color, blendingMode, graphicsMode, radialCenter);
                            }
                            return noResult;
                        } finally {
                            if (clip != 0) {
                                drawCanvas.p();
                            }
                        }
                    }
                    return noResult;
                }
                case 6: {
                    EventSink eventSink = (EventSink) first;
                    CaptureRequest2 captureRequest2 = (CaptureRequest2) second;
                    MarkerHolder markerHolder = (MarkerHolder) third;
                    Throwable failure = (Throwable) arg;
                    // A null throwable means normal completion; a CancellationException cancels
                    // the request instead of failing it, and any other throwable fails it.
                    if (failure != null) {
                        if (failure instanceof CancellationException) {
                            captureRequest2.cancel((CancellationException) failure);
                        } else {
                            captureRequest2.fail(failure);
                        }
                    } else {
                        // The completed value is stored before the request completes, so anything
                        // run on completion can already read it from markerHolder.
                        markerHolder.set(eventSink.completedValue());
                        captureRequest2.complete(noResult);
                    }
                    return noResult;
                }
                case 7: {
                    MenuSpec menuSpec = (MenuSpec) first;
                    Context menuContext = (Context) second;
                    MenuState menuState = (MenuState) third;
                    MenuBuilder menuBuilder = (MenuBuilder) arg;
                    // Adds entries in list order; items of any other type produce no entry.
                    List items = menuSpec.items;
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        MenuItem menuItem = (MenuItem) items.get(index);
                        if (menuItem instanceof LabelItem) {
                            LabelItem labelItem = (LabelItem) menuItem;
                            TextSupplier label = new TextSupplier(12, labelItem);
                            // A label item with iconId 0 gets no icon.
                            ComposableBlock icon = labelItem.iconId == 0 ? null : new ComposableBlock(new IconContent(1, labelItem), true, -1930700965);
                            MenuBuilder.addItem(menuBuilder, label, icon, new ItemClick(1, labelItem, menuState), 6);
                        } else if (menuItem instanceof TextActionItem) {
                            // Text-classification items are added only on API 28 or higher and
                            // only with a non-null context; otherwise they are dropped without a
                            // placeholder.
                            if (Build.VERSION.SDK_INT >= 28 && menuContext != null) {
                                TextActionItem actionItem = (TextActionItem) menuItem;
                                int actionIndex = actionItem.actionIndex;
                                TextClassification textClassification = actionItem.classification;
                                Drawable drawable = actionItem.icon;
                                // A negative actionIndex uses the classification's own label and
                                // click handler; otherwise that index is taken from getActions(),
                                // which throws if the index is past the end of the list.
                                if (actionIndex < 0) {
                                    LabelSupplier label = new LabelSupplier(29, textClassification);
                                    ComposableBlock icon = drawable != null ? new ComposableBlock(new DrawableIcon(drawable, 0), true, -1123224187) : null;
                                    MenuBuilder.addItem(menuBuilder, label, icon, new ClassificationClick(26, menuContext, textClassification), 6);
                                } else {
                                    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    RemoteActionLabel label = new RemoteActionLabel(0, remoteAction);
                                    ComposableBlock icon = drawable != null ? new ComposableBlock(new DrawableIcon(drawable, 1), true, 1106162332) : null;
                                    MenuBuilder.addItem(menuBuilder, label, icon, new RemoteActionClick(12, remoteAction), 6);
                                }
                            }
                        } else if (menuItem instanceof SeparatorItem) {
                            // Separators bypass addItem and go straight into the entries list.
                            menuBuilder.entries.add(MenuBuilder.SEPARATOR);
                        }
                        index++;
                    }
                    return noResult;
                }
                case 8: {
                    ActiveSet activeSet = (ActiveSet) first;
                    MyHolder myHolder = (MyHolder) second;
                    Registry registry = (Registry) third;
                    DisposableScope scopeReceiver = (DisposableScope) arg;
                    // Adds the holder to the set and returns an ActiveSetCleanup holding the
                    // registry, the holder and the set.
                    activeSet.add(myHolder);
                    return new ActiveSetCleanup(registry, myHolder, activeSet);
                }
                case 9: {
                    ie4 layoutScope = (ie4) first;
                    StateMeasurePolicy stateMeasurePolicy = (StateMeasurePolicy) second;
                    rn5 placementScope = (rn5) third;
                    Cell cell = (Cell) arg;
                    // When layoutScope.Z() returns true, the offset is the anchor position of the
                    // target value; otherwise it is the state holder's current offset.
                    boolean targetPass = layoutScope.Z();
                    OffsetAnimationController anchorState = stateMeasurePolicy.stateHolder;
                    float offset;
                    if (targetPass) {
                        offset = anchorState.getAnchorState().positionOf(((ReadableState) stateMeasurePolicy.stateHolder.getTargetValueState()).getValue());
                    } else {
                        offset = anchorState.getOffset();
                    }
                    ScrollOrientation axis = stateMeasurePolicy.layoutContext;
                    // The offset applies only along the policy's orientation, and the other axis
                    // stays 0; for Vertical with an offset of 12.6, x is 0 and y is
                    // CoroutineBuilders.round(12.6).
                    float horizontal = axis == ScrollOrientation.Horizontal ? offset : 0.0f;
                    float vertical = axis == ScrollOrientation.Vertical ? offset : 0.0f;
                    // placing is true only for the duration of the place call.
                    cell.placing = true;
                    Cell.place(cell, placementScope, CoroutineBuilders.round(horizontal), CoroutineBuilders.round(vertical));
                    cell.placing = false;
                    return noResult;
                }
                case 10: {
                    FocusNode focusNode = (FocusNode) first;
                    ac2 focusOwner = (ac2) second;
                    lh2 focusCallback = (lh2) third;
                    FocusNode nextFocusTarget = (FocusNode) arg;
                    boolean handled = false;
                    // Landing back on focusNode returns false without calling focusCallback.
                    if (!Equality.equalsNullSafe(nextFocusTarget, focusNode)) {
                        // Landing on focusOwner.c reports through Check.report and returns null
                        // instead of a Boolean, so callers of this kind must allow a null result.
                        if (Equality.equalsNullSafe(nextFocusTarget, focusOwner.c)) {
                            Check.report("Focus search landed at the root.");
                            return null;
                        }
                        handled = ((Boolean) focusCallback.b(nextFocusTarget)).booleanValue();
                    }
                    return Boolean.valueOf(handled);
                }
                case 11: {
                    Context shareContext = (Context) first;
                    String chooserTitle = (String) second;
                    String errorMessage = (String) third;
                    String extra = (String) arg;
                    // getClass() throws NullPointerException for null text before any intent is
                    // built.
                    extra.getClass();
                    Object shareOutcome;
                    // Any throwable from startActivity, such as no activity handling the chooser,
                    // is captured as a FailureResult instead of propagating.
                    try {
                        shareContext.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", extra), chooserTitle));
                        shareOutcome = noResult;
                    } catch (Throwable shareError) {
                        shareOutcome = new FailureResult(shareError);
                    }
                    if (ResultUtils.exceptionOrNull(shareOutcome) != null) {
                        // On failure errorMessage is shown as a toast with duration 0, which is
                        // Toast.LENGTH_SHORT; success shows nothing.
                        Toast.makeText(shareContext, errorMessage, 0).show();
                    }
                    return noResult;
                }
                case 12: {
                    ConfirmResultCallback resultCallback = (ConfirmResultCallback) first;
                    PendingConfirmation actionHolder = (PendingConfirmation) second;
                    ModifierHolder dismissedHolder = (ModifierHolder) third;
                    // true passes the pending payload to resultCallback together with
                    // Boolean.TRUE; false only sets dismissedHolder to true.
                    if (((Boolean) arg).booleanValue()) {
                        resultCallback.call(Boolean.TRUE, actionHolder.payload);
                    } else {
                        dismissedHolder.setValue(Boolean.TRUE);
                    }
                    return noResult;
                }
                case 13: {
                    SharedPreferences sharedPreferences = (SharedPreferences) first;
                    ModifierHolder valueHolder = (ModifierHolder) second;
                    ui5 listenerHolder = (ui5) third;
                    ((DisposableScope) arg).getClass();
                    // A new PreferenceListener is built each time this runs, fed with valueHolder
                    // and listenerHolder, and is returned in a Disposable of code 4 with the
                    // preferences it was registered on.
                    PreferenceListener preferenceListener = new PreferenceListener(valueHolder, listenerHolder);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceListener);
                    return new Disposable(4, sharedPreferences, preferenceListener);
                }
                case 14: {
                    x54 lifecycleOwner = (x54) first;
                    NotificationManager notificationManager = (NotificationManager) second;
                    ModifierHolder stateHolder = (ModifierHolder) third;
                    ((DisposableScope) arg).getClass();
                    // The listener is passed to lifecycleOwner.i().a and returned with the owner
                    // in a Disposable of code 5.
                    ProfileListener profileListener = new ProfileListener(2, notificationManager, stateHolder);
                    lifecycleOwner.i().a(profileListener);
                    return new Disposable(5, lifecycleOwner, profileListener);
                }
                case 15: {
                    x54 lifecycleOwner = (x54) first;
                    PageTracker pageTracker = (PageTracker) second;
                    String screen = (String) third;
                    ((DisposableScope) arg).getClass();
                    // completionTracker is shared with the hook; its done flag marks that a start
                    // has already been handled.
                    CompletionTracker completionTracker = new CompletionTracker();
                    LifecycleHook hook = new LifecycleHook(completionTracker, pageTracker, screen, 0);
                    lifecycleOwner.i().a(hook);
                    // If the lifecycle is already at least STARTED when the hook is added, the
                    // start is handled here at once: a non-null screen is tracked, a null screen
                    // clears the tracker, and a null pageTracker does nothing. done is set first,
                    // so this path handles it only once.
                    if (lifecycleOwner.i().d.compareTo(LifecycleState.STARTED) >= 0 && !completionTracker.done) {
                        completionTracker.done = true;
                        if (screen != null) {
                            if (pageTracker != null) {
                                pageTracker.track(screen);
                            }
                        } else if (pageTracker != null) {
                            pageTracker.clear(null);
                        }
                    }
                    // The handle keeps the owner, the hook and the tracker, with code 2.
                    return new CleanupHandle(lifecycleOwner, hook, pageTracker, 2);
                }
                case 16: {
                    x54 lifecycleOwner = (x54) first;
                    CaptureSession captureSession = (CaptureSession) second;
                    ModifierHolder stateHolder = (ModifierHolder) third;
                    ((DisposableScope) arg).getClass();
                    // Same pattern as kind 14, but the listener wraps the capture session and the
                    // result is a CleanupHandle of code 3.
                    ProfileListener profileListener = new ProfileListener(3, captureSession, stateHolder);
                    lifecycleOwner.i().a(profileListener);
                    return new CleanupHandle(lifecycleOwner, profileListener, captureSession, 3);
                }
                case 17: {
                    SessionState wizardState = (SessionState) first;
                    Action signInAction = (Action) second;
                    Action closeAction = (Action) third;
                    ListScope mediaCoroutine = (ListScope) arg;
                    mediaCoroutine.getClass();
                    // Items go in a fixed order: a header built from the state, an optional
                    // sign-in block, then the close item last.
                    ImageEntryHeader composeContentLambda = new ImageEntryHeader(19, wizardState);
                    ListScope.item(mediaCoroutine, null, new ComposableBlock(composeContentLambda, true, 412019413), 3);
                    // The sign-in block appears only for SignIn and CleanupRequired; every other
                    // state gets just the header and the close item.
                    if (wizardState == SessionState.SignIn || wizardState == SessionState.CleanupRequired) {
                        ComposeScreenBlock composeScreenBlock = new ComposeScreenBlock(15, wizardState, signInAction);
                        ListScope.item(mediaCoroutine, null, new ComposableBlock(composeScreenBlock, true, -1618980774), 3);
                    }
                    AppScreenContent appScreenContent = new AppScreenContent(2, closeAction);
                    ListScope.item(mediaCoroutine, null, new ComposableBlock(appScreenContent, true, 1650985982), 3);
                    return noResult;
                }
                case 18: {
                    SessionHelper api = (SessionHelper) first;
                    PredicateCheck predicateCheck = (PredicateCheck) second;
                    AuthSessionManager authSessionManager = (AuthSessionManager) third;
                    Action action = (Action) arg;
                    action.getClass();
                    // Each call builds a new TranscriptionTaskRepository from the slots and the
                    // action; nothing is cached between calls.
                    return new TranscriptionTaskRepository(api, action, predicateCheck, authSessionManager);
                }
                case 19: {
                    d91 coroutineScope = (d91) first;
                    PrivacyPreferences privacyPreferences = (PrivacyPreferences) second;
                    RecordingCoordinator recordingCoordinator = (RecordingCoordinator) third;
                    Uri uri = (Uri) arg;
                    uri.getClass();
                    ImageTranslationPicker imageTranslationPicker = new ImageTranslationPicker(privacyPreferences, uri, recordingCoordinator, null, 1);
                    // UNDISPATCHED starts the picker coroutine on the calling thread and runs it
                    // up to its first suspension before launch returns.
                    CoroutineBuilders.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, imageTranslationPicker, 1);
                    return noResult;
                }
                case 20: {
                    FeatureSession featureSession = (FeatureSession) first;
                    lh2 onPicked = (lh2) second;
                    ModifierHolder imageState = (ModifierHolder) third;
                    Uri uri = (Uri) arg;
                    ImageHolder imageHolder = (ImageHolder) imageState.getValue();
                    // Three outcomes: a null uri clears the image; an existing image during an
                    // active session keeps its id and bitmap and gains the uri without calling
                    // onPicked; otherwise the image is cleared and onPicked receives the uri.
                    if (uri == null) {
                        imageState.setValue(null);
                    } else if (imageHolder != null && featureSession.isActive()) {
                        UUID uuid = imageHolder.id;
                        Bitmap bitmap = imageHolder.bitmap;
                        // getClass() throws NullPointerException if the stored image has no
                        // bitmap.
                        bitmap.getClass();
                        imageState.setValue(new ImageHolder(uuid, bitmap, uri));
                    } else {
                        imageState.setValue(null);
                        onPicked.b(uri);
                    }
                    return noResult;
                }
                case 21: {
                    ModifierHolder checkedHolder = (ModifierHolder) first;
                    ModifierHolder uncheckedHolder = (ModifierHolder) second;
                    ModifierHolder changedHolder = (ModifierHolder) third;
                    Boolean checked = (Boolean) arg;
                    boolean checkedValue = checked;
                    // The two holders always get opposite values, and changedHolder is set to true
                    // on every call, even when the value is unchanged.
                    checkedHolder.setValue(checked);
                    uncheckedHolder.setValue(Boolean.valueOf(!checkedValue));
                    SharedUtils.setBooleanValue(changedHolder, true);
                    return noResult;
                }
                case 22: {
                    Bitmap bitmap = (Bitmap) first;
                    ModifierHolder zoomHolder = (ModifierHolder) second;
                    aw6 sizeState = (ModifierHolder) third;
                    OffsetState offsetState = (OffsetState) arg;
                    float scale = ((ZoomState) zoomHolder.getValue()).scale;
                    // Toggles zoom: above scale 1 it resets to ZoomState(7, 0.0f); at 1 or below
                    // it zooms to 2.0 using the bitmap's dimensions (0 by 0 without a bitmap) and
                    // the high then low 32-bit halves of the packed size state.
                    if (scale > 1.0f) {
                        zoomHolder.setValue(new ZoomState(7, 0.0f));
                    } else {
                        zoomHolder.setValue(((ZoomState) zoomHolder.getValue()).zoomTo(2.0f, 0.0f, 0.0f, bitmap != null ? bitmap.getWidth() : 0, bitmap != null ? bitmap.getHeight() : 0, (int) (((SizeValue) sizeState.getValue()).packed >> 32), (int) (((SizeValue) sizeState.getValue()).packed & 4294967295L)));
                    }
                    return noResult;
                }
                case 23: {
                    Router router = (Router) first;
                    ModifierHolder profileHolder = (ModifierHolder) second;
                    ModifierHolder shownHolder = (ModifierHolder) third;
                    AudioAsset profileData = (AudioAsset) arg;
                    profileData.getClass();
                    // The profile is stored and marked shown before the tab is opened.
                    profileHolder.setValue(profileData);
                    shownHolder.setValue(Boolean.TRUE);
                    // The profile tab opens as its tab bar item opens it.
                    new ContentBlock(11, null, router, Tab.Profile, null).invoke();
                    return noResult;
                }
                case 24: {
                    // The account page's account loaded (PhoneBindingContinuation's tracker): while the same account is
                    // signed in, the session manager takes the new account, its dashboard loads again and the privacy
                    // view model reloads its profile.
                    JobHolder mutableFlag = (JobHolder) first;
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) second;
                    PrivacyViewModel privacyViewModel = (PrivacyViewModel) third;
                    IdentityInfo account = (IdentityInfo) arg;
                    int appState = BrisarelApplication.INITIAL_STATE;
                    account.getClass();
                    Object authViewModel = mutableFlag.value;
                    if (authViewModel == null) {
                        // throwUninitialized reports that authViewModel is unset; if it ever
                        // returns, throw null still ends the path with a NullPointerException.
                        ObjectChecks.throwUninitialized("authViewModel");
                        throw null;
                    }
                    Object currentState = ((AuthSessionManager) authViewModel).getSessionState().getValue();
                    // Only a SignedInState with a non-null id yields a user id; any other session
                    // state leaves activeId null.
                    SignedInState loggedState = currentState instanceof SignedInState ? (SignedInState) currentState : null;
                    IdentityInfo activeSession;
                    String activeId;
                    if (loggedState != null && (activeSession = loggedState.id) != null) {
                        activeId = activeSession.userId;
                    } else {
                        activeId = null;
                    }
                    // The account is taken, the dashboard and the profile reloaded, only when the loaded account is
                    // the one signed in.
                    if (Equality.equalsNullSafe(activeId, account.userId)) {
                        Object sessionManager = mutableFlag.value;
                        if (sessionManager == null) {
                            ObjectChecks.throwUninitialized("authViewModel");
                            throw null;
                        }
                        AuthSessionManager manager = (AuthSessionManager) sessionManager;
                        // GenerationCallback is built with the manager's current generation and
                        // invoked with the loaded account.
                        new GenerationCallback(manager, manager.getGeneration(), 0).invoke(account);
                        dashboardViewModel.refresh(true, account.userId);
                        privacyViewModel.refresh();
                    }
                    return noResult;
                }
                case 25: {
                    Context shareContext = (Context) first;
                    String subject = (String) second;
                    ModifierHolder messageHolder = (ModifierHolder) third;
                    String text = (String) arg;
                    // Like kind 11, but the subject goes both into the subject extra and the
                    // chooser title, and failure sets messageHolder to a ComposeResource instead
                    // of showing a toast.
                    text.getClass();
                    Object sendOutcome;
                    try {
                        shareContext.startActivity(Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.SUBJECT", subject).putExtra("android.intent.extra.TEXT", text), subject));
                        sendOutcome = noResult;
                    } catch (Throwable sendError) {
                        sendOutcome = new FailureResult(sendError);
                    }
                    if (ResultUtils.exceptionOrNull(sendOutcome) != null) {
                        messageHolder.setValue(new ComposeResource(2131690522, ns.n1(new Object[0])));
                    }
                    return noResult;
                }
                case 26: {
                    lh2 onPicked = (lh2) first;
                    ClickHandler clickHandler = (ClickHandler) second;
                    at6 hideable = (at6) third;
                    PickedItem picked = (PickedItem) arg;
                    picked.getClass();
                    // The click handler is reset and a non-null hideable hidden before onPicked
                    // runs, so the pick callback sees both already done.
                    ClickHandler.reset(clickHandler);
                    if (hideable != null) {
                        ((vl1) hideable).a();
                    }
                    onPicked.b(picked);
                    return noResult;
                }
                case 27: {
                    ProviderRegistry contentBinder = (ProviderRegistry) first;
                    co0 contentTarget = (co0) second;
                    Context context = (Context) third;
                    Void nothing = (Void) arg;
                    // Binds Content.of(context) to the target and returns arg itself; Void has no
                    // instances, so this is null.
                    contentBinder.bind(contentTarget, Content.of(context));
                    return nothing;
                }
                case 28: {
                    x54 lifecycleOwner = (x54) first;
                    e64 element = (e64) second;
                    lh2 onEvent = (lh2) third;
                    DisposableScope scopeReceiver = (DisposableScope) arg;
                    // A fresh JobHolder per call is shared by the hook and the returned handle, so
                    // each registration has its own state.
                    JobHolder mutableFlag = new JobHolder(0);
                    LifecycleHook block = new LifecycleHook(element, mutableFlag, onEvent, 1);
                    lifecycleOwner.i().a(block);
                    return new CleanupHandle(lifecycleOwner, block, mutableFlag, 5);
                }
                default: {
                    d91 coroutineScope = (d91) first;
                    SheetStateHolder sheetState = (SheetStateHolder) second;
                    Action onFinished = (Action) third;
                    // Launches the sheet animation toward arg; invokeOnCompletion runs the
                    // callback whether the job finishes, fails or is cancelled.
                    float targetValue = ((Float) arg).floatValue();
                    CoroutineBuilders.launch(coroutineScope, null, null, new AnimateFloatSuspend(sheetState, targetValue, null), 3).invokeOnCompletion(new CompletionCallback(sheetState, onFinished, 1));
                    return noResult;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws before returning, so this throw is never reached; it only lets b end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    /**
     * Preset for kind 4; scrollParams is not stored.
     */
    public ContinuationDispatcher(PageLoader pageLoader, ScrollParams scrollParams, Job job, PageRequest pageRequest) {
        this.kind = 4;
        this.firstArg = pageLoader;
        this.secondArg = job;
        this.thirdArg = pageRequest;
    }

    /**
     * Preset for kind 0: view goes into the second slot and layoutNode into the third, matching
     * the casts in case 0.
     */
    public ContinuationDispatcher(FactoryViewState viewState, rp3 layoutNode, FactoryViewState view) {
        this.kind = 0;
        this.firstArg = viewState;
        this.thirdArg = layoutNode;
        this.secondArg = view;
    }

    /**
     * General form; any kind outside 0 to 28 selects the default branch.
     */
    public ContinuationDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    // Throws any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // checked or not.
        throw (T) thrown;
    }
}
