/*
 * Runs one of three suspendable jobs, chosen by case: saving a bitmap as a PNG in a share
 * directory and publishing a FileProvider Uri, writing a bitmap to a caller-given Uri, or
 * requesting a translation and merging its chunked result into a TranslationViewModel. invoke
 * copies the instance through create and drives invokeSuspend, which dispatches on case. Each job
 * returns COROUTINE_SUSPENDED when a call suspends, and invokeSuspend is entered again on resume.
 * The mutable fields are shared scratch slots whose meaning depends on case and on the resume
 * point, so each resume branch must read back exactly the layout written just before the matching
 * suspension. Both image jobs hold the store's lock while clearing and writing.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException

class ShareImageCoroutine : CoroutineLambda, TwoArgFunction {

    /**
     * In cases 0 and 1 this slot keeps the ImageShareStore across suspensions; in case 2 it holds
     * the set of allowed languages.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Cases 0 and 1 park the acquired lock here; case 2 keeps the sorted segment list here so it
     * survives the suspension in the translate call.
     */
    @JvmField
    var savedState: Any? = null
    /**
     * Cases 0 and 1 carry a counter that is written as 0 and copied back on resume; case 2 uses it
     * as its resume point, 0 at the start and 2 after the translate call.
     */
    @JvmField
    var savedLabel = 0
    /**
     * Chooses which job runs: 0 shares to a file, 1 writes to a Uri, and any other value runs the
     * translation update. The slots change meaning with it; for example, bitmap holds the Bitmap
     * in cases 0 and 1 but the TranslationRequest in case 2, and tempBitmap holds the CancelSignal
     * or the pending ids.
     */
    @JvmField
    val case: Int
    @JvmField
    val x: Comparable<*>?
    @JvmField
    val k: Serializable?
    @JvmField
    val bitmap: Any?
    @JvmField
    val tempBitmap: Any?
    @JvmField
    var session: Any? = null
    /**
     * Resume point for cases 0 and 1: 0 at the start, 1 after the lock and 2 after obtainSignal.
     * In case 2 it holds the maximum number of chunks and is compared against the plan.
     */
    @JvmField
    var label = 0
    /**
     * Holds the ImageShareStore in cases 0 and 1 and the existing groups in case 2.
     */
    @JvmField
    val target: Any?
    @JvmField
    var source: Any? = null
    /**
     * Scratch slot in cases 0 and 1; in case 2 it is the chunk source set handed to ChunkPlanner.
     */
    @JvmField
    var input: Any? = null
    /**
     * In cases 0 and 1 it keeps the bitmap across the lock suspension; in case 2 it is the list of
     * existing blocks.
     */
    @JvmField
    var outputFile: Any? = null

    /**
     * Builds the translation job. The arguments are spread over the shared slots, with maxChunks
     * going into label, and savedLabel stays 0 so the first run takes the validation path.
     */
    constructor(
        languages: Set<Any?>?,
        groups: ArrayList<Any?>?,
        segments: List<Any?>?,
        viewModel: TranslationViewModel?,
        chunkSource: Set<Any?>?,
        existingBlocks: ArrayList<Any?>?,
        request: TranslationRequest?,
        maxChunks: Int,
        sourceName: String?,
        pendingIds: Set<Any?>?,
        counts: ArrayList<Any?>?,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        case = 2
        owner = languages
        target = groups
        source = segments
        session = viewModel
        input = chunkSource
        outputFile = existingBlocks
        bitmap = request
        label = maxChunks
        x = sourceName
        tempBitmap = pendingIds
        k = counts
    }

    /**
     * Builds an image job for case 0 or 1. label stays 0, so the first invokeSuspend takes the
     * branch that acquires the lock.
     */
    constructor(
        store: ImageShareStore?,
        signal: CancelSignal?,
        name: Comparable<*>?,
        holder: Serializable?,
        image: Bitmap?,
        completion: CoroutineContinuation,
        case: Int
    ) : super(2, completion) {
        this.case = case
        target = store
        tempBitmap = signal
        x = name
        k = holder
        bitmap = image
    }

    /**
     * Returns a fresh instance carrying the same construction arguments, so each run starts with
     * clean scratch slots; value is ignored. For case 2, label is passed along because it holds
     * maxChunks rather than a resume point.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (case) {
            0 -> ShareImageCoroutine(
                target as ImageShareStore?, tempBitmap as CancelSignal?, x as String?, k as UriRef?,
                bitmap as Bitmap?, completion, 0
            )
            1 -> ShareImageCoroutine(
                target as ImageShareStore?, tempBitmap as CancelSignal?, x as Uri?, k as FlagRef?,
                bitmap as Bitmap?, completion, 1
            )
            else -> ShareImageCoroutine(
                owner as Set<Any?>?, target as ArrayList<Any?>?, source as List<Any?>?,
                session as TranslationViewModel?, input as Set<Any?>?, outputFile as ArrayList<Any?>?,
                bitmap as TranslationRequest?, label, x as String?, tempBitmap as Set<Any?>?,
                k as ArrayList<Any?>?, completion
            )
        }
    }

    /**
     * Entry point for the first run and for every resume. The result of the call that suspended
     * arrives as result, and the job continues from its saved resume point.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (case) {
            0 -> shareToFile(result)
            1 -> shareToUri(result)
            else -> updateTranslationState(result)
        }
    }

    /**
     * Runs the job on a copy made by create, with UnitValue as the initial result, so this
     * instance's own fields stay untouched. It returns either UnitValue or COROUTINE_SUSPENDED,
     * and all three branches do the same thing.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val done = UnitValue.INSTANCE
        val completion = continuation as CoroutineContinuation
        return when (case) {
            0 -> (create(completion, scope) as ShareImageCoroutine).invokeSuspend(done)
            1 -> (create(completion, scope) as ShareImageCoroutine).invokeSuspend(done)
            else -> (create(completion, scope) as ShareImageCoroutine).invokeSuspend(done)
        }
    }

    // Writes the bitmap as a PNG into the share directory and publishes its content Uri.
    private fun shareToFile(result: Any?): Any? {
        var outcome = result
        val done = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val lock: AsyncLock
        val store: ImageShareStore
        val directoryName: String
        val uriRef: UriRef
        val image: Bitmap
        // Labels 0 and 1 share the code that follows lock acquisition. Label 0 saves every input
        // into the scratch slots before calling lock, so that a resume with label 1 can read them
        // back.
        if (label == 0 || label == 1) {
            val signal: CancelSignal
            var savedCount = 0
            if (label == 1) {
                savedCount = savedLabel
                image = outputFile as Bitmap
                uriRef = session as UriRef
                directoryName = input as String
                signal = source as CancelSignal
                store = owner as ImageShareStore
                lock = savedState as AsyncLock
                // Rethrows any failure delivered to the resume of the lock call.
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                store = target as ImageShareStore
                val lockImpl = store.lock as AsyncLockImpl
                lock = lockImpl
                signal = tempBitmap as CancelSignal
                directoryName = x as String
                uriRef = k as UriRef
                image = bitmap as Bitmap
                // Slot layout for resume point 1: lock in savedState, store in owner, signal in
                // source, directory name in input, uriRef in session and image in outputFile. The
                // label-1 branch above reads exactly these.
                savedState = lock
                owner = store
                source = signal
                input = directoryName
                session = uriRef
                outputFile = image
                savedLabel = 0
                label = 1
                val locked: Any? = lockImpl.lock(this)
                if (locked === suspended) {
                    return suspended
                }
            }
            // The lock is held from here on and released on every exit.
            try {
                // The layout changes for resume point 2: the directory name moves to source,
                // uriRef to input and image to session. The label-2 branch below depends on this
                // arrangement.
                savedState = lock
                owner = store
                source = directoryName
                input = uriRef
                session = image
                outputFile = null
                savedLabel = savedCount
                label = 2
                // Waits for the store to yield the CancelSignal used for the rest of the job; when
                // the call completes directly, its value is used at once.
                val pending: Any? = ImageShareStore.obtainSignal(store, signal, this)
                if (pending === suspended) {
                    return suspended
                }
                outcome = pending
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else if (label == 2) {
            image = session as Bitmap
            uriRef = input as UriRef
            directoryName = source as String
            store = owner as ImageShareStore
            lock = savedState as AsyncLock
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else {
            // Any other label means the job was resumed without having been started.
            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            val job = outcome as CancelSignal
            // Cancellation is checked before and after clearOld and again after writing, so a
            // cancelled job stops before producing a Uri.
            job.throwIfCancelled()
            // Old shared files are cleared before the new one is added.
            ImageShareStore.clearOld(store)
            job.throwIfCancelled()
            val directory = ImageShareStore.directoryFor(store, directoryName)
            // The directory must already exist or be created; if mkdirs fails and the path is
            // still not a directory, the job fails.
            if (!directory.isDirectory && !directory.mkdirs()) throw IllegalStateException("Check failed.")
            // A random UUID name gives every share its own file in the directory, for example
            // "<uuid>.png", so repeated shares do not write to the same file.
            val file = File(directory, "${UUID.randomUUID()}.png")
            try {
                val stream = FileOutputStream(file)
                try {
                    ImageShareStore.writeImage(store, image, stream, job)
                    // Forces the written bytes to storage before the stream is closed and the Uri
                    // is handed out.
                    stream.fd.sync()
                } catch (e: Throwable) {
                    // On a write failure the stream is closed with the error attached, then the
                    // error is rethrown into the cleanup below.
                    Closeables.closeFinally(stream, e)
                    throw e
                }
                stream.close()
                job.throwIfCancelled()
                val context = store.context as Context
                // The authority is the package name plus ".image-translations" and must match a
                // FileProvider the app declares. getUriForFile throws IllegalArgumentException for
                // a file outside the configured paths, and that also reaches the cleanup below.
                uriRef.value = FileProvider.getUriForFile(context, context.packageName + ".image-translations", file)
            } catch (e: Exception) {
                // Drop the partially written file before reporting the failure.
                if (file.exists() && !file.delete()) throw IllegalStateException("Cannot remove partial share")
                // Only Exception subclasses reach this cleanup. If deleting fails, the
                // IllegalStateException above replaces the original error.
                throw e
            }
        } finally {
            // Runs on success and on failure alike, so the lock taken at the start is given back
            // after the write.
            lock.unlock(null)
        }
        // UnitValue marks completion; the shared Uri is delivered through uriRef, not through the
        // return value.
        return done
    }

    // Writes the bitmap into the given destination Uri and marks the export as done.
    private fun shareToUri(result: Any?): Any? {
        var outcome = result
        val done = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val lock: AsyncLock
        val store: ImageShareStore
        val destination: Uri
        val flagRef: FlagRef
        val image: Bitmap
        // Same two-suspension flow as shareToFile, with the destination Uri and FlagRef taking the
        // place of the directory name and UriRef.
        if (label == 0 || label == 1) {
            val signal: CancelSignal
            var savedCount = 0
            if (label == 1) {
                savedCount = savedLabel
                image = outputFile as Bitmap
                flagRef = input as FlagRef
                destination = session as Uri
                signal = source as CancelSignal
                store = owner as ImageShareStore
                lock = savedState as AsyncLock
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                store = target as ImageShareStore
                val lockImpl = store.lock as AsyncLockImpl
                lock = lockImpl
                signal = tempBitmap as CancelSignal
                destination = x as Uri
                flagRef = k as FlagRef
                image = bitmap as Bitmap
                // Resume-point-1 layout: destination in session, flagRef in input, signal in
                // source and image in outputFile.
                savedState = lock
                owner = store
                source = signal
                session = destination
                input = flagRef
                outputFile = image
                savedLabel = 0
                label = 1
                val locked: Any? = lockImpl.lock(this)
                if (locked === suspended) {
                    return suspended
                }
            }
            try {
                // The resume-point-2 layout differs: destination in source, flagRef in session and
                // image in input. The label-2 branch reads these.
                savedState = lock
                owner = store
                source = destination
                session = flagRef
                input = image
                outputFile = null
                savedLabel = savedCount
                label = 2
                val pending: Any? = ImageShareStore.obtainSignal(store, signal, this)
                if (pending === suspended) {
                    return suspended
                }
                outcome = pending
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else if (label == 2) {
            // Resumed after obtainSignal with the lock held.
            image = input as Bitmap
            flagRef = session as FlagRef
            destination = source as Uri
            store = owner as ImageShareStore
            lock = savedState as AsyncLock
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                lock.unlock(null)
                throw e
            }
        } else {
            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        try {
            val job = outcome as CancelSignal
            job.throwIfCancelled()
            // Mode "wt" opens the destination for writing and truncates it; a null stream fails the export.
            val stream = (store.context as Context).contentResolver.openOutputStream(destination, "wt")
                ?: throw IllegalStateException("Cannot open output")
            try {
                // Writing is the only step inside this guard; a failure closes the stream with the
                // error attached and propagates.
                ImageShareStore.writeImage(store, image, stream, job)
            } catch (e: Throwable) {
                Closeables.closeFinally(stream, e)
                throw e
            }
            stream.close()
            job.throwIfCancelled()
            // Set only after the write, the close and the final cancellation check have all
            // passed.
            flagRef.value = true
        } finally {
            // Releases the lock whether the export succeeded or threw.
            lock.unlock(null)
        }
        return done
    }

    // Requests the translation, splits the result into chunks and publishes the new blocks and groups.
    private fun updateTranslationState(result: Any?): Any? {
        // All inputs are read from the slots on every entry, since this job writes only savedState
        // and savedLabel as resume data.
        val pendingIds = tempBitmap as Set<Any?>
        val request = bitmap as TranslationRequest
        val chunkSource = input as Set<Any?>
        val segments = source as List<Any?>
        val groups = target as ArrayList<Any?>
        val sourceName = x as String
        val existingBlocks = outputFile as ArrayList<Any?>
        val languages = owner as Set<Any?>
        val viewModel = session as TranslationViewModel
        val state = savedLabel
        val done = UnitValue.INSTANCE

        // State 0 is the first run, and states 1 and 2 are resumes after the translate call; any
        // other value is rejected.
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
        } else if (state != 1 && state != 2) {
            Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Set when the call suspends, so the loading state is left untouched.
        var suspended = false
        try {
            val pending: List<Any?>?
            val translation: TranslationResult
            // State 1 requires a non-null result whose language compares equal to null under
            // LanguageCode.areEqual before the result is used.
            if (state == 1) {
                pending = savedState as List<Any?>?
                ResultChecks.throwOnFailure(result)
                val checked = result as TranslationResult?
                if (checked == null || !LanguageCode.areEqual(checked.language(), null)) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                translation = result as TranslationResult
            } else if (state == 2) {
                // State 2 restores the sorted segments saved before translate and takes the call's
                // result as the TranslationResult.
                pending = savedState as List<Any?>?
                ResultChecks.throwOnFailure(result)
                translation = result as TranslationResult
            } else {
                // Between 1 and 200 languages are accepted. An empty set or 201 entries throws
                // IllegalArgumentException, which the generic catch below turns into a reported
                // failure.
                if (languages.isEmpty() || languages.size > 200) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                for (language in languages) {
                    if (!TextRules.isValidCode((language as LanguageCode).code)) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                }
                // Every segment inside the existing groups must use one of the allowed languages.
                for (group in groups) {
                    for (segment in (group as TranslationGroup).segments) {
                        if (!languages.contains(LanguageCode((segment as Segment).language))) {
                            throw IllegalArgumentException("Failed requirement.")
                        }
                    }
                }
                // Segments are sorted with SegmentOrder(25) before they are checked and sent. This
                // sorted list later supplies each new group's segments.
                pending = CollectionOps.sortedWith(segments, SegmentOrder(25))
                for (segment in pending) {
                    if (!languages.contains(LanguageCode((segment as Segment).language))) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                }
                // Saved before calling translate, so that a resume in state 2 can recover the
                // list.
                savedState = pending
                savedLabel = 2
                val response: Any? =
                    TranslationService.INSTANCE.translate(viewModel.id, viewModel.options, pending, this)
                if (response === CoroutineState.COROUTINE_SUSPENDED) {
                    // Marks the suspension so that the finally block does not reset UI state while
                    // the request is still running.
                    suspended = true
                    return response
                }
                translation = response as TranslationResult
            }

            // Sums the weights of the existing block texts; the planner gets what remains of
            // 50000. For example, existing weights of 12000 and 8000 leave 30000.
            var used = 0
            for (block in existingBlocks) {
                used += TextRules.weight((block as TextBlock).text())
            }
            val plan = ChunkPlanner.plan(translation, chunkSource, 50000 - used)
            val chunks = plan.chunks
            // The result is applied only if this request is still current and the UI state is
            // neither closed nor showing an error. Otherwise it is dropped without any status.
            if (viewModel.isCurrent(request)
                && !(TranslationViewModel.getState(viewModel).getValue() as TranslationUiState).closed()
                && (TranslationViewModel.getState(viewModel).getValue() as TranslationUiState).error() == null
            ) {
                // label holds maxChunks here. With maxChunks 3, a plan of 4 chunks reports
                // TooManyChunks and applies nothing.
                if (chunks.size > label) {
                    viewModel.reportStatus(TooManyChunks.INSTANCE, sourceName)
                } else if (chunks.isEmpty()) {
                    // An empty plan reports NothingToTranslate and writes a copy of the UI state
                    // that carries a resource text.
                    viewModel.reportStatus(NothingToTranslate.INSTANCE, sourceName)
                    TranslationViewModel.getState(viewModel).setValue(
                        TranslationUiState.copy(
                            TranslationViewModel.getState(viewModel).getValue() as TranslationUiState,
                            null, null, null, null, null, null, null, null, null, false, null,
                            UiTexts.resource(2131690298), null, false, false, false, false,
                            null, null, null, null, null, null, 33550335
                        )
                    )
                } else {
                    // counts is indexed by chunk position, so it needs an entry for every chunk. A
                    // shorter list throws IndexOutOfBoundsException, which the generic catch
                    // handles.
                    val counts = k as ArrayList<Any?>
                    val blocks = ArrayList<Any?>(CollectionSupport.sizeOrDefault(chunks, 10))
                    var index = 0
                    for (chunk in chunks) {
                        val next = index + 1
                        // Guards against the index wrapping past Int.MAX_VALUE.
                        if (index < 0) {
                            CollectionSupport.throwIndexOverflow()
                        }
                        val keys = chunk as Set<Any?>
                        // The single group with exactly these keys, or null when none or several match.
                        var match: Any? = null
                        var found = false
                        for (candidate in groups) {
                            if (!Equality.areEqual((candidate as TranslationGroup).keys(), keys)) {
                                continue
                            }
                            if (found) {
                                match = null
                                break
                            }
                            match = candidate
                            found = true
                        }
                        val group = match as TranslationGroup?
                        val groupTitle = group?.title()
                        // Each chunk yields one block, built from the translation, the chunk's
                        // keys and its count. The matched group's title, or null, goes to
                        // BlockCallback.
                        blocks.add(
                            BlockBuilder(BlockCallback(26, groupTitle, viewModel))
                                .build(translation, keys, (counts[index] as Number).toInt())
                        )
                        index = next
                    }

                    val iterable = pending
                    // New block ids must not clash with each other or with existing ones. For
                    // example, 2 existing blocks plus 3 new ones need 5 distinct ids; a duplicate
                    // leaves 4 and fails.
                    val combined = CollectionOps.plus(existingBlocks, blocks)
                    val seen = HashSet<Any?>()
                    val distinct = ArrayList<Any?>()
                    for (item in combined) {
                        if (seen.add((item as TextBlock).id)) {
                            distinct.add(item)
                        }
                    }
                    if (distinct.size != existingBlocks.size + blocks.size) {
                        throw IllegalArgumentException("Failed requirement.")
                    }

                    val blockIterator = blocks.iterator()
                    val chunkIterator = chunks.iterator()
                    val groupsOut = ArrayList<Any?>(
                        Math.min(
                            CollectionSupport.sizeOrDefault(blocks, 10),
                            CollectionSupport.sizeOrDefault(chunks, 10)
                        )
                    )
                    // Blocks and chunks are paired in order; they have equal length because one
                    // block was built per chunk.
                    while (blockIterator.hasNext() && chunkIterator.hasNext()) {
                        val block = blockIterator.next() as TextBlock
                        val chunkKeys = chunkIterator.next() as Set<Any?>
                        // When no sorted segment list is available, no segments match.
                        val candidates: Iterable<Any?> = iterable ?: NoItems.INSTANCE
                        val matching = ArrayList<Any?>()
                        for (candidate in candidates) {
                            // A segment belongs to the group when its block id is among the
                            // chunk's keys.
                            if (chunkKeys.contains(BlockId.of((candidate as Segment).blockId()))) {
                                matching.add(candidate)
                            }
                        }
                        // The group's language comes from its first matching segment, or from the
                        // translation's language when nothing matches.
                        val first = CollectionOps.firstOrNull(matching) as Segment?
                        groupsOut.add(
                            TranslationGroup(
                                block.id,
                                if (first != null) first.language else translation.language(),
                                chunkKeys,
                                matching,
                                8
                            )
                        )
                    }

                    // Publishes the new blocks and groups together with the pending ids.
                    viewModel.applyUpdate(StateUpdate(existingBlocks, blocks, groupsOut, pendingIds, 13))
                    val current = viewModel.currentRequest()
                    // The UI state is updated only when the current request now lists exactly the
                    // existing blocks followed by the new ones.
                    if (Equality.areEqual(current?.blocks(), CollectionOps.plus(existingBlocks, blocks))) {
                        val holder = TranslationViewModel.getState(viewModel)
                        val value = TranslationViewModel.getState(viewModel).getValue() as TranslationUiState
                        // translatedIds grows by pendingIds, and chunkKeys becomes the set of
                        // every key used across all chunks.
                        val translatedIds = SetOps.plus(
                            (TranslationViewModel.getState(viewModel).getValue() as TranslationUiState).translatedIds(),
                            pendingIds
                        )
                        val chunkKeys = CollectionOps.toSet(CollectionSupport.flatten(chunks))
                        // The notice is set only when the planner reports at least one skipped
                        // item.
                        val notice = if (plan.skippedCount() > 0) UiTexts.resource(2131690298) else null
                        val latest = viewModel.currentRequest()
                        // refresh runs before the latest request is inspected, and the status is
                        // kept only when it is a CompletedStatus.
                        val status = if (latest != null) {
                            TranslationViewModel.refresh(viewModel)
                            val found = RequestInspector.statusOf(latest)
                            val completed = if (found is CompletedStatus) found else null
                            completed?.status()
                        } else {
                            null
                        }
                        holder.setValue(
                            TranslationUiState.copy(
                                value, null, status, null, null, null, null, null, null, null, false, null,
                                notice, null, false, false, false, false, chunkKeys, null, translatedIds,
                                null, null, null, 30142459
                            )
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            // Cancellation passes through unreported, so a cancelled job is not shown as a failed
            // translation.
            throw e
        } catch (e: Exception) {
            // Failures are reported only for a request that is still current. The status is the
            // TranslationException's own when there is one, and TranslationFailed otherwise.
            if (viewModel.isCurrent(request)) {
                val failure = if (e is TranslationException) e else null
                val status = failure?.status() ?: TranslationFailed.INSTANCE
                viewModel.reportStatus(status, sourceName)
            }
        } finally {
            // Skipped while the job is suspended. Otherwise, when the view model reports isLatest,
            // a reset copy of the UI state is written after success, failure or cancellation
            // alike.
            if (!suspended && TranslationViewModel.isLatest(viewModel)) {
                TranslationViewModel.getState(viewModel).setValue(
                    TranslationUiState.copy(
                        TranslationViewModel.getState(viewModel).getValue() as TranslationUiState,
                        null, null, null, null, null, null, null, null, null, false, null, null, null,
                        false, false, false, false, null, null, null, null, null, null, 33423359
                    )
                )
            }
        }
        // Returns UnitValue; results reach the caller only through the view model.
        return done
    }
}
