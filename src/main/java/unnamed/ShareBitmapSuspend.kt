/*
 * Saves a bitmap through the coordinator's image saver and then posts the saved Uri as a share
 * event. The event is posted only while the coroutine is still active and the check passed to
 * invoke returns true. The check is kept in isActive across suspension. If anything fails after
 * the save has produced a Uri, the error is stored in pendingError and IndexedSuspendLambda runs
 * for that Uri under NonCancellable. The label-3 branch then rethrows the stored error once that
 * step finishes.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import unnamed.SuspendLambda as CoroutineLambda

class ShareBitmapSuspend(
    val coordinator: RecordingCoordinator,
    val bitmap: Bitmap,
    completion: CoroutineContinuation?,
) : CoroutineLambda(2, completion), SuspendFunction {
    /**
     * Error kept across the NonCancellable step and rethrown by the label-3 branch.
     */
    var pendingError: Throwable? = null
    var sharedFlag: Int = 0
    var label: Int = 0
    /**
     * Holds the validity check passed to invoke, not a Boolean. It is cleared before the
     * NonCancellable step.
     */
    var isActive: Any? = null

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val lambda = ShareBitmapSuspend(coordinator, bitmap, completion)
        lambda.isActive = value
        return lambda
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val check = isActive as ZeroArgFunction?
        val state = label
        val coordinator = coordinator
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val flag: Int
        var failure: Throwable? = null
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(outcome)
                flag = 0
                try {
                    val saver = coordinator.imageSaver
                    val name = coordinator.name
                    val image = bitmap
                    // The check and label are stored before the save, so a suspended save resumes
                    // into the label-1 branch with the check still available.
                    isActive = check
                    sharedFlag = 0
                    label = 1
                    outcome = saver.saveBitmap(name, image, check, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                }
            }

            1 -> {
                flag = sharedFlag
                try {
                    // A failed save comes back here. With no Uri yet, it is rethrown without the
                    // NonCancellable step.
                    ResultUtils.throwOnFailure(outcome)
                } catch (e: Throwable) {
                    failure = e
                }
            }

            2 -> {
                (pendingError as Any?) as Uri?
                ResultUtils.throwOnFailure(outcome)
                return UnitValue.INSTANCE
            }

            3 -> {
                val error = pendingError
                ResultUtils.throwOnFailure(outcome)
                // Resumed after the NonCancellable step. A failure of that step is thrown first;
                // otherwise the stored error is rethrown.
                throw error!!
            }

            else -> {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var uri: Uri? = null
        if (failure == null) {
            try {
                uri = outcome as Uri?
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure == null) {
            try {
                // Checked after saving and just before posting: a cancelled job or a false check
                // keeps the event from being posted.
                context.ensureActive()
                if (!(check!!.invoke() as Boolean)) {
                    throw CancellationException("Image share context changed")
                }
                coordinator.shareEvents.post(ShareEvent.of(uri))
                return UnitValue.INSTANCE
            } catch (e: Throwable) {
                failure = e
            }
        }
        val error = failure!!
        // The image was already saved but sharing failed: clean it up before rethrowing.
        if (flag == 0 && uri != null) {
            isActive = null
            pendingError = error
            sharedFlag = flag
            label = 3
            // NonCancellable lets this step run even when the failure is itself a cancellation.
            // Example: the save returns a Uri, then the check returns false. The
            // CancellationException is stored, and after the step resumes at label 3 that same
            // exception is thrown.
            if (ContextSwitch.withContext(NonCancellable, IndexedSuspendLambda(coordinator, uri, null, 9), this) === suspended) {
                return suspended
            }
        }
        throw error
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val check = value as ZeroArgFunction?
        return (create(completion as CoroutineContinuation?, check) as ShareBitmapSuspend).invokeSuspend(UnitValue.INSTANCE)
    }
}
