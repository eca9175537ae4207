/*
 * Runs one of many unrelated suspend blocks from a single callable class: each constructor fixes a
 * `lambdaId` and up to two captured values, and `invoke` branches on the id and casts those
 * captures to the types that branch expects. Blocks 12, 23 and 26 read the invocation argument,
 * while the rest work only from their captures. Only block 15 reads `targetSize`; every other
 * constructor sets it to 0. A capture whose type does not match its id fails with a
 * ClassCastException the first time `invoke` runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import cn.brisarel.mobile.platform.ocr.LaoTesseractEngine
import cn.brisarel.mobile.platform.ocr.PdfRenderIsolatedService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.BundleException as RenderServiceException
import unnamed.ErrorCode as RenderServiceError
import unnamed.ComposeResource as ResourceText
import unnamed.ImageCompressor as DocumentSource
import unnamed.PageSpec as PageRenderRequest
import unnamed.TextQuery as TextRequest
import unnamed.SearchTarget as QueryTarget
import unnamed.MetaRecord as Record
import unnamed.SideJob as w6
import unnamed.ProfileLoader as xq5

/**
 * A set of suspend blocks that share one class; [lambdaId] selects the block that runs
 * when the task is invoked.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaTask private constructor(
    private val lambdaId: Int,
    private val arg1: Any?,
    private val arg2: Any?,
    private val targetSize: Int
) : suspend (Any?) -> Any? {

    constructor(arg1: Any?, arg2: Any?, lambdaId: Int) : this(lambdaId, arg1, arg2, 0)

    /** Blocks built this way take their first argument from the invocation. */
    constructor(arg2: Any?, lambdaId: Int) : this(lambdaId, null, arg2, 0)

    /** The form AppBootstrap builds (the graph's blocks 11, 12 and 14): the captures, then the (unused) completion. */
    constructor(arg1: Any?, arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, lambdaId: Int) : this(lambdaId, arg1, arg2, 0)

    /**
     * The completion argument is ignored, as in the other completion-taking constructor.
     */
    constructor(arg2: Any?, completion: kotlin.coroutines.Continuation<*>?, lambdaId: Int) : this(lambdaId, null, arg2, 0)

    /**
     * The order is swapped here: the manager goes into `arg1` and the pointer scope into `arg2`.
     * Block 1 relies on this order.
     */
    constructor(pointerScope: xq5, manager: q77, completion: kotlin.coroutines.Continuation<*>?) : this(1, manager, pointerScope, 0)

    constructor(block: Function1<*, *>, state: tb6) : this(3, state, block, 0)

    constructor(repository: ItemRepository, ids: List<*>) : this(5, repository, ids, 0)

    /**
     * This is the only constructor that sets `targetSize`, which block 15 uses as the pixel length
     * of the rendered page's longer side.
     */
    constructor(source: DocumentSource, request: PageRenderRequest, targetSize: Int) :
        this(15, source, request, targetSize)

    /**
     * The `else` branch catches every id outside 0..28, including negative ids, and runs the
     * render-service call.
     */
    override suspend fun invoke(input: Any?): Any? = when (lambdaId) {
        0 -> {
            val manager = arg1 as q77
            // Start of the selection, mapped into the transformed text.
            val offset = manager.b.w((manager.n().b shr 32).toInt())
            val layout = manager.d?.d()!!.a
            // The offset is clamped to the range from 0 to the length of `layout.a.a.Y`. An offset
            // of 12 on a length of 10 becomes 10, so the box lookup never gets an offset past the
            // end.
            val box = layout.c(offset.coerceIn(0, layout.a.a.Y.length))
            (arg2 as bc0).a(box)
            Unit
        }
        1 -> {
            k47.e(arg2 as xq5, null, d81(arg1 as q77, 1))
            Unit
        }
        2 -> {
            val cursor = arg2 as ka1
            (arg1 as Job?)?.cancelAndJoin()
            try {
                cursor.c.h(1.0f)
                // When `cursor.a` is false, the cursor stays fully visible and suspends until
                // cancelled, with no blinking.
                if (!cursor.a) {
                    awaitCancellation()
                }
                // Blink: hidden and visible for 500 ms each.
                while (true) {
                    delay(500L)
                    cursor.c.h(0.0f)
                    delay(500L)
                    cursor.c.h(1.0f)
                }
            } finally {
                // Because this runs on cancellation too, a stopped cursor always ends hidden.
                cursor.c.h(0.0f)
            }
        }
        3 -> {
            val state = arg1 as tb6
            state.q(false, va1(1, null, arg2 as Function1<Any?, Any?>, state))
        }
        4 -> {
            val action = arg1 as DelayedTextAction
            // If the job is cancelled during the delay, `run` is never called.
            delay(action.delayMillis)
            action.run((arg2 as TextRequest).text)
            Unit
        }
        5 -> (arg1 as ItemRepository).dataSource.loadAsync(arg2 as List<*>).await()
        6 -> {
            val request = arg2 as pk0
            val ul = (arg1 as yp).Y as ul0
            // `ul.d` is checked and `d` is read under the lock on `ul.c`. If the flag is already
            // set, `check` throws IllegalStateException.
            val d = synchronized(ul.c) {
                check(!ul.d)
                (ul.a.w.get() as hi0).d
            }
            val result = checkNotNull(d).a(request.a) as u31
            val status = result.a
            // 3 is the value of `Log.DEBUG`, so the stream description is built only when debug
            // logging for the "CXCP" tag is enabled.
            if (zp0.O(3, "CXCP")) {
                val streams = request.a.b.map { hn ->
                    hn.a.map { zf ->
                        "size=" + zf.a + ", format=" + lx6.b(zf.b) + ", dynamicRangeProfile" + zf.e
                    }
                }
                Log.d(
                    "CXCP",
                    "FeatureCombinationQueryImpl#isSupported: result = " +
                        (if (status == 1) "SUPPORTED" else if (status == 2) "UNSUPPORTED" else "UNKNOWN") +
                        " for sessionParameters = " + request.a.g + " and streams = " + streams
                )
            }
            // Only status 1 gives true, so both UNSUPPORTED and UNKNOWN are reported as not
            // supported.
            result.a == 1
        }
        7 -> {
            (arg1 as KeyProcessor).process((arg2 as KeyedEntry).item.key)
            Unit
        }
        8 -> {
            (arg1 as Job?)?.join()
            try {
                val request = arg2 as KeyedRequest
                request.handler.handle(request.key)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
        9 -> {
            val worker = (arg1 as UriController).worker
            // Only the Uri work moves to the IO dispatcher; the caller resumes on its own context
            // afterwards.
            withContext(Dispatchers.IO, UriWorkBlock(worker, arg2 as Uri, null))
            Unit
        }
        10 -> {
            withContext(Dispatchers.IO, UriWorkBlock(arg1 as yp, arg2 as Uri, null))
            Unit
        }
        11 -> (arg1 as AuthSessionManager).state.collect(ActionDispatcher(5, arg2 as OcrSessionManager))
        12 -> {
            val processor = arg2 as RecordProcessor
            // Block 12 takes its record from the invocation argument; `arg1` is not read.
            val record = input as Record
            val value = processor.describe(record)
            processor.store(record.meta.id, value)
            Unit
        }
        13 -> FlowBinder.bind(arg1 as BindingSource, arg2 as LambdaBlock)
        14 -> (arg1 as AuthSessionManager).state.collect(ActionDispatcher(6, arg2 as LegalAnalysisController))
        15 -> {
            // Cancellation is checked before any file is opened.
            coroutineContext.ensureActive()
            val resolver = (arg1 as DocumentSource).contentResolver
            val request = arg2 as PageRenderRequest
            // `requireNotNull` throws IllegalArgumentException when the resolver returns no
            // descriptor.
            val descriptor = requireNotNull(resolver.openFileDescriptor(request.document.uri, "r"))
            // The nested `use` calls close the page, then the renderer, then the descriptor, even
            // when rendering throws.
            descriptor.use {
                PdfRenderer(descriptor).use { renderer ->
                    require(
                        renderer.pageCount == request.document.pageCount &&
                            request.pageIndex >= 0 && request.pageIndex < renderer.pageCount
                    )
                    renderer.openPage(request.pageIndex).use { page ->
                        require(page.width > 0 && page.height > 0)
                        // Fit the longer side to the target size, scaling up at most twice.
                        val scale = min(2.0, targetSize.toDouble() / max(page.width, page.height))
                        val bitmap = Bitmap.createBitmap(
                            max(1, (page.width * scale).roundToInt()),
                            max(1, (page.height * scale).roundToInt()),
                            Bitmap.Config.ARGB_8888
                        )
                        try {
                            // -1 is opaque white, so areas the page does not paint come out white
                            // instead of transparent.
                            bitmap.eraseColor(-1)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            coroutineContext.ensureActive()
                        } catch (e: Throwable) {
                            bitmap.recycle()
                            throw e
                        }
                        bitmap
                    }
                }
            }
        }
        16 -> {
            val file = (arg1 as FileEntry).file
            val length = file.length()
            // The file must be from 1 byte up to 33554432 bytes (32 MiB). Empty or larger files
            // fail with IllegalArgumentException before anything is read.
            require(1L <= length && length < 33554433L)
            val bytes = file.readBytes()
            // The bytes and the document source go to a LambdaBlock with id 28, which runs on the
            // IO dispatcher.
            withContext(Dispatchers.IO, LambdaBlock(bytes, arg2 as DocumentSource, null, 28))
        }
        17 -> (arg1 as LaoTesseractEngine).recognize((arg2 as OcrRequest).image, OcrMode.AUTO)
        18 -> {
            val event = arg2 as SelectionEvent
            val controller = arg1 as SelectionController
            // `current` is null when no value is stored. In that case any event counts as a
            // change.
            val current = StateValues.read(controller.owner.stateHolder as StateHolder)
                ?.let { ValueParser.parse(it) }
            // Choosing the option that is already selected does nothing.
            if (current != event.option.id) {
                try {
                    controller.selectionBlock.apply(event.option.id)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed switch keeps the current selection.
                }
            }
            Unit
        }
        19 -> {
            val viewModel = arg2 as ScreenViewModel
            val uiState = viewModel.mutableState
            try {
                try {
                    (arg1 as suspend () -> Any?).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Failures other than cancellation become a user message instead of
                    // propagating out of the block.
                    viewModel.showMessage(ResourceText(2131690615, emptyList<Any>()))
                }
            } finally {
                // This runs on success, failure and cancellation, so `isWorking` is cleared
                // whenever the view model tracks work.
                if (viewModel.tracksWork) {
                    uiState.value = uiState.value.copy(isWorking = false)
                }
            }
            Unit
        }
        20 -> {
            val state = (arg1 as ScreenViewModel).state
            // `previous` starts from the current content, so the collector compares each emission
            // against the last content it saw.
            val previous = Ref.ObjectRef<Any?>()
            previous.element = state.value.content
            state.collect(ChangeCollector(6, arg2 as ResultViewModel, previous))
        }
        21 -> {
            val item = arg2 as LookupItem
            val model = arg1 as ResultViewModel
            try {
                val matches = model.lookup.find(item) as Set<*>
                // Matches are shown only if `item` is still the current item and the set is
                // non-empty. Results for an item that has since been replaced are dropped.
                if (model.isCurrent(item) && matches.isNotEmpty()) {
                    model.showMatches(MatchSet(matches), item)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // On failure, results are cleared only if `item` is still current, so a stale
                // failure leaves newer results in place.
                if (model.isCurrent(item)) {
                    model.clearResults()
                    model.setStatus(LookupFailed, null)
                }
            }
            Unit
        }
        22 -> (arg1 as SharedFlow<Any?>).collect(ActionDispatcher(7, arg2 as LevelTracker))
        23 -> processQueuedEvents(input as CoroutineScope)
        24 -> reportNetworkTimeout()
        25 -> scrollWithUserInput()
        26 -> awaitWithSideJob(input as CoroutineScope)
        27 -> submitAfterDelay()
        28 -> (arg1 as suspend (TaskInput) -> Any?).invoke(arg2 as TaskInput)
        else -> {
            val client = arg1 as PdfRenderServiceClient
            val session = suspendCancellableCoroutine<RenderServiceSession> { cont ->
                val connectionRef = Ref.ObjectRef<ServiceConnection>()
                // The same `resumed` flag goes to the connection and to `onBindFailed`, so both
                // paths see whether the continuation has already been resumed.
                val resumed = AtomicBoolean(false)
                val serviceReference = AtomicReference<Any?>()
                val bindingStateRef = Ref.ObjectRef<ServiceBindingState>()
                connectionRef.element = RenderServiceConnection(cont, bindingStateRef, resumed, serviceReference)
                val context = client.context
                bindingStateRef.element = ServiceBindingState(context, ConnectionAction(4, connectionRef))
                // The cancel handler is registered before binding, so a cancellation during the
                // bind still reaches the service reference and the binding state.
                cont.invokeOnCancellation(CancelHandler(20, serviceReference, bindingStateRef))
                // A RuntimeException from `bindService` is treated the same as a false return,
                // meaning not bound.
                val bound = try {
                    val intent = Intent(context, PdfRenderIsolatedService::class.java)
                    context.bindService(intent, connectionRef.element, Context.BIND_AUTO_CREATE)
                } catch (e: RuntimeException) {
                    false
                }
                val bindingState = bindingStateRef.element
                bindingState.bound.set(bound)
                bindingState.onBindAttempted()
                // After a failed bind, `onBindFailed` takes over the continuation.
                if (!bound) {
                    PdfRenderServiceClient.onBindFailed(bindingStateRef, cont, resumed)
                }
            }
            val block = arg2 as (Any?) -> Any?
            session.use {
                try {
                    // RemoteException and other Exceptions raised in this `try`, including the one
                    // thrown for a null Bundle, end as a RenderServiceException with SERVICE_DIED.
                    // Only cancellation passes through unchanged.
                    block(session.service) as Bundle? ?: throw PdfRenderServiceClient.emptyResultException()
                } catch (e: RemoteException) {
                    throw RenderServiceException(RenderServiceError.SERVICE_DIED)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    throw RenderServiceException(RenderServiceError.SERVICE_DIED)
                }
            }
        }
    }

    private suspend fun processQueuedEvents(scope: CoroutineScope): Any? {
        val owner = arg2 as fu4
        try {
            // The loop repeats until the scope is no longer active, handling one event per pass.
            while (scope.coroutineContext.isActive) {
                val event = bd0.K(owner.g) as bu4
                val scaledSix = (owner.d as jm1).d0(6.0f)
                val scaledOne = (owner.d as jm1).d0(1.0f)
                fu4.E(owner, owner.b as xh6, event, scaledSix, scaledOne)
            }
        } finally {
            // `owner.h` is cleared on every exit, including cancellation.
            owner.h = null
        }
        return Unit
    }

    private suspend fun reportNetworkTimeout(): Any? {
        // The report is sent only if this coroutine is still running one second after it starts.
        delay(1000L)
        ia4.f().c(
            rx7.a,
            "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
        )
        (arg2 as su5).b(a61(7))
        return Unit
    }

    private suspend fun scrollWithUserInput(): Any? {
        ((arg1 as ri4).b as xh6).g(ix4.UserInput, arg2 as Function2<Any?, Any?, Any?>)
        return Unit
    }

    private suspend fun awaitWithSideJob(scope: CoroutineScope): Any? {
        // The side job runs in the caller's scope and is cancelled in `finally`, whether `k()`
        // returns or throws.
        val job = scope.launch(block = w6(2, null))
        try {
            return (arg2 as js0).k()
        } finally {
            job.cancel(null)
        }
    }

    private suspend fun submitAfterDelay(): Any? {
        // Cancellation during the 150 ms wait skips the submit.
        delay(150L)
        (arg1 as QueryTarget).submit(arg2 as String)
        return Unit
    }
}
