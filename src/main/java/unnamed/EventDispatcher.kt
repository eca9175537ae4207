/*
 * Acts as a flow collector whose emit behaviour is chosen by the opcode given at construction,
 * with owner and state cast to whatever types that branch needs. One class covers camera
 * availability and connection messages, interaction tracking for ripples and flags, recording
 * notifications, navigation, offset animation and hand-off to a dispatcher. Each emitted value
 * goes through exactly one branch of the when, so the opcode must be paired with owner and state
 * objects of matching types, or the casts throw ClassCastException. Opcode 6 delegates to
 * handleTaskState, which merges a fetched draft and a new check result into the view model's state
 * flow.
 */
package unnamed

import android.app.NotificationManager
import android.util.Log
import cn.brisarel.mobile.platform.audio.RecordingForegroundService
import java.util.concurrent.CancellationException
import java.lang.Runnable as TaskB
import kotlin.coroutines.CoroutineContext as Key
import kotlinx.coroutines.CoroutineDispatcher as WaiterScope
import unnamed.AnyCollector as ValueCollector
import unnamed.AnimationSpecHolder as TimedSpec
import unnamed.ActiveNode as Analytics
import unnamed.ActiveNode as FlagHolder
import unnamed.CameraAvailable as TaskHolder
import unnamed.CameraConnection as Connection
import unnamed.CameraErrors as ErrorCode
import unnamed.CameraStateHolder as Handler2
import unnamed.CameraStatus as SessionState
import unnamed.CameraWaiters as TaskQueue
import unnamed.ComposeResource as TextResource
import unnamed.ComposeUtils3 as CoroutineUtils3
import unnamed.ConnectMessage as TaskMessageA
import unnamed.ConnectionError as TaskMessageC
import unnamed.ConnectionMessage as TaskMessage
import unnamed.CameraConnectionStatus as ConnState
import unnamed.DisconnectMessage as TaskMessageB
import unnamed.DragCancelled as TaskS
import unnamed.DraftFetchBlock as FetchBlock
import unnamed.FocusGained as TaskAdded
import unnamed.FocusLost as TaskRemoved
import unnamed.HoverEntered as TaskX
import unnamed.HoverExited as TaskZ
import unnamed.InteractionEvent as TaskEvent
import unnamed.InteractionFlags as StateFlags
import unnamed.InteractionList as ModifierHolder
import unnamed.LegalDraft as DraftSnapshot
import unnamed.NanosHolder as TaskY
import unnamed.NavigationBuilder as RouteOptions
import unnamed.NodeRefresh as NodeRefresher
import unnamed.PackedPosition as PackedOffset
import unnamed.PressInteraction as TaskE2
import unnamed.RecordingSnapshot as TaskE
import unnamed.ReferenceViewModel as LegalWorkbenchViewModel
import unnamed.RecordingStart as TaskF
import unnamed.ResultConsumer as Sink
import unnamed.RippleAlphaSource as ValueProvider
import unnamed.RippleLayer as AnimationState
import unnamed.RippleNode as IndicationHost
import unnamed.StartEvent as TaskU
import unnamed.StopEvent as TaskT
import unnamed.SuspendAbort as RetryException
import unnamed.UiEvent2 as TaskJ
import unnamed.WrapperA as TaskW
import unnamed.WrapperB as TaskV

class EventDispatcher(
    val opcode: Int,
    val owner: Any?,
    val state: Any?
) : ValueCollector {
    override suspend fun emit(arg: Any?) {
        when (opcode) {
            0 -> {
                val event = arg as TaskHolder
                // Only an availability event whose value equals the id string in owner wakes
                // waiters, and every listener in the queue is completed with Unit. The list is not
                // cleared here, so the same listeners are completed again on a later match.
                if (event.value == owner as String) {
                    Log.d("CXCP", TaskHolder.describe(event.value) + " has become available! Notifying listeners...")
                    val iterator = (state as TaskQueue).listeners.iterator()
                    while (iterator.hasNext()) (iterator.next() as TaskCallback).complete(Unit)
                }
                return Unit
            }
            1 -> {
                when (val message = arg as TaskMessage) {
                    is TaskMessageA -> {
                        val connection = (owner as JobHolder).value as Connection
                        val event = message as TaskMessageA
                        // The connection lock makes the status check and the config write atomic
                        // for all users of that lock. A connection that is CLOSING or CLOSED
                        // ignores the request; otherwise the config is stored before the connect
                        // loop is launched in the connection's scope, so the loop starts with it.
                        synchronized(connection.lock) {
                            if (connection.status != ConnState.CLOSING) {
                                if (connection.status == ConnState.CLOSED) return@synchronized
                                connection.config = event.config
                                CoroutineUtils3.launch(connection.scope, null, null, ConnectLoop(connection, null, 0), 3)
                            }
                        }
                    }
                    is TaskMessageB -> ((owner as JobHolder).value as Connection).disconnect()
                    is TaskMessageC -> {
                        ((owner as JobHolder).value as Connection).disconnect()
                        val event = message as TaskMessageC
                        // An error message first disconnects the connection, then records the
                        // outcome on the state holder under its lock, and this is skipped once the
                        // holder is released. Observers are notified of the new state before
                        // cleanup runs.
                        synchronized((state as Handler2).lock) {
                            if (!(state as Handler2).isReleased()) {
                                val error = event.error
                                if (error != null) {
                                    (state as Handler2).lastError = error
                                    val code = error.code
                                    // Codes 6, 1 and 2 count as a disconnect, any other code marks
                                    // the session FAILED, and a message with no error closes it.
                                    // For example code 2 yields DISCONNECTED while code 3 yields
                                    // FAILED.
                                    if (code == 6 || code == 1 || code == 2) {
                                        (state as Handler2).state = SessionState.DISCONNECTED
                                        Log.d("CXCP", "${(state as Handler2)} is disconnected")
                                    } else {
                                        (state as Handler2).state = SessionState.FAILED
                                        Log.d("CXCP", "${(state as Handler2)} encountered error: ${ErrorCode.describe(error.code)}")
                                    }
                                } else {
                                    (state as Handler2).state = SessionState.CLOSED
                                }
                                (state as Handler2).observers.notifyChanged()
                                (state as Handler2).cleanup()
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // On the first value the predicate in owner accepts, the value is stored in the
                // holder and RetryException is thrown with this collector. The exception leaves
                // emit, so collection stops at that value; a false result just lets the next value
                // through.
                if ((owner as suspend (Any?) -> Any?).invoke(arg) as Boolean) {
                    (state as JobHolder).value = arg
                    throw RetryException(this)
                }
                return Unit
            }
            3 -> {
                // The side-effect lambda in state finishes before the value is forwarded, so
                // downstream never sees a value ahead of its side effect. If the lambda throws,
                // the value is not forwarded.
                val downstream = owner as ValueCollector
                (state as suspend (Any?) -> Any?).invoke(arg)
                downstream.emit(arg)
                return Unit
            }
            4 -> {
                val event = arg as TaskEvent
                // owner holds the add events still in effect. A removal event removes the add
                // event it references through start, so an add and its matching removal cancel
                // out.
                val tasks = owner as ArrayList<Any?>
                if (event is TaskAdded) tasks.add(event)
                else if (event is TaskRemoved) tasks.remove(event.start)

                // The analytics node changes only when activity flips. The first add makes it
                // active and removing the last one makes it inactive, while further adds while
                // already active do nothing.
                val shouldBeActive = tasks.isNotEmpty()
                val analytics = state as Analytics
                if (shouldBeActive != (analytics.active)) { analytics.active = shouldBeActive; analytics.onActiveChanged() }
                return Unit
            }
            // The string is stored in the state holder before navigating to legal_analysis, so it
            // is already set when navigation runs.
            5 -> {
                (state as MutableState2).value = arg as String
                (owner as Router).navigate("legal_analysis", RouteOptions(28))
                return Unit
            }
            6 -> return handleTaskState(arg as TaskState)
            7 -> {
                val event = arg as TaskEvent
                val flagsTarget = state as StateFlags
                val holder = owner as ModifierHolder

                // TaskX, TaskAdded and TaskY are recorded in the holder, and each of the four end
                // event types removes the start event it references.
                if (event is TaskX || event is TaskAdded || event is TaskY) {
                    holder.add(event)
                }
                else if (event is TaskZ) holder.remove(event.start)
                else if (event is TaskRemoved) holder.remove(event.start)
                else if (event is TaskW) holder.remove(event.start)
                else if (event is TaskV) holder.remove(event.start)

                // Flags are rebuilt from scratch from what remains in the holder: TaskX
                // contributes 2, TaskAdded 1 and TaskY 4. A holder with one TaskX and one TaskY
                // yields 2 or 4 = 6, and an empty holder yields 0.
                var flags = 0

                // Only the first size entries of content are read.
                val elements = holder.content
                val size = holder.size
                var i = 0

                while (i < size) {
                    val element = elements[i] as TaskEvent
                    if (element is TaskX) flags = flags or 2
                    else if (element is TaskAdded) flags = flags or 1
                    else if (element is TaskY) flags = flags or 4

                    i++
                }

                flagsTarget.target.update(flags)
                return Unit
            }
            8 -> {
                val event = arg as TaskJ
                (owner as MutableState2).value = true
                (state as Sink).accept(event.payload)
                return Unit
            }
            9 -> {
                val notificationEvent = arg as TaskE?
                val request = owner as TaskF
                val actionId = request.id
                val service = state as RecordingForegroundService
                val stopping = service.stopping

                // Only a snapshot carrying the request's id refreshes notification 4101 and drives
                // the service. A null snapshot or another id leaves both alone.
                if (notificationEvent?.id == actionId) {
                    val notifier = service.notification
                    val notificationManager = notifier.manager as NotificationManager
                    notificationManager.notify(4101, notifier.build(request, notificationEvent!!))

                    val currentStatus = notificationEvent.status
                    // A finished snapshot, or one without a status, only refreshes the
                    // notification.
                    if (!notificationEvent.finished && currentStatus != null) {
                        // Ordinal 4 and ordinal 0 both stop recording, but compareAndSet on the
                        // shared stopping flag lets stopRecording run at most once across them.
                        // Ordinal 2 does nothing, ordinals 1 and 3 go to applyStatus with the
                        // action id, and any other ordinal throws.
                        when (currentStatus.ordinal) {
                            4 -> {
                                if (!stopping.compareAndSet(false, true)) return Unit
                                service.stopRecording()
                                return Unit
                            }
                            2 -> {
                                return Unit
                            }
                            1, 3 -> {
                                service.applyStatus(currentStatus, actionId)
                            }
                            0 -> {
                                if (stopping.compareAndSet(false, true)) {
                                    service.stopRecording()
                                }
                            }
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                return Unit
            }
            10 -> {
                val event = arg as TaskEvent
                val holder = owner as IndicationHost

                // Press events go straight to the host when it is attached, and otherwise wait in
                // pendingEvents.
                if (event is TaskE2) {
                    if (holder.attached) holder.handlePress(event) else holder.pendingEvents.add(event)
                }
                else {
                    // scope is read from the field state before the local below shadows that name.
                    // From here on, state means the animation layer.
                    val scope = state as TaskScope
                    // The layer is created once per host, copying clipped and provider from it and
                    // starting at value 0. It is then stored on the host, so later events reuse
                    // it.
                    val state = holder.layer ?: AnimationState().also {
                        val set = holder.clipped
                        val temp = holder.provider
                        it.clipped = set
                        it.provider = temp
                        it.value = AnimatedValues.of(0f)
                        it.events = ArrayList<Any?>()
                        CoroutineUtils3.attach(holder)
                        holder.layer = it
                    }
                    val activeTasks = state.events as ArrayList<Any?>

                    // Start events are appended and end events remove the start they reference.
                    // Any other event type returns at once, leaving the layer untouched.
                    if (event is TaskX) activeTasks.add(event)
                    else if (event is TaskZ) activeTasks.remove(event.start)
                    else if (event is TaskAdded) activeTasks.add(event)
                    else if (event is TaskRemoved) activeTasks.remove(event.start)
                    else if (event is TaskU) activeTasks.add(event)
                    else if (event is TaskT) activeTasks.remove(event.start)
                    else if (event is TaskS) activeTasks.remove(event.start)
                    else return Unit

                    // The most recent still-active event decides the target. If it is the event
                    // the layer already shows, no animation starts.
                    val newState = CollectionUtils.lastOrNull(activeTasks) as TaskEvent?
                    if (state.current == newState) return Unit

                    if (newState != null) {
                        (state.provider as ValueProvider).read()
                        // TaskX targets 0.08 with the default spec, TaskAdded 0.1 and TaskU 0.16,
                        // both with a 45-unit timed spec. For example, adding a TaskU while a
                        // TaskX is active launches an animation toward 0.16.
                        val target = when (newState) {
                            is TaskX -> 0.08f
                            is TaskAdded -> 0.1f
                            is TaskU -> 0.16f
                            else -> 0f
                        }

                        val animation = when {
                            newState is TaskX -> DefaultSpecs.spec
                            newState is TaskAdded -> TimedSpec(45, 0, Easings.standard)
                            newState is TaskU -> TimedSpec(45, 0, Easings.standard)
                            else -> DefaultSpecs.spec
                        }

                        CoroutineUtils3.launch(scope, null, null, AnimateToBlock(state, target, animation, null), 3)
                    } else {
                        // With no active event left, the layer animates out. It uses a 150-unit
                        // timed spec only when the last shown event was TaskU.
                        val previous = state.current
                        val animation = when (previous) {
                            is TaskX -> DefaultSpecs.spec
                            is TaskAdded -> DefaultSpecs.spec
                            is TaskU -> TimedSpec(150, 0, Easings.standard)
                            else -> DefaultSpecs.spec
                        }

                        CoroutineUtils3.launch(scope, null, null, ScopedBlock(state, animation, null, 12), 3)
                    }

                    // current is set once the animation has been launched, so the next emission
                    // compares against the event handled here.
                    state.current = newState
                }

                return Unit
            }
            11 -> {
                // If either packed value is the NaN marker, the offset is applied immediately
                // instead of animated.
                val offset = (arg as PackedOffset).packed
                val own = owner as OffsetAnimator

                // 0x7FC000007FC00000: both packed halves are NaN
                if ((((own.current() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L)
                    && ((offset and 0x7fffffff7fffffffL) != 9205357640488583168L)) {

                    // The low 32 bits of each packed long are read back as floats. Only when they
                    // differ does an animation launch and update get skipped; for example 10f
                    // against 10f applies directly, while 10f against 20f animates.
                    val currentY = java.lang.Float.intBitsToFloat(((own.current() as PackedOffset).packed and 0xffffffffL).toInt())
                    val targetY = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())

                    if (currentY != targetY) {
                        CoroutineUtils3.launch(state as TaskScope, null, null, OffsetBlock(own, offset, null, 6), 3)
                        return Unit
                    }
                }

                own.update(PackedOffset(offset))
                return Unit
            }
            12 -> {
                val event = arg as TaskEvent
                val counter = owner as Counter

                // count goes up for each TaskY and down for each TaskW or TaskV. Since active
                // means count > 0, going from 0 to 1 activates the holder and going from 1 to 0
                // deactivates it, and a refresh happens only on such a change.
                if (event is TaskY) counter.count++
                else if (event is TaskW) counter.count--
                else if (event is TaskV) counter.count--

                val active = counter.count > 0
                val flagHolder = state as FlagHolder
                if (active != (flagHolder.active)) { flagHolder.active = active; NodeRefresher.refresh(flagHolder) }
                return Unit
            }

            else -> {
                // Any opcode outside 0 to 12 treats the value as a Runnable and hands it to the
                // dispatcher in owner, with the context taken from state.
                val copy = arg as TaskB
                (owner as WaiterScope).dispatch((state as Key), copy)
                return Unit
            }
        }
    }

    /** emit under the name its continuation frame (DispatchContinuation) resumes it by. */
    suspend fun dispatch(arg: Any?) = emit(arg)

    suspend fun handleTaskState(result: TaskState) {
        val holder = state as JobHolder
        val viewModel = owner as LegalWorkbenchViewModel
        val stateFlow = viewModel.state
        // Nothing is merged until the view model is initialized.
        if (!viewModel.initialized) return
        // A remote fetch runs only when an item was held before, the new result has none and
        // skipFetch is false. A previous item with result.item null fetches, while the same case
        // with skipFetch true goes straight to the update.
        if (holder.value != null && result.item == null && !result.skipFetch) {
            try {
                val source = viewModel.draftSource
                val documentId = viewModel.documentId
                // The fetch runs in the source's context. Its snapshot replaces the current one
                // only if it is non-null and the view model is still initialized after the wait.
                val remoteAudio = CoroutineUtils3.runIn(
                    source.context,
                    GuardedBlock(FetchBlock(source, documentId, null, 5), null, 2)
                ) as DraftSnapshot?
                if (remoteAudio != null && viewModel.initialized) {
                    viewModel.replaceSnapshot(remoteAudio)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the generic handler below does not report it as an
                // error.
                throw e
            } catch (e: Exception) {
                // Any other failure keeps the current snapshot and sets an error message, and the
                // check result below is still applied.
                val errorSuffix = stateFlow.value.copy(
                    errorMessage = TextResource(2131690312, ArrayUtils.toList(arrayOf<Any?>()))
                )
                stateFlow.value = errorSuffix
            }
        }
        val item = result.item
        // The holder now keeps the new item, possibly null, which the next call's fetch condition
        // tests.
        holder.value = item
        val details = result.details
        val localResult = if (details != null) {
            // Details need an item, so details without one throw IllegalArgumentException.
            if (item == null) throw IllegalArgumentException("Required value was null.")
            val itemId = item.id
            // An existing local result is kept only when its id matches the new item; otherwise a
            // fresh one is built from details.source with false.
            val previousResult = stateFlow.value.localResult?.takeIf { previous -> previous.id == itemId }
            previousResult ?: LocalResult(itemId, details.source, false)
        } else {
            null
        }
        // check and localResult are written in a single copy, so observers see both change
        // together.
        stateFlow.value = stateFlow.value.copy(
            check = result,
            localResult = localResult
        )
    }
}
