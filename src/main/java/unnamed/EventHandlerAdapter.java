/*
 * Routes values from a collector to one of two receivers, chosen by id: id 0 feeds recording
 * snapshots to an AudioRecordingViewModel, and any other id feeds Chinese speech events to a
 * TranslationPlaybackController. b builds a function-reference object that names the receiver and
 * its target method, and equals and hashCode go through it. As a result, two adapters bound to the
 * same method of the same receiver compare equal. h handles each value and returns either Unit or
 * the coroutine-suspended marker, so a suspending call inside it can pause the collector.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

// Adapts a view-model or controller method reference to an ea2 collector; id picks the target.
public final class EventHandlerAdapter implements ea2, ji2 {
   /**
    * Selects the branch in b, equals, hashCode and h; only 0 is special, every other value takes
    * the playback-controller path.
    */
   public final int id;
   /**
    * The receiver; h and b cast it to the class that matches id, so a mismatched pair fails with a
    * ClassCastException.
    */
   public final Object function;

   public EventHandlerAdapter(final int id, final Object function) {
      this.id = id;
      this.function = function;
   }

   /**
    * Builds a new reference object on each call, carrying the receiver's class, the receiver, a
    * method name and its signature.
    */
   @Override
   public final AccessibilityActionType b() {
      int kind = this.id;
      Object target = this.function;
      switch(kind) {
      case 0:
         return new FunctionReferenceImpl2(2, 0, AudioRecordingViewModel.class, (AudioRecordingViewModel)target, "handleSnapshot", "handleSnapshot(Lcn/brisarel/mobile/platform/audio/RecordingSnapshot;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
      default:
         return new p8(2, 4, TranslationPlaybackController.class, (TranslationPlaybackController)target, "onChineseEvent", "onChineseEvent(Lcn/brisarel/mobile/platform/audio/ChineseTtsEvent;)V");
      }
   }

   /**
    * True only when other is both an ea2 and a ji2 and its b() equals this one's. Both branches
    * behave the same.
    */
   @Override
   public final boolean equals(final Object other) {
      int kind = this.id;
      boolean result = false;
      switch(kind) {
      case 0:
         return other instanceof ea2 && other instanceof ji2 ? this.b().equals(((ji2)other).b()) : result;
      default:
         return other instanceof ea2 && other instanceof ji2 ? this.b().equals(((ji2)other).b()) : result;
      }
   }

   /**
    * Hashes b(), so adapters that equals treats as equal also hash equally.
    */
   @Override
   public final int hashCode() {
      switch(this.id) {
      case 0:
         return this.b().hashCode();
      default:
         return this.b().hashCode();
      }
   }

   /**
    * Returns COROUTINE_SUSPENDED only when a suspend call below actually suspended; in every other
    * case it returns Unit.
    */
   @Override
   public final Object h(final Object value, final Continuation continuation) {
      int kind = this.id;
      Object unit = Unit.INSTANCE;
      Object target = this.function;
      switch(kind) {
      case 0: {
         RecordingSnapshot snapshot = (RecordingSnapshot)value;
         AudioRecordingViewModel viewModel = (AudioRecordingViewModel)target;
         MutableStateFlow state = viewModel.state;
         RecordingStart session = viewModel.recordingSession;
         Object suspended = CoroutineState.COROUTINE_SUSPENDED;
         Object outcome;
         // Only snapshots of the current session are handled.
         if(session != null && snapshot != null && Equality.equalsNullSafe(snapshot.getSessionId(), session.getSessionId())) {
            // A live snapshot marks the state RECORDING and clamps the level into 0..1, so 1.3
            // becomes 1.0 and -0.2 becomes 0.0.
            if(snapshot.getRecording()) {
               AudioInputState current = (AudioInputState)state.getValue();
               long elapsed = snapshot.getElapsedMillis();
               float level = EntryHashing.clamp(snapshot.getLevel(), 0.0F, 1.0F);
               state.setValue(current.withLive(RecordingStatus.RECORDING, true, elapsed, level));
               outcome = unit;
            } else {
               SessionMode mode = session.getMode();
               boolean stopping = viewModel.stopping;
               // In background-service mode an ended snapshot clears the session and returns to
               // PREPARING with level 0. A stop already in progress leaves both untouched.
               if(mode == SessionMode.BACKGROUND_SERVICE) {
                  if(!stopping) {
                     viewModel.recordingSession = null;
                     AudioInputState current = (AudioInputState)state.getValue();
                     long elapsed = snapshot.getElapsedMillis();
                     state.setValue(current.withLive(RecordingStatus.PREPARING, false, elapsed, 0.0F));
                  }

                  outcome = unit;
               } else if(!stopping) {
                  StopReason reason = snapshot.getStopReason();
                  int branch;
                  // A null stop reason maps to -1, so neither the LIMIT stop nor the interruption
                  // handler runs.
                  if(reason == null) {
                     branch = -1;
                  } else {
                     branch = AudioRecordingViewModel_WhenMappings.$EnumSwitchMapping$0[reason.ordinal()];
                  }

                  // Mapped value 1 stops with LIMIT and 2 keeps the interrupted fragment. Every other reason
                  // leaves the state as it is.
                  if(branch != 1) {
                     // The || operator short-circuits, so handleAudioInterrupted runs only for
                     // branch 2. Its result is kept only if it suspended.
                     if(branch != 2 || (outcome = viewModel.handleAudioInterrupted(continuation)) != suspended) {
                        outcome = unit;
                     }
                  } else {
                     outcome = viewModel.handleSessionEvent(StopReason.LIMIT, continuation);
                     if(outcome != suspended) {
                        outcome = unit;
                     }
                  }
               } else {
                  outcome = unit;
               }
            }
         } else {
            outcome = unit;
         }

         return outcome == suspended ? outcome : unit;
      }
      default: {
         ChineseTtsEvent event = (ChineseTtsEvent)value;
         TranslationPlaybackController controller = (TranslationPlaybackController)target;
         TextRequest request = controller.currentRequest();
         // Events for other requests or languages are ignored.
         if(request != null && request.language == TextLanguage.CHINESE && request.id == event.id()) {
            boolean progress = event instanceof ChineseTtsProgress;
            ProgressUnit countMode = ProgressUnit.SCALARS;
            // The spoken position counts scalars of the resolved subtitle, out of its length.
            String subtitle = controller.resolveSubtitle(request);
            // Code points rather than UTF-16 units: a string of one character outside the basic
            // plane counts as 1, not 2.
            long length = subtitle.codePointCount(0, subtitle.length());
            if(progress) {
               ChineseTtsProgress progressEvent = (ChineseTtsProgress)event;
               // The event's offset is used directly as the position, out of the subtitle's
               // length.
               PlaybackProgress chunk = new PlaybackProgress(progressEvent.offset, length, countMode);
               controller.publishState(new PlaybackState.Playing(request, chunk));
            } else if(event instanceof ChineseTtsTextBlock) {
               // A new line starts at the beginning of the resolved subtitle.
               controller.publishState(new PlaybackState.Playing(request, new PlaybackProgress(0L, length, countMode)));
            } else if(event instanceof ChineseTtsCancel) {
               long cancelledId = ((ChineseTtsCancel)event).id;
               // The request is read again and stopped only if it still carries the cancelled id.
               TextRequest active = controller.currentRequest();
               if(active != null && active.id == cancelledId) {
                  controller.stop();
               }
            } else if(event instanceof SynthesisFailedState) {
               // A synthesis failure reports a PlaybackError against the request, with its flag
               // set to true.
               controller.reportError(request, new PlaybackError("speech_unavailable", true));
            } else if(!(event instanceof ChineseTtsReady)) {
               ag2.d();
               unit = null;
            }
         }

         return unit;
      }
      }
   }
}
