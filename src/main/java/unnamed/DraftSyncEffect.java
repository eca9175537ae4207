/*
 * Suspend block with three variants selected by caseIndex, each a one-shot check over shared UI
 * state. Variant 0 consumes a pending image Uri and starts an image task once consent is Ready and
 * the screen has loaded. Variant 1 keeps the selected task id, the input mode and the stored photo
 * state in step with the current task. Variant 2, once a navigation transition has settled on its
 * target, marks NavEntry items complete and prunes a float map down to the target entry's id.
 * create copies the captured values into a new instance bound to a continuation, and invoke runs
 * that copy at once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;

public final class DraftSyncEffect extends SuspendBlock implements BiAction {
    /**
     * 0, 1, or any other value for the third variant. It decides both how create casts the six
     * captured values and which branch invokeSuspend runs.
     */
    public final int caseIndex;
    public final Object photoHolder;
    public final Object viewModel;
    public final Object uriState;
    public final Object selectionState;
    public final Object revisionState;
    public final Object contextHolder;

    public DraftSyncEffect(Object photoHolder, Object viewModel, Object uriState, Object selectionState, Object revisionState, Object contextHolder, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.photoHolder = photoHolder;
        this.viewModel = viewModel;
        this.uriState = uriState;
        this.selectionState = selectionState;
        this.revisionState = revisionState;
        this.contextHolder = contextHolder;
    }

    /**
     * Builds a fresh instance with the same captures and the given continuation, ignoring obj. The
     * casts require the stored values to have the types of the matching variant: revisionState is
     * an ImageShareHelper in variant 0 but a value holder in variant 1.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new DraftSyncEffect((UiState2) this.photoHolder, (PhotoSelectionController) this.viewModel, (cx4) this.uriState, (cx4) this.selectionState, (ImageShareHelper) this.revisionState, (Context) this.contextHolder, continuation, 0);
            case 1:
                return new DraftSyncEffect((UiState2) this.photoHolder, (PhotoSelectionController) this.viewModel, (cx4) this.uriState, (cx4) this.selectionState, (cx4) this.revisionState, (FeatureSession) this.contextHolder, continuation, 1);
            default:
                return new DraftSyncEffect((NavHostTransition) this.photoHolder, (Analytics) this.viewModel, (NavEntry) this.uriState, (FloatValueMap) this.selectionState, (ReadableState) this.revisionState, (Composer2) this.contextHolder, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                ConsentStatus ready = ConsentStatus.Ready;
                UiState2 uiState = (UiState2) this.photoHolder;
                // Rethrows if obj carries a failure, before any state is read.
                UiSupport.throwOnFailure(obj);
                cx4 uriContent = (cx4) this.uriState;
                Uri imageUri = (Uri) uriContent.getValue();
                // All three must hold: a Uri is pending, the consent phase read from
                // selectionState is Ready, and uiState reports loaded.
                if (imageUri != null && ((ConsentState) ((cx4) this.selectionState).getValue()).phase == ready && uiState.getLoaded()) {
                    // The Uri is cleared before launching, so a later run cannot pick up the same
                    // image. It is also cleared when a task already exists, and then nothing is
                    // launched.
                    uriContent.setValue(null);
                    // launch receives true and a CoroutineTask carrying the share helper, the
                    // Context and the Uri.
                    if (uiState.getTask() == null) {
                        ((PhotoSelectionController) this.viewModel).launch(true, new CoroutineTask((ImageShareHelper) this.revisionState, (Context) this.contextHolder, imageUri, null, 21));
                    }
                }
                return VoidValue.INSTANCE;
            }
            case 1: {
                ConsentStatus ready = ConsentStatus.Ready;
                PhotoSelectionController controller = (PhotoSelectionController) this.viewModel;
                cx4 selection = (cx4) this.selectionState;
                UiSupport.throwOnFailure(obj);
                UiState2 uiState = (UiState2) this.photoHolder;
                // The current task gates both branches below: the first runs only with a task, the
                // second only without one.
                ImageTranslationTask imageTranslationTask = uiState.getTask();
                if (imageTranslationTask != null) {
                    UUID taskId = imageTranslationTask.imageRequestId;
                    // In this variant the consent state is read from uriState, not selectionState.
                    if (((ConsentState) ((cx4) this.uriState).getValue()).phase == ready) {
                        // Publishing the task's imageRequestId here is what lets the no-task
                        // branch below detect a leftover selection.
                        selection.setValue(taskId);
                        cx4 reviewContent = (cx4) this.revisionState;
                        ImageInputMode reviewKind = (ImageInputMode) reviewContent.getValue();
                        // A null mode falls back to Photos; an existing mode is written back
                        // unchanged.
                        if (reviewKind == null) {
                            reviewKind = ImageInputMode.Photos;
                        }
                        reviewContent.setValue(reviewKind);
                        // The inner StoredPhotoLoad (26) is wrapped by the one actually launched
                        // (27). It is built even when no reload follows.
                        StoredPhotoLoad callback = new StoredPhotoLoad((FeatureSession) this.contextHolder, imageTranslationTask, null, 26);
                        PhotoStateStore store = controller.store;
                        // Reload only when the stored answer does not already belong to this request.
                        if (!Equality.areEqual(((ImageTranslationPhotoState) store.current.getValue()).sourceRequestId, taskId) || ((ImageTranslationPhotoState) store.current.getValue()).preview == null) {
                            // reset runs before launch, so the load starts from a cleared
                            // controller. launch gets false here, unlike variant 0.
                            controller.reset();
                            controller.launch(false, new StoredPhotoLoad(callback, imageTranslationTask, null, 27));
                        }
                    }
                }
                // After loading, with no task but a leftover selection, the selection is cleared
                // and the controller reset. While not loaded, a stale selection is kept.
                if (imageTranslationTask == null && uiState.getLoaded() && ((UUID) selection.getValue()) != null) {
                    selection.setValue(null);
                    controller.reset();
                }
                return VoidValue.INSTANCE;
            }
            default: {
                UiSupport.throwOnFailure(obj);
                NavHostTransition contentKind = (NavHostTransition) this.photoHolder;
                // Nothing happens until the transition's current state equals the target value.
                Object current = contentKind.transition.currentState();
                TargetValue target = contentKind.target;
                // Besides settling, either the navigation stack top must be null or the target
                // must equal the NavEntry captured in uriState.
                if (Equality.areEqual(current, target.getValue()) && (((NavEntry) ((Analytics) this.viewModel).navState.stack.peek()) == null || Equality.areEqual(target.getValue(), (NavEntry) this.uriState))) {
                    // revisionState holds a List of NavEntry, and each one is marked complete on
                    // the host's state in list order.
                    Iterable<NavEntry> entries = (List) ((ReadableState) this.revisionState).getValue();
                    BackStackHost host = (Composer2) this.contextHolder;
                    for (NavEntry entry : entries) {
                        host.state().markComplete(entry);
                    }
                    // Drop every map entry whose key differs from the target entry's id.
                    FloatValueMap map = (FloatValueMap) this.selectionState;
                    // Metadata packs one byte per slot, eight to a long. Because lastGroup is
                    // metadata.length - 2, an array shorter than two longs is not scanned at all.
                    long[] metadata = map.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group whose word matches the constant under this bit test is
                            // skipped without inspecting its slots; other groups are scanned byte
                            // by byte.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup.
                                // With group 0 and lastGroup 2, ~(-2) is 1 and 1 >>> 31 is 0, so
                                // 8. With group 2, ~0 is -1 and -1 >>> 31 is 1, so 7.
                                int slotsInGroup = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // Only slots whose low byte is below 128 are read as holding a
                                    // key. The word shifts right by 8 after each slot to bring the
                                    // next byte down.
                                    if ((255 & word) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = map.keys[index];
                                        float value = map.values[index];
                                        // Every key that differs from the target entry's id is
                                        // removed; a key equal to it is kept.
                                        if (!Equality.areEqual((String) key, ((NavEntry) target.getValue()).id)) {
                                            map.size--;
                                            long[] slots = map.metadata;
                                            int capacity = map.capacity;
                                            int wordIndex = index >> 3;
                                            int shift = (index & 7) << 3;
                                            // Writes 254 into this slot's byte and stores the same
                                            // word at a second index computed from index and
                                            // capacity. For index 10 and capacity 15: wordIndex is
                                            // 1, shift is 16, and the second index is (3 + 7) >> 3
                                            // = 1, the same word.
                                            slots[(((index - 7) & capacity) + (capacity & 7)) >> 3] = slots[wordIndex] = (slots[wordIndex] & ~(255L << shift)) | (254L << shift);
                                            // Clearing the key drops the reference; the float
                                            // value stays in place.
                                            map.keys[index] = null;
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this ends the
                                // loop after it.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                return VoidValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only forwarded to create, which ignores it.
        TaskScope scope = (TaskScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.caseIndex) {
            // Every case does the same thing: build a copy bound to the continuation, run its body
            // at once with VoidValue.INSTANCE as the resume value, and return VoidValue.INSTANCE.
            case 0:
                ((DraftSyncEffect) create(continuation, scope)).invokeSuspend(VoidValue.INSTANCE);
                return VoidValue.INSTANCE;
            case 1:
                ((DraftSyncEffect) create(continuation, scope)).invokeSuspend(VoidValue.INSTANCE);
                return VoidValue.INSTANCE;
            default:
                ((DraftSyncEffect) create(continuation, scope)).invokeSuspend(VoidValue.INSTANCE);
                return VoidValue.INSTANCE;
        }
    }
}
