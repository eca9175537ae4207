/*
 * Packs twenty separate coroutine bodies into one suspend lambda, chosen by label: labels 0 to 18
 * each have their own case, and any other label runs the last branch, whose copies carry label 19.
 * The two-argument invoke casts its receiver and calls create to get a fresh instance with the
 * same label and captures. It then runs invokeSuspend on that instance with Unit. For labels 0, 2,
 * 4, 10, 13, 16 and 18 the receiver becomes capturedA of the new instance, while the other labels
 * carry capturedA over from the instance create is called on. No branch suspends, so each body
 * runs to completion in a single invokeSuspend call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;

import cn.brisarel.mobile.core.network.ApiClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

public final class LegalActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects which body create, invokeSuspend and invoke run. create gives each copy the same
     * label, except that any label outside 0 to 18 becomes 19.
     */
    public final int label;
    /**
     * Not final because create writes the coroutine receiver here after building the copy, for the
     * labels that take their first value from the receiver.
     */
    public Object capturedA;
    /**
     * Second captured value. Its real type depends on label and is restored by the casts in create
     * and invokeSuspend.
     */
    public final Object capturedB;
    /**
     * Third captured value, cast per label in the same way as capturedB.
     */
    public final Object capturedC;

    /**
     * Used for labels whose three captures are all fixed when the lambda is built, so create
     * passes capturedA across unchanged.
     */
    public LegalActionCoroutine(Object capturedA, Object capturedB, Object capturedC, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Leaves capturedA null. Labels built this way get capturedA from the receiver that create is
     * given, assigned right after construction.
     */
    public LegalActionCoroutine(Object capturedB, Object capturedC, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Builds the instance that invokeSuspend runs on. Each case re-casts the captures to the types
     * its branch expects, so a non-null capture of the wrong type fails here with
     * ClassCastException rather than inside the body. For receiver-taking labels the object
     * argument is stored in capturedA after construction; for the other labels that argument is
     * not read.
     */
    public final Continuation create(Continuation continuation, Object object) {
        int t = this.label;
        Object third = this.capturedC;
        Object second = this.capturedB;
        switch (t) {
            case 0: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((List) second, (ByteSource) third, continuation, 0);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 1: {
                return new LegalActionCoroutine((EditState) this.capturedA, (Action) second, (ModifierHolder) third, continuation, 1);
            }
            case 2: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((AssetStore) second, (EncryptedAssetKey) third, continuation, 2);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 3: {
                return new LegalActionCoroutine((ModifierHolder) this.capturedA, (ItemController) second, (ExcludedSet) third, continuation, 3);
            }
            case 4: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((VerificationRecord) second, (VerificationRunner) third, continuation, 4);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 5: {
                return new LegalActionCoroutine((String) this.capturedA, (HistorySearchViewModel) second, (MutableState) third, continuation, 5);
            }
            case 6: {
                return new LegalActionCoroutine((String) this.capturedA, (Router) second, (Action) third, continuation, 6);
            }
            case 7: {
                return new LegalActionCoroutine((ImageRenderer) this.capturedA, (UiState2) second, (ModifierHolder) third, continuation, 7);
            }
            case 8: {
                return new LegalActionCoroutine((UiEvent) this.capturedA, (Router) second, (ModifierHolder) third, continuation, 8);
            }
            case 9: {
                return new LegalActionCoroutine((ResponseSpec) this.capturedA, (byte[]) second, (String) third, continuation, 9);
            }
            case 10: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((Action) second, (LegalTaskAccount) third, continuation, 10);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 11: {
                return new LegalActionCoroutine((Function1) this.capturedA, (Router) second, (ModifierHolder) third, continuation, 11);
            }
            case 12: {
                return new LegalActionCoroutine((String) this.capturedA, (TaskResult) second, (String) third, continuation, 12);
            }
            case 13: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((ProfileLoader) second, (Session) third, continuation, 13);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 14: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((MultiRoleHolder) this.capturedA, (String) second, (AudioAsset) third, continuation, 14);
                return coroutine;
            }
            case 15: {
                return new LegalActionCoroutine((Function1) this.capturedA, (NotificationListViewModel) second, (ModifierHolder) third, continuation, 15);
            }
            case 16: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((Uri) second, (Context) third, continuation, 16);
                coroutine.capturedA = object;
                return coroutine;
            }
            case 17: {
                return new LegalActionCoroutine((ReviewState) this.capturedA, (List) second, (ModifierHolder) third, continuation, 17);
            }
            case 18: {
                LegalActionCoroutine coroutine = new LegalActionCoroutine((ByteSource) second, (EncryptedAssetKey) third, continuation, 18);
                coroutine.capturedA = object;
                return coroutine;
            }
            default: {
                // Any label not matched above, 19 included, yields a label-19 copy, so the default
                // branches of invokeSuspend and invoke run for it.
                return new LegalActionCoroutine((RevisionState) this.capturedA, (ModifierHolder) second, (ModifierHolder) third, continuation, 19);
            }
        }
    }

    /** create as the coroutine machinery calls it: the receiver first. */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Swaps the argument order and delegates to the overload above, which does all the
        // per-label work.
        return create(continuation, object);
    }

    /**
     * Runs the body for this.label once and returns its value. The object argument is the resumed
     * result, and every branch passes it to CollectionUtils.throwOnFailure before touching the
     * captures. Any throwable that escapes a branch leaves through rethrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        try {
            int t = this.label;
            Object result = null;
            switch (t) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    IndexedListView reversedList = new IndexedListView((List) this.capturedB);
                    ByteSource cacheCleaner = (ByteSource) this.capturedC;
                    Iterator iterator = reversedList.iterator();
                    while (true) {
                        // The iterator is cast to IndexedListIterator to reach its underlying
                        // ListIterator. Keys are taken with previous, so they are removed in that
                        // iterator's backward direction, and the branch returns Unit as soon as
                        // hasPrevious is false.
                        ListIterator listIterator = (ListIterator) ((IndexedListIterator) iterator).listIterator;
                        if (!listIterator.hasPrevious()) {
                            return Unit.INSTANCE;
                        }
                        EncryptedAssetKey encryptedAssetKey = (EncryptedAssetKey) listIterator.previous();
                        try {
                            cacheCleaner.store.removeEntry(encryptedAssetKey);
                        } catch (Throwable ignored) {
                            // Ignored so the remaining entries are still removed.
                        }
                    }
                }
                case 1: {
                    CollectionUtils.throwOnFailure(object);
                    EditState editState = (EditState) this.capturedA;
                    // Only an edit still in progress, that is editing and not completed, is acted
                    // on. The holder is cleared to the empty string before the action runs.
                    if (editState.editing && !editState.completed) {
                         ((ModifierHolder) this.capturedC).setValue("");
                        ((Action) this.capturedB).run();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    AssetStore store = (AssetStore) this.capturedB;
                    EncryptedAssetKey entry = (EncryptedAssetKey) this.capturedC;
                    Object outcome;
                    // A throwable from removeEntry on the store's fourth field is caught here and
                    // turned into a FailureResult; success gives Unit.
                    try {
                        ((EncryptedAssetStore) store.fourth).removeEntry(entry);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    // Both outcomes arrive wrapped in ResultValue, so the caller of invoke tells
                    // success from failure by inspecting the value rather than by catching.
                    return new ResultValue(outcome);
                }
                case 3: {
                    CollectionUtils.throwOnFailure(object);
                    // Walks the set held in capturedA. An element is dropped only when it is in
                    // neither the current items list nor excludedSet. For example, with the set
                    // {a, b, c}, items [a] and excludedSet {b}, only c is dropped. Each check
                    // calls snapshot() again rather than reusing one snapshot.
                    Iterable iterable = (Iterable) ((Set) ((ModifierHolder) this.capturedA).getValue());
                    ItemController itemController = (ItemController) this.capturedB;
                    ExcludedSet excludedSet = (ExcludedSet) this.capturedC;
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Wrapper wrapper = (Wrapper) iterator.next();
                        if (((List) itemController.snapshot().items.flow.getValue()).contains(wrapper)) {
                            continue;
                        }
                        if (!excludedSet.contains(wrapper)) {
                            itemController.snapshot().drop(wrapper);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    VerificationRecord verificationRecord = (VerificationRecord) this.capturedB;
                    VerificationRunner verificationRunner = (VerificationRunner) this.capturedC;
                    Object outcome;
                    try {
                        // Records the event with the source "manual". As in the removal branches,
                        // a throwable becomes a FailureResult inside ResultValue instead of
                        // propagating.
                        VerificationRecord.recordEvent(verificationRecord, verificationRunner, "manual");
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    return new ResultValue(outcome);
                }
                case 5: {
                    String query = (String) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    // The shown id is taken only when the detail state is DetailLoaded with a
                    // non-null detail; in every other state result stays null.
                    DetailState uiStatus = ((HistoryUiState) ((MutableState) this.capturedC).getValue()).detail;
                    DetailLoaded readyStatus = uiStatus instanceof DetailLoaded ? (DetailLoaded) uiStatus : null;
                    // Example: with shown id "a" and query "a" nothing happens; with no loaded
                    // detail and query "a" the entry is opened.
                    if (readyStatus != null && readyStatus.detail != null) {
                        result = readyStatus.detail.getItem().getId();
                    }
                    // The route's entry is opened only when it differs from the shown id. Two nulls count as
                    // equal.
                    if (!Equality.equalsNullSafe(result, query)) {
                        ((HistorySearchViewModel) this.capturedB).openEntry(query);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    CollectionUtils.throwOnFailure(object);
                    String deviceId = (String) this.capturedA;
                    // A null id, or one the default IdValidator rejects, ends the branch with Unit
                    // without navigating or running the action.
                    if (deviceId != null) {
                        if (!IdValidator.DEFAULT.isValid(deviceId)) {
                            return Unit.INSTANCE;
                        }
                         result = deviceId;
                        if (result != null) {
                            Router router = (Router) this.capturedB;
                            Action action = (Action) this.capturedC;
                            // The id is percent-encoded by Uri.encode before it goes into the
                            // route, so a "/" inside it would be sent as "%2F" and cannot split
                            // the path. The action runs only after navigate returns.
                            router.navigate(StringBuilders.concat("history/detail/", Uri.encode(deviceId)), new HistoryDetailRoute(23));
                            action.run();
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    CollectionUtils.throwOnFailure(object);
                    ImageRenderer translationController = (ImageRenderer) this.capturedA;
                    ImageTranslationPhotoState photoState = (ImageTranslationPhotoState) ((ModifierHolder) this.capturedC).getValue();
                    UiState2 uiState = (UiState2) this.capturedB;
                    // getClass serves as a null check: a null photo state throws
                    // NullPointerException here.
                    photoState.getClass();
                    ImageTranslationTask task = uiState.getTask();
                    // frameResponse is null whenever there is no task, so the combined check below
                    // covers both cases.
                    FrameResponse frameResponse = task != null ? task.snapshot : null;
                    Bitmap bitmap = photoState.preview;
                    // Rendering is considered only when the controller's enabled check returns
                    // true, the task, its snapshot and the preview bitmap all exist, and the photo
                    // belongs to the same request as the task. If any of these fails, control
                    // drops to the cancel at the end.
                    if (((Boolean) translationController.enabled.run()).booleanValue() && task != null && frameResponse != null && bitmap != null && Equality.equalsNullSafe(photoState.sourceRequestId, task.imageRequestId)) {
                        List list = uiState.getItems();
                        if (list == null || !list.isEmpty()) {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                TranslationItem2 translationItem = (TranslationItem2) iterator.next();
                                // The first item that is Translated, has a Translate decision and
                                // is not provisional triggers a render. The loop returns right
                                // after it, so later items are not looked at, and if no item
                                // qualifies the loop breaks out to the cancel.
                                if (translationItem.getState() == TranslationState.Translated && translationItem.getBlock().decision == StageKind.Translate && !translationItem.getBlock().provisional) {
                                    // The render key combines the request id, result revision and
                                    // content hash. An equal key means this frame was already
                                    // handled, so the branch returns without cancelling or
                                    // touching the status.
                                    RenderRequest newKey = new RenderRequest(task.imageRequestId, frameResponse.resultRevision, task.contentSha256);
                                    if (newKey.equals(translationController.lastKey)) {
                                        return Unit.INSTANCE;
                                    }
                                    // cancel runs before lastKey is replaced, and lastKey is
                                    // written before the size check. As a result, a later pass
                                    // with the same key stops at the key check even when this pass
                                    // found a size mismatch.
                                    translationController.cancel();
                                    translationController.lastKey = newKey;
                                    Integer width = frameResponse.imageWidth;
                                    // A frame without a reported width is not checked against the bitmap.
                                    boolean sizeMatches = true;
                                    // When a width is reported, both width and height must equal
                                    // the bitmap's. For a 1080 by 1920 frame, a 1080 by 1920
                                    // bitmap passes, while a 540 by 960 bitmap or a missing height
                                    // fails.
                                    if (width != null) {
                                        sizeMatches = false;
                                        int expectedWidth = width.intValue();
                                        Integer height = frameResponse.imageHeight;
                                        if (expectedWidth == bitmap.getWidth() && height != null && height.intValue() == bitmap.getHeight()) {
                                             sizeMatches = true;
                                        }
                                    }
                                    // On a mismatch only a new status is published, and no render
                                    // job is started.
                                    if (!sizeMatches) {
                                        MutableState2 statusFlow = translationController.statusFlow;
                                        RenderedImageState translationStatus = new RenderedImageState(null, null, null, 27);
                                        statusFlow.getClass();
                                        statusFlow.update(null, translationStatus);
                                        return Unit.INSTANCE;
                                    }
                                    // startTime and the controller go into a DelayedAction. That
                                    // action, together with the key, bitmap and UI state, is
                                    // handed to a new CoroutineLambda launched in the controller's
                                    // scope, and the returned handle is kept in job.
                                    long startTime = translationController.startTime;
                                    DelayedAction delayedAction = new DelayedAction(startTime, translationController, 4);
                                    MutableState2 statusFlow = translationController.statusFlow;
                                    RenderedImageState translationStatus = new RenderedImageState(null, null, null, 29);
                                    statusFlow.getClass();
                                    statusFlow.update(null, translationStatus);
                                    translationController.job = ComposeUtils3.launchAsyncStateWithDefaults(translationController.scope, null, null, new CoroutineLambda(translationController, delayedAction, newKey, bitmap, uiState, null), 3);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    // Reached when any precondition fails, when the item list is empty, or when no
                    // item qualifies.
                    translationController.cancel();
                    return Unit.INSTANCE;
                }
                case 8: {
                    CollectionUtils.throwOnFailure(object);
                    UiEvent uiEvent = (UiEvent) this.capturedA;
                    ModifierHolder pendingNavigation = (ModifierHolder) this.capturedC;
                    // Navigation to "legal_analysis" happens only while the pending flag is true
                    // and the event is a SignedInState. The flag is cleared before navigate, so a
                    // repeated run with the same state does not navigate again.
                    if ((Boolean) pendingNavigation.getValue() && uiEvent instanceof SignedInState) {
                         pendingNavigation.setValue(Boolean.FALSE);
                        ((Router) this.capturedB).navigate("legal_analysis", new NavigationBuilder(27));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    CollectionUtils.throwOnFailure(object);
                    ResponseSpec responseSpec = (ResponseSpec) this.capturedA;
                    byte[] taskBytes = (byte[]) this.capturedB;
                    String expectedTaskId = (String) this.capturedC;
                    // The getClass calls act as null checks. A null spec, byte array or expected
                    // id throws NullPointerException, which no handler in this branch catches, so
                    // it leaves through rethrow.
                    responseSpec.getClass();
                    taskBytes.getClass();
                    expectedTaskId.getClass();
                    tc3 jsonReader;
                    try {
                        // The array is passed to checkStringLength with 4194304 and then copied
                        // into a fresh Buffer2 for the reader. Any Exception in these steps is
                        // logged and the branch returns null, while CancellationException is
                        // rethrown.
                        ComposeUtils4.checkStringLength(4194304, taskBytes);
                        Buffer2 buffer = new Buffer2();
                        buffer.write(taskBytes.length, taskBytes);
                        jsonReader = new tc3(buffer);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Log2.error("Invalid legal task response");
                        return result;
                    }
                    LegalTaskResponse legalTask;
                    try {
                        // The parsed value must be non-null, carry a requestId equal to
                        // expectedTaskId, and be followed by token 10 from peekToken; otherwise
                        // IllegalArgumentException is thrown. For example, a response for task
                        // "t1" is rejected when "t2" was expected.
                        Object parsed = new TaskResponseAdapter(1, responseSpec).a(jsonReader);
                        if (parsed == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        if (!((LegalTaskResponse) parsed).requestId.equals(expectedTaskId) || jsonReader.peekToken() != 10) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        legalTask = (LegalTaskResponse) parsed;
                    } catch (Throwable failure) {
                        // On any parse failure the reader is closed with the failure attached, and
                        // the failure is rethrown into the handlers below. CancellationException
                        // propagates, other exceptions are logged and give null, and an Error
                        // passes on to the outer rethrow.
                        try {
                            Closeables.closeSuppressed(jsonReader, failure);
                            throw failure;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Log2.error("Invalid legal task response");
                            return result;
                        }
                    }
                    try {
                        // After a successful parse the reader is closed normally. The task is
                        // returned only if close succeeds; a close failure other than cancellation
                        // falls through to the log and null below.
                        jsonReader.close();
                        return legalTask;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ignored) {
                        // Reported below.
                    }
                    Log2.error("Invalid legal task response");
                    return result;
                }
                case 10: {
                    // Here the coroutine receiver is the ApiClient itself, stored in capturedA by
                    // create.
                    ApiClient apiClient = (ApiClient) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    CoroutineContext coroutineContext = getContext();
                    coroutineContext.getClass();
                    // ensureActive throws CancellationException when the coroutine's job is no
                    // longer active, so a cancelled call stops before reading any sessions.
                    JobKt.ensureActive(coroutineContext);
                    // Sessions are encoded only if the account returned by the capturedB action
                    // still equals the captured account; a different account is logged and yields
                    // null. A null encoding for the same account is raised as an ApiException
                    // carrying SessionError.
                    if (Equality.equalsNullSafe(((Action) this.capturedB).run(), (LegalTaskAccount) this.capturedC)) {
                        byte[] loadedCookies = apiClient.cookieStore.encodeSessions();
                        if (loadedCookies == null) {
                            throw new ApiException(SessionError.INSTANCE, null, null, 6);
                        }
                        result = loadedCookies;
                    } else {
                        Logger.warn("Legal account changed");
                    }
                    return result;
                }
                case 11: {
                    CollectionUtils.throwOnFailure(object);
                    ModifierHolder uiStateHolder = (ModifierHolder) this.capturedC;
                    // Nothing happens while no task item is set. Otherwise the item's id is passed
                    // to the callback first and then appended as is to "legal-result/", so id "42"
                    // gives the route "legal-result/42".
                    if (((LegalWorkbenchUiState) uiStateHolder.getValue()).taskState.item != null) {
                        TaskInfo account = ((LegalWorkbenchUiState) uiStateHolder.getValue()).taskState.item;
                        account.getClass();
                        String accountId = account.id;
                        ((Function1) this.capturedA).invoke(accountId);
                        ((Router) this.capturedB).navigate(StringBuilders.concat("legal-result/", accountId), new NavigationBuilder(4));
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CollectionUtils.throwOnFailure(object);
                    String entryId = (String) this.capturedA;
                    TaskResult taskResult = (TaskResult) this.capturedB;
                    String deviceName = (String) this.capturedC;
                    // getClass null-checks each capture, as in the parsing branch.
                    entryId.getClass();
                    taskResult.getClass();
                    deviceName.getClass();
                    // Builds the Chinese text and then the Lao text in two passes over the same
                    // entries. Each pass collects one field, leaves out texts for which
                    // TextKt.isBlank is true, and joins the rest with a blank line. For Chinese
                    // texts "A", a blank one and "B", the result is "A\n\nB", with no empty
                    // paragraph left by the blank entry.
                    Iterable entries = taskResult.entries;
                    ArrayList chineseTexts = new ArrayList(Collections2.collectionSizeOrDefault(entries, 10));
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        chineseTexts.add(((LegalAnswerSegment) entryIterator.next()).chinese);
                    }
                    ArrayList nonBlankChinese = new ArrayList();
                    Iterator chineseIterator = chineseTexts.iterator();
                    while (chineseIterator.hasNext()) {
                        Object text = chineseIterator.next();
                        if (!TextKt.isBlank((String) text)) {
                            nonBlankChinese.add(text);
                        }
                    }
                    String chineseJoined = CollectionUtils.joinToString(nonBlankChinese, "\n\n", null, null, null, 62);
                    ArrayList laoTexts = new ArrayList(Collections2.collectionSizeOrDefault(entries, 10));
                    Iterator laoEntryIterator = entries.iterator();
                    while (laoEntryIterator.hasNext()) {
                        laoTexts.add(((LegalAnswerSegment) laoEntryIterator.next()).lao);
                    }
                    ArrayList nonBlankLao = new ArrayList();
                    Iterator laoIterator = laoTexts.iterator();
                    while (laoIterator.hasNext()) {
                        Object text = laoIterator.next();
                        if (!TextKt.isBlank((String) text)) {
                            nonBlankLao.add(text);
                        }
                    }
                    String laoJoined = CollectionUtils.joinToString(nonBlankLao, "\n\n", null, null, null, 62);
                    TextPair textPair = new TextPair(chineseJoined, laoJoined);
                    // The result is a TextSource tagged LEGAL_ANALYSIS, with null in its fourth
                    // position.
                    return new TextSource(entryId, deviceName, textPair, null, PlaybackSource.LEGAL_ANALYSIS);
                }
                case 13: {
                    CollectionUtils.throwOnFailure(object);
                    // The receiver scope set by create starts two ActionRunnerContinuation bodies,
                    // variants 1 and 2, over the same loader and session.
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    // Both starts pass CoroutineStart.UNDISPATCHED, the kotlinx.coroutines mode
                    // that begins running a coroutine in the current thread up to its first
                    // suspension instead of dispatching it.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, coroutineStart, new ActionRunnerContinuation((ProfileLoader) this.capturedB, (Session) this.capturedC, null, 1), 1);
                    // Only the second launch's return value goes back through invoke; the first is
                    // not kept.
                    return ComposeUtils3.launchAsyncStateWithDefaults(coroutineScope, null, coroutineStart, new ActionRunnerContinuation((ProfileLoader) this.capturedB, (Session) this.capturedC, null, 2), 1);
                }
                case 14: {
                    CollectionUtils.throwOnFailure(object);
                    ((Function2) ((MultiRoleHolder) this.capturedA).second).invoke((String) this.capturedB, (AudioAsset) this.capturedC);
                    return Unit.INSTANCE;
                }
                case 15: {
                    CollectionUtils.throwOnFailure(object);
                    ModifierHolder uiStateHolder = (ModifierHolder) this.capturedC;
                    TabSelection selectedTab = ((NotificationListUiState) uiStateHolder.getValue()).target;
                    if (selectedTab != null) {
                        ((Function1) this.capturedA).invoke(selectedTab);
                    }
                    // The holder is read again after the callback, so the clear is skipped if its
                    // target is already null by then. The copy keeps every other field of the view
                    // model's current state and puts null only in the target position.
                    if (((NotificationListUiState) uiStateHolder.getValue()).target != null) {
                        kotlinx.coroutines.flow.MutableStateFlow uiState = ((NotificationListViewModel) this.capturedB).getUiState();
                        NotificationListUiState currentState = (NotificationListUiState) uiState.getValue();
                        // The target is cleared once it was handed on.
                        uiState.setValue(currentState.copy(currentState.category, currentState.content, currentState.isLoading, currentState.errorMessage,
                                currentState.notice, currentState.noticeDismissed, currentState.busy, null));
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    Context context = (Context) this.capturedC;
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    Uri uri = (Uri) this.capturedB;
                    // Only content-scheme URIs that DocumentsContract recognises as documents are
                    // deleted. A file URI, for example, returns false without any attempt.
                    if (!Equality.equalsNullSafe(uri.getScheme(), "content") || !DocumentsContract.isDocumentUri(context, uri)) {
                        return Boolean.FALSE;
                    }
                    Object deleted;
                    try {
                        // A throwable from deleteDocument is captured as a FailureResult instead
                        // of propagating.
                        deleted = Boolean.valueOf(DocumentsContract.deleteDocument(context.getContentResolver(), uri));
                    } catch (Throwable e) {
                        deleted = new FailureResult(e);
                    }
                    // deleted holds either the Boolean from deleteDocument or a FailureResult;
                    // this check maps the latter to false, and the Boolean is returned as is.
                    if (deleted instanceof FailureResult) {
                        return Boolean.FALSE;
                    }
                    return deleted;
                }
                case 17: {
                    CollectionUtils.throwOnFailure(object);
                    // The selection is written back only if the selected page id is non-null and
                    // still matches some page's id, and the search stops at the first match. With
                    // pages p1 and p2 and selection p2 the holder gets p2; with only p1 it is left
                    // unchanged.
                    String selectedPageId = ((ReviewState) this.capturedA).selectedPageId;
                    if (selectedPageId != null) {
                        List<OcrPage> list = (List) this.capturedB;
                        if (!list.isEmpty()) {
                            Iterator<OcrPage> it = list.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                OcrPage pageEntry = it.next();
                                if (Equality.equalsNullSafe(pageEntry.getId(), selectedPageId)) {
                                    result = selectedPageId;
                                    break;
                                }
                            }
                        }
                        if (result != null) {
                            ((ModifierHolder) this.capturedC).setValue(result);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedA;
                    CollectionUtils.throwOnFailure(object);
                    ByteSource byteSource = (ByteSource) this.capturedB;
                    EncryptedAssetKey key = (EncryptedAssetKey) this.capturedC;
                    Object outcome;
                    // Same removal pattern as label 2, but against byteSource.store: a throwable
                    // becomes a FailureResult inside ResultValue.
                    try {
                        byteSource.store.removeEntry(key);
                        outcome = Unit.INSTANCE;
                    } catch (Throwable e) {
                        outcome = new FailureResult(e);
                    }
                    return new ResultValue(outcome);
                }
                default: {
                    CollectionUtils.throwOnFailure(object);
                    ModifierHolder flagHolder = (ModifierHolder) this.capturedB;
                    // Both flags are reset only when capturedB's flag is true and the revision is
                    // no longer pending with status REVISION_SENT. capturedC is set to false
                    // before capturedB.
                    if (((Boolean) flagHolder.getValue()).booleanValue()) {
                        RevisionState revisionState = (RevisionState) this.capturedA;
                        if (!revisionState.pending && revisionState.status == RevisionStatus.REVISION_SENT) {
                             ((ModifierHolder) this.capturedC).setValue(Boolean.FALSE);
                            flagHolder.setValue(Boolean.FALSE);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally. Writing throw in front of the call lets the compiler
            // treat this catch as ending the method without a return value.
            throw rethrow(throwable);
        }
    }

    /**
     * Called by the coroutine machinery with the receiver and completion. Each case builds a new
     * instance through create, so the run works on that copy rather than on this instance, and
     * calls invokeSuspend on it with Unit. Labels 2, 4, 9, 10, 12, 13, 16 and 18 return the body's
     * value; every other label returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        int t = this.label;
        Unit unit =  Unit.INSTANCE;
        switch (t) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 10: {
                // Label 10 is the only one whose receiver is cast to ApiClient rather than
                // CoroutineScope.
                ApiClient apiClient = (ApiClient) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, apiClient)).invokeSuspend(unit);
                return  outcome;
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 13: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 14: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 15: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 16: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            case 17: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
            case 18: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                Object outcome = ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  outcome;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                Continuation continuation = (Continuation) completion;
                ((LegalActionCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return  unit;
            }
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable, checked or not, is thrown as is.
        throw (T) thrown;
    }
}
