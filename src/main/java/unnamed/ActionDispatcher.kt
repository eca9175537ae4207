/*
 * A single FlowCollector whose kind, fixed at construction, picks how target is cast and what each
 * emitted value does: forwarding events, storing a session snapshot, setting a level, refreshing a
 * service notification, or dispatching camera messages. Each kind casts target to one type, so
 * pairing a kind with the wrong target ends in a ClassCastException on the first value.
 */
package unnamed

import android.os.Build
import android.view.View

import cn.brisarel.mobile.platform.audio.RecordingForegroundService
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action as SessionCheck
import unnamed.RecordingSnapshot as SessionState

class ActionDispatcher(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    /**
     * Under the manager's mutex, the snapshot is stored only if it is null or its id equals the
     * pending request's id, or, with none pending, the active session's start id. A snapshot from
     * an earlier session is dropped. Unlocking in finally releases the mutex even if the write
     * throws.
     */
    suspend fun clearSession(session: SessionState?) {
        val manager = this.target as SessionManager
        val mutex = manager.mutex
        mutex.lock()
        try {
            val pending = manager.pendingRequest
            val currentId: String? = if (pending != null) pending.id else manager.activeSession?.start?.id
            if (session == null || session.id == currentId) {
                manager.sessionState.value = session
            }
            return Unit
        } finally {
            mutex.unlock(null)
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val helper = this.target as SharedHelper
                // On SDK levels below 34 the value is consumed with no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    helper.getInputMethodManager().startStylusHandwriting(helper.target as View)
                }
                return
            }

            1 -> {
                val router = this.target as EventRouter
                val events = router.events
                // Only UpdateEvent and ResetEvent are re-emitted; CloseEvent goes to the close
                // handler, and any other value is ignored.
                if (value is UpdateEvent) {
                    events.emit(value)
                } else if (value is ResetEvent) {
                    events.emit(value)
                } else if (value is CloseEvent) {
                    router.closeHandler.handle(Unit)
                }
                return
            }

            2 -> return clearSession(value as SessionState?)
            3 -> {
                (this.target as JobHolder).kind = value
                // Throwing from emit ends the collection, so only the first value is stored.
                throw SuspendAbort(this)
            }

            4 -> {
                // Each value triggers a recheck of the session condition; a false result is
                // reported as "Speech session changed".
                if (!((this.target as SessionCheck).getOrThrow() as Boolean)) {
                    Logger.fail("Speech session changed")
                }
                return
            }
            5 -> {
                val event = value as UiEvent
                (this.target as OcrSessionManager).submitText(Coroutines.getMessageText(event))
                return
            }

            6 -> {
                (this.target as LegalAnalysisController).refreshSession()
                return
            }

            7 -> {
                // Accepts any Number; an Int 3 is stored as 3.0f.
                val floatValue = (value as Number).toFloat()
                (this.target as LevelTracker).level.set(floatValue)
                return
            }

            8 -> {
                val service = this.target as RecordingForegroundService
                val noFlags = RecordingForegroundService.NO_FLAGS
                // Here and in kind 9 the emitted value is not used; each emission only refreshes
                // the notification.
                service.updateNotification()
                return
            }

            9 -> {
                val service = this.target as TranslationPlaybackService
                val actions = TranslationPlaybackService.PLAYBACK_ACTIONS
                service.updateNotification()
                return
            }

            else -> {
                val message = value as PlaybackMessage
                val camera = this.target as VirtualCamera
                // Holding camera.lock keeps the currentPayload update and its dispatch together
                // relative to other code locking the same object.
                synchronized(camera.lock) {
                    when (message) {
                        is PayloadMessage -> {
                            // The payload is wrapped once, and the same wrapper is both stored and
                            // dispatched, so currentPayload matches what listeners receive.
                            val tracked =
                                TrackedPayload(message.payload as Payload)
                            camera.currentPayload = tracked
                            camera.dispatch(PayloadMessage(tracked))
                        }
                        else -> {
                            camera.dispatch(message)
                        }
                    }
                }
                return
            }
        }
    }

}
