package unnamed

import android.content.ContentResolver
import android.database.ContentObserver

/**
 * What a screen's effect undoes when it leaves (the DisposableEffect results MultiActionContinuation's kinds return),
 * by kind: 3 stops the playback of the history entry it followed, 6 takes an OCR status off its tracker (the tracker
 * stays active while it holds any), 7 stops watching the animation scale setting, 8 drops the key from its state
 * registry, 10 clears the state the effect kept, 12 unbinds the camera session.
 */
class ContinuationCarrier(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : jh2 {
    override fun a(): Any {
        when (kind) {
            3 -> (first as TranslationPlaybackController).stopForSubtitle(second as String)
            6 -> {
                val tracker = first as StatusTracker
                tracker.entries.remove(second)
                tracker.active.value = tracker.entries.isNotEmpty()
            }
            7 -> (first as ContentResolver).unregisterContentObserver(second as ContentObserver)
            8 -> (first as StateRegistry).keys.remove(second)
            10 -> (first as MutableState<Any?>).value = null
            else -> (first as CaptureSession).unbindAll()
        }
        return Unit
    }
}
