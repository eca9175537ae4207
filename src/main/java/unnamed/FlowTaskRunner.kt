/*
 * Dispatches each emitted value to one of six behaviours chosen by kind: handing it to a
 * CollectorBlock, restarting a child job per value, attaching or detaching a toggle binding,
 * tallying press, hover and focus interactions, routing speech events into a transcript, or
 * filtering permission grant results. The four constructor values have no fixed meaning, and each
 * branch casts them to the types it needs, so a runner must be built with values that match its
 * kind. State that outlives one emit, such as the running job, the interaction counts or the last
 * grant results, lives in Ref holders passed in from outside, so successive emits on the same
 * holders see each other's changes.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.NanosHolder as PressStarted
import unnamed.ProfileSettings as LifecycleTracker
import unnamed.WrapperA as PressReleased
import unnamed.WrapperB as PressCancelled
import unnamed.UpdatePhase as UpdateStatus

class FlowTaskRunner(
  val viewModel: Any?,
  val controller: Any?,
  val context: Any?,
  val lifecycleOwner: Any?,
  val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> CollectorBlock(viewModel as PrimarySource?, controller as SecondarySource?, context as Context?, lifecycleOwner as LifecycleTracker?, 0).emit(value)
      1 -> {
        // Cancels and awaits the previous child before starting one for the new value
        val jobRef = viewModel as Ref.ObjectRef<Job?>
        // Cancelling alone is not enough: join waits until the old child has finished, so the
        // previous transform is done before the new one starts.
        val tb = jobRef.element
        if (tb != null) {
          tb.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
          tb.join()
        }
        val scope = controller as CoroutineScope
        // UNDISPATCHED runs the transform on the current thread up to its first suspension before
        // launch returns, and the job is stored so the next emit can cancel it.
        jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
          (context as LatestTransformFlow).transformValue(lifecycleOwner as FlowCollector<Any?>, value)
        }
      }

      2 -> {
        val b = value as Boolean
        val q = context as SubscriptionManager
        val ju = viewModel as ToggleTarget

        // A false value and a disabled target both lead to detach, so attaching happens only when
        // both conditions hold.
        if (b && ju.isEnabled()) {
          ToggleBinding.attach(controller as BindingHost, ju, q.current(), lifecycleOwner as BindingListener, q.options)
        } else {
          ToggleBinding.detach(ju)
        }
      }

      3 -> {
        // Counts active press, hover and focus interactions and redraws when one of them flips
        val c = value as InteractionEvent
        val focusCount = context as Ref.IntRef
        val hoverCount = controller as Ref.IntRef
        val pressCount = viewModel as Ref.IntRef
        // Counts are never clamped, and any other event type leaves them unchanged but still
        // rechecks the flags. For example, two PressStarted events then one PressReleased leave
        // pressCount at 1, so pressed stays true.
        when (c) {
          is PressStarted -> pressCount.element++
          is PressReleased -> pressCount.element--
          is PressCancelled -> pressCount.element--
          is HoverEntered -> hoverCount.element++
          is HoverExited -> hoverCount.element--
          is FocusGained -> focusCount.element++
          is FocusLost -> focusCount.element--
        }
        val pressed = pressCount.element > 0
        val hovered = hoverCount.element > 0
        val focused = focusCount.element > 0
        val node = lifecycleOwner as InteractionStateNode
        var changed = false
        if (node.pressed != pressed) {
          node.pressed = pressed
          changed = true
        }
        if (node.hovered != hovered) {
          node.hovered = hovered
          changed = true
        }
        if (node.focused != focused) {
          node.focused = focused
          changed = true
        }
        // A redraw happens only when at least one flag changed, so events that keep all three
        // flags steady do not redraw.
        if (changed) {
          NodeUtils.invalidateDraw(node)
        }
      }

      4 -> {
        val event = value as SpeechEvent
        val eg = (viewModel as LiveTranscriptController)
        var transcript = controller as Transcript
        // Events for a transcript that is no longer current, or that arrive under a different key,
        // are dropped silently.
        if (eg.isCurrent(transcript.id) && eg.currentKey == context as String?) {
          when (event) {
            is PartialSpeech -> {
              val key = context as String
              val text = event.text
              val session = eg.session
              // Without a session the partial text is discarded; otherwise the submit is launched
              // in the controller's scope, so emit does not wait for it.
              if (session != null) {
                val startedAt = eg.sessionStart
                eg.scope.launch { eg.submitPartial(key, startedAt, session, text) }
              }
            }

            is FinalSpeech -> {
              val current = eg.currentTranscript()
              if (current != null) {
                transcript = current
              }
              // Old segments come first, so distinctBy keeps the existing copy when an incoming
              // segment repeats an id, and the result is then ordered by SegmentOrder.
              val merged = (transcript.segments + event.segments).distinctBy { it.id }
              val updated = transcript.copy(segments = merged.sortedWith(SegmentOrder(12)))
              val state = eg.state.value as TranscriptState
              val end = when (state) {
                is ActiveTranscript -> state.span.end ?: 0L
                is FinishedTranscript -> state.span.end ?: 0L
                else -> 0L
              }
              // The span always restarts at zero and its end grows by the event's duration. A
              // previous end of 5000 and a duration of 1200 give 0 to 6200 ms, and a missing end
              // or any other state counts as 0.
              eg.updateState(ActiveTranscript(updated, TimeSpan(0L, end + event.duration, TimeSpanUnit.MILLISECONDS)))
            }

            is SpeechUnavailable -> {
              val current = eg.currentTranscript()
              eg.fail(current ?: transcript, TranscriptError("speech_unavailable", event.message))
            }

            is SpeechEnded -> {
              // The key to complete comes from lifecycleOwner, whereas the key checked above comes
              // from context.
              val key = lifecycleOwner as String?
              if (key != null) {
                eg.complete(key)
              }
            }

            else -> throw NoWhenBranchMatchedException()
          }
        }
      }

      else -> filterChanged(value as IntArray)
    }
  }

  // Emits all permissions on the first result, afterwards only those whose grant result changed
  private suspend fun filterChanged(grantResults: IntArray) {
    val permissions = context as Array<String>
    val ea = controller as FlowCollector<Any?>
    val q = viewModel as Ref.ObjectRef<IntArray?>
    if (q.element == null) {
      ea.emit(permissions.toSet())
    } else {
      val indices = lifecycleOwner as IntArray
      val changed = ArrayList<String>()
      // indices maps each permission's position to its slot in the grant arrays. With indices[0] =
      // 2, the first permission is reported when slot 2 differs between the old and new results.
      permissions.forEachIndexed { i1, s ->
        val previous = checkNotNull(q.element)
        val index = indices[i1]
        if (previous[index] != grantResults[index]) {
          changed.add(s)
        }
      }
      if (changed.isNotEmpty()) {
        ea.emit(changed.toSet())
      }
    }

    // The latest results are stored even when nothing was emitted, so the next call compares
    // against them.
    q.element = grantResults
  }
}
