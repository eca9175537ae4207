/*
 * Packs many unrelated suspend blocks into one class: mode picks the block that invokeSuspend
 * runs, and resumeLabel records which suspension point that block last passed. Before a suspending
 * call, a block saves the locals it still needs into field1 to field4, and reads them back when it
 * is resumed with that call's result. A block begins through invoke(receiver, completion), which
 * calls create to copy the captured slots and the receiver into a new instance of the same mode,
 * then runs the first step with Unit. Instances built by the kind constructor carry mode -1 and
 * run invoke(scope) instead, a plain suspend function in which kind picks the job.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.ScrollCaptureSession
import cn.brisarel.mobile.MainActivity
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.feature.auth.AuthRepository
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import java.io.ByteArrayInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import okhttp3.RequestBody
import java.time.Instant
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import unnamed.ComposeResource as ResourceText
import unnamed.FloatBox as FloatHolder
import unnamed.PhoneOtpRequest as OtpRequest
import unnamed.ResultData as ImportedImage
import unnamed.ImageTranslationConsent as AccessStatus
import unnamed.LegalTaskAccount as LegalAccount
import unnamed.Orientation as LayoutOrientation
import unnamed.PackedOffsets as OffsetMath

/**
 * Several suspend blocks sharing one class; [mode] selects the block and
 * [resumeLabel] is the point at which it resumes.
 */
class CoroutineTask : SuspendLambda, SuspendBiFunction, SuspendFunction {
    /**
     * Zero on first entry. Each block sets this to a new label just before a suspending call, so
     * the next invokeSuspend, which carries that call's result, continues after it. A block that
     * meets a label it does not expect raises the 'call to resume before invoke' illegal-state
     * error instead of running.
     */
    @JvmField var resumeLabel = 0
    /**
     * Fixed at construction. It is -1 for tasks that run invoke(scope), and 0 to 28 for the blocks
     * in invokeSuspend. Any other value reaches the legal-request block, which create always
     * rebuilds with mode 29.
     */
    @JvmField val mode: Int
    /**
     * General slots whose meaning depends on mode. Constructors fill them with captured values,
     * and create usually puts the invoke receiver into field1, or into field2 for modes 19, 20 and
     * 22. Blocks reuse the writable slots to keep locals across suspensions and null them once
     * nothing later reads them.
     */
    @JvmField var field1: Any? = null
    @JvmField var field2: Any? = null
    /**
     * The only slot declared val, so the value captured at construction stays for the instance's
     * life. create and invokeSuspend read it once into a local named captured.
     */
    @JvmField val field3: Any?
    @JvmField var field4: Any? = null

    /** For tasks run by invoke(scope): the job's kind, and its key (see that constructor). */
    @JvmField var kind = 0
    @JvmField var key = 0L

    /**
     * A task run by invoke(scope) rather than as a suspend lambda. The receiver (field1) and payload
     * (field3) are cast to the types that kind expects, and key means something different per kind:
     * a session version, a delay, a request id, a generation or a timeout.
     */
    constructor(kind: Int, receiver: Any?, key: Long, payload: Any?) : super(2, null) {
        // Passes no completion. The continuation arrives later, through invoke(receiver,
        // completion), which starts invoke(scope) as a coroutine body whenever mode is -1.
        mode = -1
        this.kind = kind
        this.key = key
        field1 = receiver
        field3 = payload
    }

    /** A password reset's code request (kind 8) as SuspendTask kind 10's resend launches it, for [key] the session. */
    constructor(handler: PasswordResetHandler, key: Long, request: PasswordResetState, completion: Continuation<*>?, kind: Int) :
        this(kind, handler, key, request)

    /**
     * Mode 9's parameter order differs from the generic constructors: completion comes second, and
     * the loader, headers, spec and tag go into field1 to field4 in that order. Block 9 and create
     * read them from exactly those slots.
     */
    constructor(
        loader: RequestLoader?,
        completion: Continuation<*>?,
        headers: Map<*, *>?,
        spec: RequestSpec?,
        tag: RequestTag?
    ) : super(2, completion) {
        mode = 9
        field1 = loader
        field2 = headers
        field3 = spec
        field4 = tag
    }

    /**
     * Mode 6 keeps completion first, and puts the pipeline, the pending results and the requests
     * into field1 to field3. That leaves field4 free for the flush flag, which block 6 keeps
     * across its session acquire.
     */
    constructor(
        completion: Continuation<*>?,
        pipeline: CapturePipeline?,
        pendingResults: ArrayList<*>?,
        requests: ArrayList<*>?
    ) : super(2, completion) {
        mode = 6
        field1 = pipeline
        field2 = pendingResults
        field3 = requests
    }

    /**
     * Fills only field3 and field4, leaving field1 and field2 for the receiver that create stores
     * and for locals. Modes 19, 20, 22 and 28 are built with this shape.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, mode: Int) : super(2, completion) {
        this.mode = mode
        field3 = first
        field4 = second
    }

    /**
     * Leaves field1 empty. For most modes that take a receiver, create fills it right after
     * construction; mode 4 leaves it empty until the block stores a fetched status there.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, mode: Int) : super(2, completion) {
        this.mode = mode
        field2 = first
        field3 = second
        field4 = third
    }

    /**
     * Fills all four slots in order. create uses it for modes whose block reads field1 from the
     * captured state rather than from the receiver, for example 0, 2, 3, 7, 8, 12, 14 and 25.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        mode: Int
    ) : super(2, completion) {
        this.mode = mode
        field1 = first
        field2 = second
        field3 = third
        field4 = fourth
    }

    /**
     * Block 27. It checks that the supplier in field2 still returns the captured account, and that
     * the receiver string in field1 equals that account's ownerIdHash. Any mismatch fails with
     * 'Legal account changed'. Otherwise it runs the stored action with this as continuation. Once
     * the action completes, directly or after resuming at label 1, the block returns Unit and
     * drops whatever the action produced.
     */
    private fun verifyAccountUnchanged(result: Any?): Any? {
        val expected = this.field3 as LegalAccount?
        val accountName = this.field1 as String?
        val state = this.resumeLabel
        val unit = Unit
        if (state != 0) {
            if (state != 1) {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // Both tests must pass before the action runs. The first compares by equality, so a
            // supplier that returns an equal but distinct account instance still passes. The
            // second compares the raw receiver string with the hash.
            if (!Equality.areEqual((this.field2 as Function0<*>).invoke(), expected) ||
                !Equality.areEqual(accountName, expected!!.ownerIdHash)
            ) {
                Errors.error("Legal account changed")
                return null
            }
            val action = this.field4 as SuspendAction
            // The receiver string is cleared before suspending, because nothing after the action
            // reads it.
            this.field1 = null
            this.resumeLabel = 1
            if (action.run(this) === CoroutineSignal.COROUTINE_SUSPENDED) {
                return CoroutineSignal.COROUTINE_SUSPENDED
            }
        }
        return unit
    }

    /**
     * Block 28. It decodes the captured bytes into a bitmap downsampled by a power of two, then
     * applies the EXIF mirror and rotation. It passes the result to the BitmapProcessor in field4
     * and recycles both bitmaps before returning the processor's ProcessedImage, or before
     * rethrowing its failure.
     */
    private fun decodeOrientedBitmap(result: Any?): Any? {
        val bytes = field3 as kotlin.ByteArray
        val state = resumeLabel
        var transformed: Bitmap? = null
        val decoded: Bitmap
        var processed: Any? = null
        if (state == 0) {
            ResultKt.throwOnFailure(result)
            val length = bytes.size
            // Accepts 1 to 33554432 bytes, that is, up to 32 MiB. An empty or larger array is
            // rejected before any decoding is attempted.
            if (!(1 <= length && length < 33554433)) {
                Check.illegalArgument("Failed requirement.")
                return null
            }
            // The first pass reads only the header dimensions, so the size checks below allocate
            // no pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)

            val width = bounds.outWidth
            // Rejects headers that could not be read (non-positive sizes) and images over 100
            // million pixels. The product is taken in Long, so two large sides cannot overflow Int
            // before the comparison.
            if (width <= 0 || bounds.outHeight <= 0 || width.toLong() * bounds.outHeight > 100000000L) {
                Check.illegalArgument("Failed requirement.")
                return null
            }

            // Halve the sample size until the longer side fits in 2048 pixels.
            var sample = 1
            // Doubles sample until the longer side divided by it is at most 2048. For a 5000x3000
            // image: 5000/1 = 5000, then 5000/2 = 2500, then 5000/4 = 1250, so sample ends at 4
            // and the decode is about 1250x750. Integer division lets a 4097-pixel side stop at
            // sample 2, since 4097/2 = 2048.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 2048) {
                sample *= 2
            }

            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            // A null bitmap means the pixels could not be decoded even though the header was read.
            // That is reported before any cleanup, because nothing has been allocated yet.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            if (bitmap == null) {
                Check.illegalArgument("Required value was null.")
                return null
            }
            decoded = bitmap
            try {
                // EXIF is read from a second stream over the same bytes. If the reader constructor
                // throws, the stream is closed with that exception and it is rethrown; the outer
                // catch then recycles decoded.
                val stream = ByteArrayInputStream(bytes)
                val exif: ExifReader
                try {
                    exif = ExifReader(stream)
                } catch (e: Throwable) {
                    StreamHelpers.closeFinally(stream, e)
                    throw e
                }
                stream.close()
                val matrix = Matrix()
                // A missing Orientation tag reads as 1, which triggers neither the flip nor any
                // rotation from this tag. The flip is posted before the rotation, so the matrix
                // mirrors first and then rotates by rotationDegrees.
                val orientation = exif.getIntAttribute(1, "Orientation")
                // Mirrored EXIF orientations.
                if (orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5) {
                    matrix.postScale(-1.0f, 1.0f)
                }
                matrix.postRotate(exif.rotationDegrees().toFloat())
                // With filtering on. When the matrix changes nothing, createBitmap can hand back
                // the source bitmap itself. This is why every cleanup path compares transformed
                // with decoded before recycling transformed.
                val oriented = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
                transformed = oriented
                // A cancelled job throws here, before the processor runs. The catch below then
                // recycles both bitmaps and rethrows the cancellation.
                context.ensureActive()
                val processor = field4 as BitmapProcessor?
                field1 = decoded
                field2 = oriented
                resumeLabel = 1
                processed = BitmapProcessor.process(processor, oriented, 1, this)
                if (processed === CoroutineSignal.COROUTINE_SUSPENDED) {
                    return processed
                }
            } catch (e: Throwable) {
                // transformed is recycled only when it is a separate bitmap, so decoded is never
                // recycled twice.
                if (transformed !== decoded && transformed != null) {
                    transformed.recycle()
                }
                decoded.recycle()
                throw e
            }
        } else {
            if (state != 1) {
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            transformed = field2 as Bitmap?
            decoded = field1 as Bitmap
            processed = result
        }
        // On resume, a failed processor result is rethrown inside this try, so the bitmaps are
        // still released. On the direct path, processed already holds the value the processor
        // returned.
        val image = try {
            if (state == 1) {
                ResultKt.throwOnFailure(result)
            }
            processed as ProcessedImage?
        } catch (e: Throwable) {
            if (transformed !== decoded && transformed != null) {
                transformed.recycle()
            }
            decoded.recycle()
            throw e
        }
        // The bitmaps are recycled after success as well. The ProcessedImage returned to the
        // caller therefore must not depend on oriented or decoded staying usable.
        if (transformed !== decoded && transformed != null) {
            transformed.recycle()
        }
        decoded.recycle()
        return image
    }

    /**
     * Builds a fresh instance of this mode from the captured slots. Each branch uses the
     * constructor whose slot layout that mode's block reads. Modes that take a receiver store
     * value into field1 (field2 for 19, 20 and 22). Branches that do not store value ignore it and
     * copy field1 from this instance instead.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val captured = field3
        when (mode) {
            0 -> return CoroutineTask(
                field1 as ExportServiceHolder?, field2 as MainActivity?, captured as ByteArray?, field4 as Function0<*>?, completion, 0
            )
            1 -> {
                val task = CoroutineTask(field2 as Callback1?, captured as InputConfig?, field4 as InputState?, completion, 1)
                task.field1 = value
                return task
            }
            2 -> return CoroutineTask(
                field1, field2 as AnimatedValue?, captured as MutableValueState?, field4 as MutableValueState?, completion, 2
            )
            3 -> return CoroutineTask(
                field1 as PrimarySource?, field2 as SecondarySource?, captured as Context?, field4 as CombineTarget?, completion, 3
            )
            // Mode 4 ignores value. Its block uses field1 only to keep a fetched status across
            // applyStatus.
            4 -> return CoroutineTask(field2 as JobTracker?, captured as String?, field4 as String?, completion, 4)
            5 -> {
                val task = CoroutineTask(field2 as JobTracker?, captured as String?, field4 as JobRequest?, completion, 5)
                task.field1 = value
                return task
            }
            6 -> return CoroutineTask(completion, field1 as CapturePipeline?, field2 as ArrayList<*>?, captured as ArrayList<*>?)
            7 -> return CoroutineTask(
                field1 as ScrollCaptureHandler?, field2 as ScrollCaptureSession?, captured as Rect?,
                field4 as Consumer<*>?, completion, 7
            )
            8 -> return CoroutineTask(
                field1 as Function0<*>?, field2 as BundleLoader?, captured as String?, field4 as String?, completion, 8
            )
            9 -> return CoroutineTask(
                field1 as RequestLoader?, completion, field2 as Map<*, *>?, captured as RequestSpec?, field4 as RequestTag?
            )
            10 -> {
                val task = CoroutineTask(field2 as DragSource?, captured as DragNode?, field4 as LayoutOrientation?, completion, 10)
                task.field1 = value
                return task
            }
            11 -> {
                val task = CoroutineTask(field2 as DragNode?, captured as DragVelocity?, field4 as LayoutOrientation?, completion, 11)
                task.field1 = value
                return task
            }
            12 -> return CoroutineTask(
                field1 as Acknowledgement?, field2 as AckStore?, captured as String?, field4 as String?, completion, 12
            )
            13 -> {
                val task = CoroutineTask(field2 as DataFlow?, captured as SharedState?, field4, completion, 13)
                task.field1 = value
                return task
            }
            14 -> return CoroutineTask(
                field1 as StartPolicy?, field2 as DataFlow?, captured as SharedState?, field4, completion, 14
            )
            15 -> {
                val task = CoroutineTask(field2 as ImageImporter?, captured as Function0<*>?, field4 as ObjectHolder?, completion, 15)
                task.field1 = value
                return task
            }
            16 -> {
                val task = CoroutineTask(field2 as Uri?, captured as RecordingCoordinator?, field4 as Bitmap?, completion, 16)
                task.field1 = value
                return task
            }
            17 -> {
                val task = CoroutineTask(field2 as Function0<*>?, captured as UUID?, field4 as UUID?, completion, 17)
                task.field1 = value
                return task
            }
            18 -> {
                val task = CoroutineTask(field2 as Function0<*>?, captured as UUID?, field4 as ImportedImage?, completion, 18)
                task.field1 = value
                return task
            }
            19 -> {
                val task = CoroutineTask(captured as Uploader?, field4 as KeyReleaser?, completion, 19)
                task.field2 = value
                return task
            }
            20 -> {
                val task = CoroutineTask(captured as AccessViewModel?, field4 as AccessStatus?, completion, 20)
                task.field2 = value
                return task
            }
            21 -> {
                val task = CoroutineTask(field2 as ImageImporter?, captured as Context?, field4 as Uri?, completion, 21)
                task.field1 = value
                return task
            }
            22 -> {
                val task = CoroutineTask(captured as MutableValueState?, field4 as AnimationTarget?, completion, 22)
                task.field2 = value
                return task
            }
            23 -> {
                val task = CoroutineTask(field2 as String?, captured as String?, field4 as String?, completion, 23)
                task.field1 = value
                return task
            }
            24 -> {
                val task = CoroutineTask(field2 as String?, captured as RequestBody?, field4 as String?, completion, 24)
                task.field1 = value
                return task
            }
            25 -> return CoroutineTask(
                field1 as Pair<*, *>?, field2 as JobTracker?, captured as HostState?, field4 as MutableValueState?, completion, 25
            )
            26 -> {
                val task = CoroutineTask(field2 as KeyIndex?, captured as DelegateAdapter?, field4 as AuthSessionManager?, completion, 26)
                task.field1 = value
                return task
            }
            27 -> {
                val task = CoroutineTask(field2 as Function0<*>?, captured as LegalAccount?, field4 as SuspendAction?, completion, 27)
                task.field1 = value
                return task
            }
            // Mode 28 ignores value; its block needs only the bytes and the processor.
            28 -> return CoroutineTask(captured as ByteArray?, field4 as BitmapProcessor?, completion, 28)
            else -> {
                val task = CoroutineTask(
                    field2 as LegalAccountSource?, captured as LegalRequest?, field4 as SuspendBiFunction?, completion, 29
                )
                task.field1 = value
                return task
            }
        }
    }

    /**
     * Dispatches on mode to one block. Each block reads resumeLabel, rethrows a failed resume
     * result through throwOnFailure, and saves state and sets the next label before a suspending
     * call. It returns COROUTINE_SUSPENDED when that call suspends, and otherwise continues to its
     * final value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val captured = field3
        when (mode) {
            // Exports the captured bytes through the service held by field1, using a string looked
            // up through the Resources supplier as the label. The export's return value is passed
            // through unchanged, and that includes the suspension marker.
            0 -> {
                val state = resumeLabel
                val outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val exporter = (field1 as ExportServiceHolder).service as ServiceWrapper
                    val activity = field2 as MainActivity?
                    val bytes = captured as ByteArray?
                    val label = ((field4 as Function0<*>).invoke() as Resources).getString(2131690188)
                    resumeLabel = 1
                    outcome = exporter.exportImage(activity, bytes, label, this)
                }
                return outcome
            }
            // Runs an InputBlock inside coroutineScope with the receiver scope, callback, config
            // and state. If coroutineScope completes normally, on either the direct path or the
            // resume path, the block ends in Unreachable.fail rather than returning a value.
            1 -> {
                val state = resumeLabel
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = field1 as InputScope?
                    val callback = field2 as Callback1?
                    val config = captured as InputConfig?
                    val inputState = field4 as InputState?
                    val block = InputBlock(scope, callback, config, inputState, null, 2)
                    resumeLabel = 1
                    if (ScopeUtils.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                Unreachable.fail()
                return null
            }
            // Animates the value in field2 toward the target in field1, using the spec currently
            // held in the captured state. It then passes the animated value's current value to the
            // callback held in field4, if one is set.
            2 -> {
                val animated = field2 as AnimatedValue
                val state = resumeLabel
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // A target that equals the current target state returns at once, and in that
                    // case the callback is not called.
                    if (Equality.areEqual(field1, animated.targetState.getValue())) {
                        return unit
                    }
                    val target = field2 as AnimatedValue
                    val targetValue = field1
                    val specState = captured as MutableValueState
                    AnimationDefaults.DEFAULT_SPEC
                    val spec = specState.getValue() as AnimationSpecHolder?
                    resumeLabel = 1
                    if (AnimatedValue.animateToDefault(target, targetValue, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                // The callback is read only after the animation finishes, so a callback replaced
                // during the animation is the one that runs.
                val callbackState = field4 as MutableValueState
                AnimationDefaults.DEFAULT_SPEC
                val callback = callbackState.getValue() as Callback1?
                if (callback != null) {
                    callback.invoke(animated.currentValue())
                }
                return unit
            }
            // Combines the state flows of the two sources and collects the result with a
            // CollectorBlock that holds both sources, the context and the target. The block
            // reaches Unit only when that collection completes.
            3 -> {
                val secondary = field2 as SecondarySource
                val primary = field1 as PrimarySource
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val primaryState = primary.state
                    val secondaryState = secondary.state
                    val transform = CombineLambda(3, null, 0)
                    val context = captured as Context?
                    val target = field4 as CombineTarget?
                    val collector = CollectorBlock(primary, secondary, context, target, 0)
                    resumeLabel = 1
                    // The primary state comes first in the array, so the combine transform
                    // receives it as its first value and the secondary state as its second.
                    val flows = arrayOf<DataFlow>(primaryState, secondaryState)
                    val combined = FlowCombine.combineInternal(
                        this, collector, ArrayFactories.NULL_ARRAY, CombineTransform(transform, null, 2), flows
                    )
                    if (combined === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Polls one tracked job. Label 1 follows the 500 ms delay, label 2 follows fetchStatus
            // and label 3 follows applyStatus. Polling stops on a null status, on a status that is
            // neither active nor PREPARED, or when the tracker's active id or displayed job id
            // changes.
            4 -> {
                val jobId = field4 as String?
                val trackerId = captured as String?
                val tracker = field2 as JobTracker
                val state = resumeLabel
                if (state != 0) {
                    val status: TrackedJobStatus
                    // Label 3. The status was saved in field1 before applyStatus, so it can be
                    // tested here after resuming.
                    if (state == 3) {
                        status = field1 as TrackedJobStatus
                        ResultKt.throwOnFailure(result)
                    } else {
                        val fetched: Any?
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            fetched = result
                        } else if (state == 1) {
                            ResultKt.throwOnFailure(result)
                            val api = tracker.api
                            resumeLabel = 2
                            fetched = api.fetchStatus(trackerId, jobId, this)
                            if (fetched === suspended) {
                                return suspended
                            }
                        } else {
                            Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A null status ends the task quietly, without calling applyStatus.
                        status = fetched as TrackedJobStatus? ?: return unit
                        field1 = status
                        resumeLabel = 3
                        JobTracker.KNOWN_STATES
                        if (tracker.applyStatus(trackerId, status, this) === suspended) {
                            return suspended
                        }
                    }
                    // PREPARED keeps polling even when isActive reports false. For example, a job
                    // that is inactive and PREPARED polls again, while one that is inactive and in
                    // any other phase stops.
                    if (!status.isActive() && status.state != TrackedJobPhase.PREPARED) {
                        return unit
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                // Poll every 500 ms while this job is still the tracked one and not finished.
                while (true) {
                    // Checked at the top of every cycle. Switching to another tracker or job ends
                    // this loop before its next wait, with no cancellation needed.
                    if (!Equality.areEqual(tracker.activeTrackerId, trackerId) ||
                        !Equality.areEqual((tracker.uiState.getValue() as TrackerUiState).jobId, jobId)
                    ) {
                        return unit
                    }
                    // The previous status is dropped so it is not held during the wait.
                    field1 = null
                    resumeLabel = 1
                    // Any suspension breaks out, and the block returns COROUTINE_SUSPENDED. The
                    // next resume enters through the label set just before the call that
                    // suspended.
                    if (Delays.delay(500L, this) === suspended) {
                        break
                    }
                    val api = tracker.api
                    resumeLabel = 2
                    val fetched = api.fetchStatus(trackerId, jobId, this)
                    if (fetched === suspended) {
                        break
                    }
                    val next = fetched as TrackedJobStatus? ?: return unit
                    field1 = next
                    resumeLabel = 3
                    JobTracker.KNOWN_STATES
                    if (tracker.applyStatus(trackerId, next, this) === suspended) {
                        break
                    }
                    if (!next.isActive() && next.state != TrackedJobPhase.PREPARED) {
                        return unit
                    }
                }
                return suspended
            }
            // Submits the request id to the API, then writes the request through the job store on
            // that store's dispatcher. A submission failure, whether thrown or delivered on
            // resume, is swallowed. A store failure becomes a FailureResult. Either way the
            // outcome, Unit on success, is returned wrapped in ResultBox.
            5 -> {
                val request = field4 as JobRequest?
                val trackerId = captured as String?
                val tracker = field2 as JobTracker?
                val scope = field1 as TaskScope?
                val state = resumeLabel
                var outcome: Any? = unit
                // Label 2 follows the store write. Its failure is captured into the box rather
                // than thrown.
                if (state == 2) {
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        outcome = FailureResult(e)
                    }
                } else {
                    if (state == 0) {
                        ResultKt.throwOnFailure(result)
                        // A failed submission is ignored; the request is still stored locally.
                        try {
                            val api = tracker!!.api
                            val requestId = request!!.id
                            // The scope is kept in field1 across the submit and cleared before the
                            // store call.
                            field1 = scope
                            resumeLabel = 1
                            if (api.submit(trackerId, requestId, this) === suspended) {
                                return suspended
                            }
                        } catch (ignored: Throwable) {
                        }
                    } else if (state == 1) {
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (ignored: Throwable) {
                        }
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val jobStore = tracker!!.jobStore
                        field1 = null
                        resumeLabel = 2
                        // withContext moves the write onto the store's own dispatcher and resumes
                        // here with label 2 when it suspends.
                        val stored = ContextSwitch.withContext(
                            jobStore.dispatcher, JobStoreBlock(jobStore, trackerId, request, null), this
                        )
                        if (stored === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        outcome = FailureResult(e)
                    }
                }
                return ResultBox(outcome)
            }
            // Submits capture requests on an acquired camera session: flushes first when
            // needsFlush says so, then submits. Only after a flush does it await all pending
            // results, and then the pipeline's completion signal. If the session cannot be
            // acquired or used because of cancellation, every pending capture fails with a
            // closed-camera CaptureException and the block ends.
            6 -> {
                val pendingResults = field2 as ArrayList<*>
                val pipeline = field1 as CapturePipeline
                val requests = captured as ArrayList<*>?
                val state = resumeLabel
                if (state == 3) {
                    ResultKt.throwOnFailure(result)
                    return unit
                }
                if (state != 2) {
                    val flushFlag: BooleanHolder
                    if (state == 0) {
                        ResultKt.throwOnFailure(result)
                        if (CameraLogs.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests")
                        }
                        // The flag sits in a holder, so it can be saved in field4 and survive the
                        // acquire suspension.
                        flushFlag = BooleanHolder()
                    } else if (state == 1) {
                        flushFlag = field4 as BooleanHolder
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        val acquired: Any?
                        if (state == 1) {
                            ResultKt.throwOnFailure(result)
                            acquired = result
                        } else {
                            val sessionRequest = pipeline.sessionProvider.current()
                            field4 = flushFlag
                            resumeLabel = 1
                            // Label 1 resumes with the acquired AutoCloseable. A cancelled acquire
                            // is rethrown by throwOnFailure inside this try, so it reaches the
                            // same catch as an immediate one.
                            acquired = sessionRequest.acquire(this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        }
                        val closeable = acquired as AutoCloseable
                        try {
                            val session = closeable as CameraSession
                            // The flag records whether the requests need a flush, and that also
                            // decides below whether to wait for their results.
                            flushFlag.value = RequestChecks.needsFlush(requests)
                            if (flushFlag.value) {
                                session.flush()
                            }
                            if (CameraLogs.isLoggable(3, "CXCP")) {
                                Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                            }
                            session.submitRequests(requests)
                        } catch (e: Throwable) {
                            KotlinHelpers.closeFinally(closeable, e)
                            throw e
                        }
                        // The session is closed on both the failure path and the success path
                        // before the block waits for any result, so the waits do not hold it.
                        KotlinHelpers.closeFinally(closeable, null)
                    } catch (e: CancellationException) {
                        if (CameraLogs.isLoggable(4, "CXCP")) {
                            Log.i(
                                "CXCP",
                                "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                            )
                        }
                        // Each pending capture is failed, so anything waiting on it finishes
                        // instead of waiting for a camera that is gone.
                        for (pending in pendingResults) {
                            (pending as PendingCapture).fail(
                                CaptureException(3, "Capture request is cancelled because camera is closed", null)
                            )
                        }
                        return unit
                    }
                    // Without a flush the block returns straight after submitting and does not
                    // wait for results.
                    if (!flushFlag.value) {
                        return unit
                    }
                    field4 = null
                    resumeLabel = 2
                    if (Deferreds.awaitAll(pendingResults, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                // Label 2 also lands here. The signal is read from the pipeline at this point,
                // then awaited at label 3 before Unit is returned.
                val signal = pipeline.completionSignal.getValue() as CompletionSignal
                resumeLabel = 3
                val signalled = signal.await(this)
                return if (signalled === suspended) suspended else unit
            }
            // Converts the captured Android Rect into an IntRectangle, and asks the handler to
            // capture that area in the scroll capture session (label 1). It reports the area the
            // handler returns back through the Consumer, converted to an Android Rect.
            7 -> {
                val state = resumeLabel
                val area: Any?
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    area = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val handler = field1 as ScrollCaptureHandler?
                    val session = field2 as ScrollCaptureSession?
                    val rect = captured as Rect
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val bounds = IntRectangle(left, top, right, bottom)
                    resumeLabel = 1
                    area = ScrollCaptureHandler.captureArea(handler, session, bounds, this)
                    if (area === suspended) {
                        return suspended
                    }
                }
                val capturedArea = area as IntRectangle?
                @Suppress("UNCHECKED_CAST")
                (field4 as Consumer<Rect>).accept(RectConverters.toAndroidRect(capturedArea))
                return unit
            }
            // Loads a cached bundle. It fetches the manifest for the bundle id and version, and
            // when the manifest is unexpired and still valid, loads every entry. A complete set
            // returns a ManifestBundle. Otherwise the entries' cache items and the stored manifest
            // are removed and the result is null. onAccess runs before the fetch and again once a
            // manifest is found.
            8 -> {
                val version = field4 as String?
                val onAccess = field1 as Function0<*>
                val bundleId = captured as String?
                val loader = field2 as BundleLoader
                val store = loader.store
                val state = resumeLabel
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        // Label 2 follows store.clear: its failure is rethrown, otherwise the
                        // block ends with null.
                        if (state == 2) {
                            ResultKt.throwOnFailure(result)
                            return null
                        }
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    onAccess.invoke()
                    // With no store the result is null, although onAccess has already run.
                    if (store == null) {
                        return null
                    }
                    resumeLabel = 1
                    loaded = store.fetch(bundleId, BundleStore.buildKey(bundleId, version), version, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val manifest = loaded as Manifest?
                if (manifest != null) {
                    val manifestVersion = manifest.version
                    val entries = manifest.entries
                    onAccess.invoke()
                    val now = Instant.now()
                    val loadedEntries: List<*>
                    // Both expiresAt and validUntil must lie after now. A null validUntil is
                    // rejected only when expiresAt has not yet passed; an expired manifest skips
                    // that check and is treated as empty.
                    if (manifest.expiresAt.isAfter(now)) {
                        val validUntil = manifest.validUntil
                        if (validUntil == null) {
                            Check.illegalArgument("Required value was null.")
                            return null
                        }
                        if (validUntil.isAfter(now)) {
                            // The capacity is the entry count, or 10 when entries is not a
                            // Collection.
                            val mapped = ArrayList<Any?>(KotlinHelpers.collectionSizeOrDefault(entries, 10))
                            loadedEntries = mapped
                            for (entry in entries) {
                                mapped.add(BundleLoader.loadEntry(loader, bundleId, manifestVersion, entry as ManifestEntry, onAccess))
                            }
                        } else {
                            loadedEntries = EmptyListObject.INSTANCE
                        }
                    } else {
                        loadedEntries = EmptyListObject.INSTANCE
                    }
                    // Complete means one loaded entry per declared entryCount and none of them
                    // null. With entryCount 3 and three entries where one load returns null, the
                    // bundle is dropped. An expired manifest with entryCount 0 still counts as
                    // complete, because the empty list matches.
                    if (loadedEntries.size == manifest.entryCount && loadedEntries.all { (it as LoadedEntry?) != null }) {
                        return ManifestBundle(manifest, ListHelpers.toArrayList(loadedEntries))
                    }
                    // Incomplete or expired bundle: drop its cached entries and the stored manifest.
                    for (entry in entries) {
                        loader.cache.remove(bundleId, loader.entryKey((entry as ManifestEntry).name, manifestVersion))
                    }
                    resumeLabel = 2
                    // store cannot be null here, because the null case returned before anything
                    // was fetched.
                    if (store!!.clear(bundleId, version, this) === suspended) {
                        return suspended
                    }
                }
                return null
            }
            // Creates a call from the loader's call factory with the headers, spec and tag, and
            // returns whatever its await returns, including the suspension marker. On resume at
            // label 1 the response is passed through.
            9 -> {
                val state = resumeLabel
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val call: PendingCall = RequestLoader.callFactory(field1 as RequestLoader?)
                        .newCall(field2 as Map<*, *>?, captured as RequestSpec?, field4 as RequestTag?)
                    resumeLabel = 1
                    response = call.await(this)
                }
                return response
            }
            // Runs source.drag with a DragHandler built from the receiver drag scope, the node and
            // the orientation, and ends with Unit once the drag completes.
            10 -> {
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dragScope = field1 as DragScope?
                    val source = field2 as DragSource
                    val node = captured as DragNode?
                    val orientation = field4 as LayoutOrientation?
                    val handler = DragHandler(dragScope, node, orientation)
                    resumeLabel = 1
                    if (source.drag(handler, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Calls the node's onDragStopped with the receiver scope and one velocity component
            // chosen by orientation. The velocity is first multiplied by 1.0, so the packed pair
            // keeps its values.
            11 -> {
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = field1 as TaskScope?
                    val onStopped = (field2 as DragNode).onDragStopped
                    // For a packed velocity of (120, -300), Vertical passes -300.0 to the
                    // callback. Any other orientation, null included, passes 120.0.
                    val velocity = OffsetMath.times(1.0f, (captured as DragVelocity).packedValue)
                    val orientation = field4 as LayoutOrientation?
                    DragDefaults.NO_OP
                    val component = if (orientation == LayoutOrientation.Vertical) OffsetMath.y(velocity) else OffsetMath.x(velocity)
                    val boxed: Any = component
                    resumeLabel = 1
                    if (onStopped.invoke(scope, boxed, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Stores an acknowledgement as the text id:status:scope in the key-value backend,
            // under the captured bucket and a key derived from field4. Status is 'acknowledged' or
            // 'pending', and a null scope is written as 'whole'. For example, id 7, not
            // acknowledged, with no scope becomes '7:pending:whole'.
            12 -> {
                val ack = field1 as Acknowledgement
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val status = if (ack.acknowledged) "acknowledged" else "pending"
                    val scope = ack.scope
                    val scopeName = if (scope == null) "whole" else scope
                    val ackStore = field2 as AckStore
                    val storage = ackStore.storage
                    val bucket = captured as String?
                    val key = AckStore.keyFor(ackStore, field4 as String?)
                    val payload = TextEncoding.encode("${ack.id}:$status:$scopeName")
                    resumeLabel = 1
                    if ((storage.backend as KeyValueStore).put(bucket, key, payload, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Handles one command for block 14's custom policy. Ordinal 0 collects upstream into
            // the shared state. Ordinal 1 does nothing. Ordinal 2 resets the replay when the
            // initial value is NO_VALUE, and otherwise emits that initial value. Any other ordinal
            // reaches noWhenBranchMatched.
            13 -> {
                val shared = captured as SharedState
                val command = field1 as ShareCommand?
                val state = resumeLabel
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultKt.throwOnFailure(result)
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = field2 as DataFlow
                        // The command is cleared before collecting, since the resume path returns
                        // Unit without reading it.
                        field1 = null
                        resumeLabel = 1
                        return if (upstream.collect(shared, this) === suspended) suspended else unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        val initial = field4
                        if (initial === Sentinels.NO_VALUE) {
                            shared.resetReplay()
                            return unit
                        }
                        shared.tryEmit(initial)
                        return unit
                    }
                    Errors.noWhenBranchMatched()
                }
                return null
            }
            // Starts collecting upstream into the shared state according to the policy. EAGERLY
            // collects at once (label 1). LAZILY waits for the first positive subscriber count
            // (label 2) and then collects (label 3). Any other policy turns subscriber counts into
            // commands and hands each distinct command to a mode-13 task through collectLatest
            // (label 4).
            14 -> {
                val upstream = field2 as DataFlow
                val shared = captured as SharedState?
                val state = resumeLabel
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val policy = field1 as StartPolicy?
                    if (policy === StartPolicies.EAGERLY) {
                        resumeLabel = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (policy !== StartPolicies.LAZILY) {
                        // Custom policy: react to its commands derived from the subscriber count.
                        val subscribers = (shared as SharedStateBase).subscriptionCount()
                        val commands = CommandMapper(policy, null)
                        FlowDefaults.DEFAULT_CONCURRENCY
                        val overflow = OverflowStrategy.SUSPEND
                        val context = EmptyTaskContext.INSTANCE
                        val commandFlow = TransformFlow(commands, subscribers, context, -2, overflow)
                        val filter = DropFilter(2, null, 9)
                        val distinct = Flows.distinctUntilChanged(Flows.distinctUntilChanged(FilteredFlow(commandFlow, filter, 3)))
                        val initial = field4
                        // The mode-13 task has no completion of its own. Each command reaches it
                        // as the invoke receiver, which create stores in field1, and every copy
                        // reuses the same upstream, shared state and initial value.
                        val onCommand = CoroutineTask(upstream, shared, initial, null, 13)
                        resumeLabel = 4
                        if (Flows.collectLatest(distinct, onCommand, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val subscribers = (shared as SharedStateBase).subscriptionCount()
                    val firstSubscriber = PositiveCount(2, null, 1)
                    resumeLabel = 2
                    if (Flows.first(subscribers, firstSubscriber, this) === suspended) {
                        return suspended
                    }
                }
                // Reached both after LAZILY's first subscriber arrives directly and after resuming
                // at label 2.
                resumeLabel = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Imports an image from the receiver ImageInput, wrapped as an InputImageSource, and
            // reports progress through the captured function. On both the direct path and the
            // resume path, the result is put into the ObjectHolder from field4 and also returned.
            15 -> {
                val input = field1 as ImageInput?
                val state = resumeLabel
                val imported: Any?
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    imported = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val importer = field2 as ImageImporter?
                    val source = InputImageSource(input)
                    val onProgress = captured as Function0<*>?
                    field1 = null
                    resumeLabel = 1
                    imported = ImageImporter.importImage(importer, source, onProgress, this)
                    if (imported === suspended) {
                        return suspended
                    }
                }
                (field4 as ObjectHolder).value = imported as ImportedImage?
                return imported
            }
            // Saves the bitmap. With no target Uri it runs a BitmapExportContinuation on the IO
            // scheduler (label 1); with a target it writes through saveToUri (label 2). If
            // isActive still returns true afterwards, it posts an ExportEvent saying SavedToPhotos
            // or SavedToFile.
            16 -> {
                val bitmap = field4 as Bitmap?
                val viewModel = captured as RecordingCoordinator
                val target = field2 as Uri?
                val isActive = field1 as Function0<*>
                val state = resumeLabel
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    if (target == null) {
                        val store = viewModel.preferences
                        field1 = isActive
                        resumeLabel = 1
                        Dispatchers.IO
                        @Suppress("UNCHECKED_CAST")
                        val saved = ContextSwitch.withContext(IoScheduler.INSTANCE, BitmapExportContinuation(store, isActive as () -> Unit, bitmap!!) as Function2<Any?, Continuation<*>, Any?>, this)
                        if (saved === suspended) {
                            return suspended
                        }
                    } else {
                        val store = viewModel.preferences
                        field1 = isActive
                        resumeLabel = 2
                        if (store.saveToUri(target, bitmap, isActive, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (state != 1 && state != 2) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                // isActive is read again after the save, so an export that finishes once it has
                // turned false posts no event.
                if (isActive.invoke() as Boolean) {
                    val events = viewModel.events
                    val exportResult = if (target == null) ExportResult.SavedToPhotos else ExportResult.SavedToFile
                    val event = ExportEvent(exportResult, 1)
                    events.update(null, event)
                }
                return unit
            }
            // Calls finishSession with the two captured UUIDs through an ImageTranslationApi built
            // from the receiver client and the Action in field2. It ends with Unit once that call
            // completes.
            17 -> {
                val client = field1 as ApiClient?
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The image translation API: the session's finish under the second request id.
                    val service = ImageTranslationApi(client!!, field2 as Action)
                    val sourceId = captured as UUID?
                    val targetId = field4 as UUID?
                    field1 = null
                    resumeLabel = 1
                    if (callSuspend(this) { service.finishSession(sourceId!!, targetId!!) } === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Uploads the imported image for the captured UUID through an ImageTranslationApi
            // built from the receiver client, and returns the upload's response, or the marker if
            // it suspends.
            18 -> {
                val client = field1 as ApiClient?
                val state = resumeLabel
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The image translation API: a frame's upload.
                    val service = ImageTranslationApi(client!!, field2 as Action)
                    val targetId = captured as UUID?
                    val image = field4 as ImportedImage?
                    field1 = null
                    resumeLabel = 1
                    response = callSuspend(this) { service.uploadFrame(targetId!!, image!!) }
                }
                return response
            }
            // Uploads under the receiver key, then releases that key in the store whatever
            // happened. After a successful upload, the release resumes at label 2 and the block
            // returns Unit. After a failure, the error is saved in field1, the release resumes at
            // label 3, and the error is then rethrown.
            19 -> {
                val store = field4 as KeyReleaser
                val key = field2 as String?
                val state = resumeLabel
                var failure: Throwable? = null
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    try {
                        val uploader = captured as Uploader
                        field2 = key
                        resumeLabel = 1
                        if (uploader.upload(key, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (state == 1) {
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else if (state == 2) {
                    ResultKt.throwOnFailure(result)
                    return unit
                } else if (state == 3) {
                    // Label 3 follows a release that came after a failed upload. If the release
                    // itself failed, that failure is thrown first; otherwise the saved upload
                    // error is rethrown.
                    val error = field1 as Throwable
                    ResultKt.throwOnFailure(result)
                    throw error
                } else {
                    Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The key is released whether or not the upload succeeded.
                if (failure != null) {
                    field2 = null
                    field1 = failure
                    resumeLabel = 3
                    if (store.release(key, this) !== suspended) {
                        throw failure
                    }
                    return suspended
                }
                field2 = null
                resumeLabel = 2
                if (store.release(key, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Consent check. It loads the AccessStatus under the lock (label 1) and refreshes
            // (label 2). Unless the status is accepted and matches the previous status in field4,
            // it marks the screen's status as unaccepted and asks for access again (label 3). A
            // false answer ends the block; otherwise onGranted or onDenied runs according to the
            // status's accepted flag.
            20 -> {
                val viewModel = captured as AccessViewModel
                val isActive = field2 as Function0<*>?
                val state = resumeLabel
                val status: AccessStatus
                var proceed = true
                if (state == 3) {
                    status = field1 as AccessStatus
                    ResultKt.throwOnFailure(result)
                    proceed = result as Boolean
                } else {
                    if (state == 2) {
                        status = field1 as AccessStatus
                        ResultKt.throwOnFailure(result)
                    } else {
                        val loaded: Any?
                        if (state == 1) {
                            ResultKt.throwOnFailure(result)
                            loaded = result
                        } else if (state == 0) {
                            ResultKt.throwOnFailure(result)
                            val dependencies = viewModel.dependencies
                            field2 = isActive
                            resumeLabel = 1
                            // The dependency triple is split up: second is the lock, third goes
                            // into withLock with it, and first feeds the profile block that
                            // produces the status.
                            val lock = dependencies.second as LockSource
                            // FeatureSession hands its consent source (an AccessStatusSource) and its session guard.
                            val sessions = dependencies.third
                            val profiles = dependencies.first
                            loaded = Locks.withLock(lock, sessions, ProfileBlock(profiles, isActive, null, 5), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        status = loaded as AccessStatus
                        field2 = isActive
                        field1 = status
                        resumeLabel = 2
                        if (AccessViewModel.refresh(isActive, this) === suspended) {
                            return suspended
                        }
                    }
                    // A null previous status counts as a match. An accepted status with nothing to
                    // compare against therefore skips the re-request and goes straight to
                    // onGranted.
                    var unchanged = false
                    if (status.accepted) {
                        val previous = field4 as AccessStatus?
                        if (previous == null || previous.matchesPolicy(status)) {
                            unchanged = true
                        }
                    }
                    if (!unchanged) {
                        val events = viewModel.uiEvents
                        // Before asking again, the screen's current state is copied with its
                        // status replaced by the unaccepted form of status, and the copy is pushed
                        // to uiEvents.
                        val updated = ConsentState.copy(
                            viewModel.screen.state.getValue() as ConsentState, null, AccessStatus.unaccepted(status), null, 5
                        )
                        events.update(null, updated)
                        field2 = null
                        field1 = status
                        resumeLabel = 3
                        val requested = AccessViewModel.requestAccess(viewModel, isActive, this)
                        if (requested === suspended) {
                            return suspended
                        }
                        proceed = requested as Boolean
                    }
                }
                if (!proceed) {
                    return unit
                }
                // status is the value saved before requestAccess, so that value picks between
                // onGranted and onDenied even when the request returned true.
                if (status.accepted) {
                    AccessViewModel.onGranted(viewModel, status)
                } else {
                    AccessViewModel.onDenied(viewModel, status)
                }
                return unit
            }
            // Imports from a content Uri through the captured Context's ContentResolver; any other
            // Uri throws ImportException with UNSUPPORTED. The import's return value, including
            // the suspension marker, is returned directly, and label 1 passes the resumed result
            // through.
            21 -> {
                val onProgress = field1 as Function0<*>?
                val state = resumeLabel
                if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    val importer = field2 as ImageImporter
                    val contentResolver = (captured as Context).contentResolver
                    val uri = field4 as Uri
                    field1 = null
                    resumeLabel = 1
                    // Only content:// URIs with an authority are accepted.
                    if (Equality.areEqual(uri.scheme, "content")) {
                        val authority = uri.authority
                        if (authority != null && !TextChecks.isBlank(authority)) {
                            return ImageImporter.importImage(importer, ContentImageSource(contentResolver, uri), onProgress, this)
                        }
                    }
                    throw ImportException(ImportErrorCode.UNSUPPORTED)
                }
                if (state == 1) {
                    ResultKt.throwOnFailure(result)
                    return result
                }
                Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A frame loop. Each frame runs a FrameStep over the target state, the target, the
            // scale holder and the scope through the context's frame clock. Whenever scale is 0,
            // it waits until an observed snapshot value becomes non-zero before the next frame. It
            // runs until cancelled, or until the context carries a frame guard.
            22 -> {
                val state = resumeLabel
                val scope: TaskScope?
                val scale: FloatHolder
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scale = field1 as FloatHolder
                        scope = field2 as TaskScope?
                        ResultKt.throwOnFailure(result)
                    } else {
                        scale = field1 as FloatHolder
                        scope = field2 as TaskScope?
                        ResultKt.throwOnFailure(result)
                        // Animations are disabled: wait until the scale becomes non-zero again.
                        if (scale.value == 0.0f) {
                            val scaleChanges = SnapshotFlows.observe(SnapshotReader(29, scope))
                            val nonZero = NonZeroFilter(2, null)
                            field2 = scope
                            field1 = scale
                            resumeLabel = 2
                            if (Flows.first(scaleChanges, nonZero, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = field2 as TaskScope?
                    scale = FloatHolder()
                    // Scale starts at 1, so the first frame runs without waiting. The loop reads
                    // it again after each frame.
                    scale.value = 1.0f
                }
                // Each pass rebuilds the FrameStep and saves the scope and scale in field2 and
                // field1, so label 1 or label 2 can restore them.
                while (true) {
                    val targetState = captured as MutableValueState?
                    val target = field4 as AnimationTarget?
                    val step = FrameStep(targetState, target, scale, scope, 9)
                    field2 = scope
                    field1 = scale
                    resumeLabel = 1
                    // A FRAME_GUARD entry in the context makes FrameErrors.raise run, and the loop
                    // leaves through break.
                    if (context.get(ContextKeys.FRAME_GUARD) != null) {
                        FrameErrors.raise()
                        break
                    }
                    if (FrameClocks.of(context).withFrameNanos(step, this) === suspended) {
                        return suspended
                    }
                    if (scale.value == 0.0f) {
                        val scaleChanges = SnapshotFlows.observe(SnapshotReader(29, scope))
                        val nonZero = NonZeroFilter(2, null)
                        field2 = scope
                        field1 = scale
                        resumeLabel = 2
                        if (Flows.first(scaleChanges, nonZero, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Reached only through the frame-guard break.
                return null
            }
            // Sends a request through the receiver client with the three captured strings and an
            // empty map, and returns the response, or the marker if it suspends.
            23 -> {
                val client = field1 as ApiClient?
                val state = resumeLabel
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val path = field2 as String?
                    val query = captured as String?
                    val token = field4 as String?
                    field1 = null
                    resumeLabel = 1
                    // ApiClient.sendRequest with its arguments in this order: the method, the path and
                    // the JSON body, with no query parameters.
                    @Suppress("UNCHECKED_CAST")
                    response = callSuspend(this) {
                        client!!.sendRequest(path!!, query!!, token!!, EmptyMapObject.INSTANCE as Map<String, String>)
                    }
                }
                return response
            }
            // POSTs the captured body to the captured path with the token string and an empty map,
            // and returns the response, or the marker if it suspends.
            24 -> {
                val client = field1 as ApiClient?
                val state = resumeLabel
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                        response = result
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val path = field2 as String?
                    val body = captured as RequestBody?
                    val token = field4 as String?
                    field1 = null
                    resumeLabel = 1
                    @Suppress("UNCHECKED_CAST")
                    response = callSuspend(this) {
                        client!!.send("POST", path!!, body!!, token!!, EmptyMapObject.INSTANCE as Map<String, String>)
                    }
                }
                return response
            }
            // Collects the EventStream held as the second element of the Pair in field1, using a
            // TrackerCollector over the tracker, the host state and the visibility state. A null
            // pair or tracker returns Unit without collecting anything.
            25 -> {
                val state = resumeLabel
                var outcome: Any? = unit
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = field1 as Pair<*, *>?
                    if (holder != null) {
                        val tracker = field2 as JobTracker?
                        if (tracker != null) {
                            val events = holder.second as EventStream
                            val host = captured as HostState?
                            val visible = field4 as MutableValueState?
                            val collector = TrackerCollector(tracker, host, visible, 4)
                            resumeLabel = 1
                            if (events.collect(collector, this) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                return outcome
            }
            // Looks up the keys the index holds for the receiver account id (label 1). Then, for
            // each key, it cancels the work unless the signed-in user's id, wrapped as a
            // LegalAccountId, equals that account id.
            26 -> {
                val accountId = field1 as String?
                val state = resumeLabel
                val keys: Any?
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    keys = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val index = field2 as KeyIndex
                    field1 = accountId
                    resumeLabel = 1
                    keys = index.keysFor(accountId, this)
                    if (keys === suspended) {
                        return suspended
                    }
                }
                val iterable = keys as Iterable<*>
                val remover = captured as DelegateAdapter
                val sessions = field4 as AuthSessionManager
                // Remove every key unless the signed-in account is the requested one.
                for (key in iterable) {
                    // The session state is read again for every key, so a sign-in to this account
                    // during the loop stops the remaining cancellations. When nobody is signed in,
                    // the comparison is null against the account id, so every key is cancelled.
                    val current = sessions.sessionState.value
                    val session = if (current is SignedInState) current else null
                    val currentId = session?.id?.userId
                    if (!Equality.areEqual(if (currentId != null) LegalAccountId.build(currentId) else null, accountId)) {
                        remover.cancelWork(key as String)
                    }
                }
                return unit
            }
            27 -> return verifyAccountUnchanged(result)
            28 -> return decodeOrientedBitmap(result)
            else -> {
                // Runs the action on the request's payload only while the current account equals
                // the request's account. Both this and the scope's activity are checked before and
                // after the action. A change of account at either point fails with 'Legal account
                // changed', so a result produced under another account is not returned.
                val accounts = field2 as LegalAccountSource
                val request = captured as LegalRequest
                val scope = field1 as TaskScope?
                val state = resumeLabel
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        Check.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    response = result
                } else {
                    ResultKt.throwOnFailure(result)
                    ScopeUtils.ensureActive(scope)
                    if (!Equality.areEqual(accounts.currentAccount(), request.account)) {
                        Errors.error("Legal account changed")
                        return null
                    }
                    val action = field4 as SuspendBiFunction
                    val payload = request.payload
                    field1 = scope
                    resumeLabel = 1
                    response = action.invoke(payload, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                ScopeUtils.ensureActive(scope)
                if (Equality.areEqual(accounts.currentAccount(), request.account)) {
                    return response
                }
                Errors.error("Legal account changed")
                return null
            }
        }
    }

    /**
     * Starts a block. Mode -1 runs invoke(scope) as a coroutine body. Every other mode creates a
     * fresh instance with the receiver and runs its first step with Unit. Modes 1 and 22 discard
     * that step's return value and always report COROUTINE_SUSPENDED to the caller.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val suspended = CoroutineSignal.COROUTINE_SUSPENDED
        val unit = Unit
        when (mode) {
            // A task run by invoke(scope), launched as a block: its body runs on the launch's scope.
            -1 -> {
                val scope = receiver as CoroutineScope
                // The lambda keeps the launch's scope, so invoke(scope) sees it.
                // startCoroutineUninterceptedOrReturn runs the body on the calling thread and
                // returns either its result or the suspension marker.
                val body: suspend () -> Any? = { invoke(scope) }
                @Suppress("UNCHECKED_CAST")
                return body.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
            }
            // Block 1 can only end by suspending or by Unreachable.fail, so the caller is told it
            // suspended.
            1 -> {
                val scope = receiver as InputScope?
                (create(completion as Continuation<*>?, scope) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
            10 -> {
                val dragScope = receiver as DragScope?
                return (create(completion as Continuation<*>?, dragScope) as CoroutineTask).invokeSuspend(unit)
            }
            13 -> {
                val command = receiver as ShareCommand?
                return (create(completion as Continuation<*>?, command) as CoroutineTask).invokeSuspend(unit)
            }
            15 -> {
                val input = receiver as ImageInput?
                return (create(completion as Continuation<*>?, input) as CoroutineTask).invokeSuspend(unit)
            }
            16, 20, 21 -> {
                val isActive = receiver as Function0<*>?
                return (create(completion as Continuation<*>?, isActive) as CoroutineTask).invokeSuspend(unit)
            }
            17, 18, 23, 24 -> {
                val client = receiver as ApiClient?
                return (create(completion as Continuation<*>?, client) as CoroutineTask).invokeSuspend(unit)
            }
            19, 27 -> {
                val text = receiver as String?
                return (create(completion as Continuation<*>?, text) as CoroutineTask).invokeSuspend(unit)
            }
            // The LegalAnalysisController hands the account that left; its owner hash is the
            // owner the key index looks up.
            26 -> {
                val account = receiver as LegalAccount?
                return (create(completion as Continuation<*>?, account?.ownerIdHash) as CoroutineTask).invokeSuspend(unit)
            }
            22 -> {
                val scope = receiver as TaskScope?
                (create(completion as Continuation<*>?, scope) as CoroutineTask).invokeSuspend(unit)
                return suspended
            }
            else -> {
                // The remaining modes, including 0, 2 to 9, 11, 12, 14, 25, 28 and 29, take a
                // TaskScope receiver. Those whose create branch does not store value ignore it.
                val scope = receiver as TaskScope?
                return (create(completion as Continuation<*>?, scope) as CoroutineTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Runs the job for kind, with field1 as the owning object and field3 as the payload. Kind 9
     * alone returns a value of its own, the timeout result. Every other path returns Unit, either
     * early or at the end.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {
            when (kind) {
                // Runs the manager's cleanup and sets closed to false. It then sets a session
                // state only while the manager's generation still equals key:
                // SessionFailed('local_cleanup_failed') if cleanup threw. Otherwise a SignedOut
                // built from the config, keeping the notice of an existing SignedOut, or
                // SessionFailed('session_expired') when there is no config.
                0 -> {
                    val manager = field3 as AuthSessionManager
                    // runCatching catches every Throwable from the cleanup, so any failure there
                    // becomes a failed session state instead of propagating.
                    val result = runCatching { manager.cleanupRunner.run() }
                    manager.closed = false
                    // A different generation means a newer session change has started, so this
                    // result is dropped, although closed has already been cleared.
                    if (manager.generation == key) {
                        manager.sessionState.value = if (result.isFailure) {
                            SessionFailed("local_cleanup_failed")
                        } else {
                            val notice = (manager.sessionState.value as? SignedOut)?.notice
                            manager.config?.let { SignedOut(it, notice, false) }
                                ?: SessionFailed("session_expired")
                        }
                    }
                }

                // Logs, waits, then calls the payload function with 0.
                1 -> {
                    Log.d("CXCP", "Finalizing $scope in $key ms")
                    // key is treated as milliseconds, and a zero or negative key does not wait.
                    delay(key)
                    @Suppress("UNCHECKED_CAST")
                    (field3 as (Long) -> Any?).invoke(0L)
                }

                // Dispatches a PackedValue made from key on the node's dispatcher, together with
                // the scope.
                2 -> {
                    (field3 as DispatchNode).dispatcher.dispatch(scope, PackedValue(key))
                }

                3 -> {
                    // The account page's start under LoginViewModel's names (StartLoginContinuation):
                    // the session's account, then the sign-in config, each applied only while the
                    // request (key, the generation) is still current.
                    StartLoginContinuation(field1 as LoginViewModel, key, field3 as IdentityInfo, null, 3).invoke(scope)
                }

                // For the username in field3, it awaits any pending check. A check that returns
                // false sets loading to true, if this request is still current, and stops.
                // Otherwise, while current, it clears loading and loads a session when none is
                // held, publishing it only if active. It then closes whichever session it has if
                // that session is active.
                4 -> {
                    val owner = field1 as OfflineLoginOwner
                    val loadingFlow = owner._isLoading
                    val username = field3 as String
                    val pending = owner.pendingChecks[username]
                    if (pending != null && !pending.await()) {
                        // Both conditions are required: key must still equal the owner's
                        // generation and the owner's key must still be this username, so a newer
                        // request or another user is left alone.
                        if (key == owner.generation && owner.key == username) {
                            loadingFlow.value = true
                        }
                        return Unit
                    }
                    if (key == owner.generation && owner.key == username) {
                        loadingFlow.value = false
                        var current = owner.currentSession.value
                        if (current == null) {
                            current = owner.sessionLoader.load(username)
                            // Throws IllegalArgumentException when the loader returns a session
                            // for a different user.
                            require(current.key == username)
                            if (current.isActive) {
                                owner.mutableCurrentSession.value = current
                            }
                        }
                        if (current.isActive) {
                            current.close()
                        }
                    }
                }

                // Translates the entry's text through runAuthorized. Then, while the view model is
                // attached and key is still its translationRequestId, it fetches the latest
                // translation and writes it into uiState. A failure other than cancellation resets
                // the translation and sets an error message, again only for the current request.
                5 -> {
                    val viewModel = field1 as TaskPageViewModel
                    val entry = field3 as TranslationEntry
                    try {
                        val translator = viewModel.translator
                        val text = entry.text
                        val manager = translator.sessionManager
                        val tag = translator.tag
                        runAuthorized(
                            manager,
                            tag,
                            TranslateBlock(manager, tag, translator.client, text, translator.store, translator, null),
                        )
                        // Checked before and after fetchLatest, because the view can detach or a
                        // newer request can start while either call is running.
                        if (!viewModel.isAttached || key != viewModel.translationRequestId) {
                            return Unit
                        }
                        val latest = viewModel.translator.fetchLatest()
                        val state = viewModel.uiState
                        if (!viewModel.isAttached) {
                            return Unit
                        }
                        if (key == viewModel.translationRequestId) {
                            val value = state.value
                            var message = state.value.message
                            // Only these two messages are cleared; any other message stays next to
                            // the new translation.
                            if (
                                message == ResourceText(2131690252, emptyList<Any>()) ||
                                message == ResourceText(2131690247, emptyList<Any>())
                            ) {
                                message = null
                            }
                            state.value = value.copy(translation = latest, message = message)
                        }
                    } catch (error: CancellationException) {
                        // Cancellation is rethrown before the general handler, so a cancelled
                        // request never resets the translation or shows an error.
                        throw error
                    } catch (error: Exception) {
                        if (viewModel.isAttached && key == viewModel.translationRequestId) {
                            viewModel.resetTranslation()
                            val state = viewModel.uiState
                            state.value = state.value.copy(message = ResourceText(2131690252, emptyList<Any>()))
                        }
                    }
                }

                // Loads tier options for the task's kind and normalizes them. They are applied
                // only while attached, while key equals tierRequestId, and while the current task
                // is still this task. Applying them clears one specific message, stores the list
                // and reconciles the selected tier.
                6 -> {
                    val viewModel = field1 as TaskPageViewModel
                    val task = field3 as UserTask
                    val state = viewModel.uiState
                    try {
                        val repository = viewModel.taskRepository
                        val taskKind: UserTaskKind = task.kind
                        val options = runAuthorized(
                            repository.sessionManager,
                            repository.tag,
                            TierOptionsBlock(taskKind, repository.api, null, 11),
                        )
                        val list: List<TierOption> = normalizeOptions(options)
                        if (
                            viewModel.isAttached &&
                            key == viewModel.tierRequestId &&
                            viewModel.currentTask()?.task == task
                        ) {
                            val value = state.value
                            val message = state.value.message
                            state.value = value.copy(
                                message = if (message != ResourceText(2131690325, emptyList<Any>())) message else null,
                                tierOptions = list,
                            )
                            val selected = requireNotNull(viewModel.currentTask()).selectedTier
                            // Pick the only matching available tier; none if zero or several match.
                            val option = if (selected == null) {
                                list.singleOrNull {
                                    it.available && it.isDefault && it.tier != ModelTier.PRECISION
                                }
                            } else {
                                list.singleOrNull { it.available && it.tier == selected.tier }
                            }
                            if (option != selected) {
                                viewModel.onEvent(SelectTierEvent(option))
                            }
                        }
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        // On failure for the current request, the options become empty and the
                        // message is set; the selected tier is left as it was.
                        if (viewModel.isAttached && key == viewModel.tierRequestId) {
                            state.value = state.value.copy(
                                message = ResourceText(2131690325, emptyList<Any>()),
                                tierOptions = emptyList(),
                            )
                        }
                    }
                }

                // Opens the proposal session for the id in field3, passing key along.
                7 -> {
                    val viewModel = field1 as ProposalViewModel
                    val proposalId = field3 as String
                    viewModel.openSession(proposalId, key, null)
                }

                // Requests a password-reset OTP for the state's phone number and dial code. The
                // locale is 'lo-LA' when the handler's language is 'lo', and 'zh-CN' otherwise. If
                // the handler is still current for key afterwards, it stores the challenge id,
                // sets the expiry and resend deadline, marks the state 'otp_sent' and starts the
                // countdown.
                8 -> {
                    val handler = field1 as PasswordResetHandler
                    val request = field3 as PasswordResetState
                    try {
                        if (!handler.isCurrent(key)) {
                            return Unit
                        }
                        val repository: AuthRepository = handler.authRepository
                        val otpRequest = OtpRequest(
                            Objects.requireNonNull(request.phoneNumber())!!,
                            request.dialCode,
                            OtpPurpose.PasswordReset,
                            if (handler.localeProvider().language == "lo") "lo-LA" else "zh-CN",
                        )
                        val response = repository.api.requestPhoneOtp(otpRequest)
                        if (!handler.isCurrent(key)) {
                            return Unit
                        }
                        handler.otpToken = response.challengeId
                        // Seconds are turned into milliseconds on top of the handler's clock. For
                        // expiresInSeconds 300 and a clock reading of 1000000, the expiry is 300 *
                        // 1000 + 1000000 = 1300000.
                        handler.otpExpiresAt = response.expiresInSeconds * 1000L + handler.clock()
                        handler.resendTimer.deadline = response.resendAfterSeconds * 1000L + handler.clock()
                        handler.mutableState.value = handler.state.value.copy(status = "otp_sent")
                        handler.startCountdown()
                    } catch (error: Exception) {
                        // Cancellation is rethrown. Other failures reach handleFailure only while
                        // this request is current, so a request that has been replaced fails
                        // silently.
                        if (error is CancellationException) {
                            throw error
                        }
                        if (handler.isCurrent(key)) {
                            handler.handleFailure(error)
                        }
                    }
                }

                // Starts the payload handler in an async on the host's scope and dispatcher, then
                // runs an AwaitBlock over the deferred inside withTimeout, with key as the limit
                // in milliseconds.
                9 -> {
                    val viewModel = field1 as HandlerHost
                    val handler = field3 as suspend () -> Any?
                    val deferred = viewModel.scope.async(
                        viewModel.dispatcher,
                        block = HandlerBlock(3, null, handler),
                    )
                    // If the limit passes, withTimeout throws TimeoutCancellationException. The
                    // async was started in the host's scope, not this one, so it is not a child of
                    // the timeout.
                    return withTimeout(key, AwaitBlock(deferred, null, 7))
                }

                else -> {
                    // The playback service's position updates for generation key (ServiceTask kind
                    // 10): every 500 ms, the player's position moves the Lao request's progress.
                    ServiceTask(field3 as TranslationPlaybackService, key, null, 10).invoke(scope)
                }
            }
            // Reached by every kind except 9 and the paths that return early.
            return Unit
    }
}
