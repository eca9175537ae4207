package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Adapts a view-model or controller method reference to an ea2 collector; id picks the target.
public final class EventHandlerAdapter implements ea2, ji2 {
   public final int id;
   public final Object function;

   public EventHandlerAdapter(final int id, final Object function) {
      this.id = id;
      this.function = function;
   }

   /**
    * Builds a new reference to the wrapped method on every call. equals and hashCode rely on it,
    * so two adapters match when their references compare equal.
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
    * Only an object that implements both ea2 and ji2 can be equal. The id is never compared, only
    * the references from b().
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
    * With id 0, value must be a RecordingSnapshot and function an AudioRecordingViewModel.
    * Otherwise they must be a ChineseTtsEvent and a TranslationPlaybackController, or the casts
    * throw.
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
         MutableState2 state = viewModel.state;
         RecordingSession session = viewModel.recordingSession;
         CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
         Object outcome;
         // Only snapshots of the current session are handled.
         if(session != null && snapshot != null && Equality.equalsNullSafe(snapshot.sessionId, session.sessionId)) {
            if(snapshot.recording) {
               RecordingUiState current = (RecordingUiState)state.getValue();
               long elapsed = snapshot.elapsedMillis;
               // A level outside 0..1 is pinned, so 1.4 shows as 1.0 and -0.2 as 0.0.
               float level = EntryHashing.clamp(snapshot.level, 0.0F, 1.0F);
               state.updateState(null, RecordingUiState.copy$default(current, RecordingPhase.RECORDING, null, false, false, elapsed, level, null, null, null, null, null, false, null, false, 32670));
               outcome = unit;
            } else {
               RecordingMode mode = session.mode;
               boolean stopping = viewModel.stopping;
               // A background-service session that ends while no stop is under way is dropped, and
               // the UI goes back to PREPARING with level 0.
               if(mode == RecordingMode.BACKGROUND_SERVICE) {
                  if(!stopping) {
                     viewModel.recordingSession = null;
                     RecordingUiState current = (RecordingUiState)state.getValue();
                     long elapsed = snapshot.elapsedMillis;
                     state.updateState(null, RecordingUiState.copy$default(current, RecordingPhase.PREPARING, null, false, false, elapsed, 0.0F, null, null, null, null, null, false, null, false, 24222));
                  }

                  outcome = unit;
               } else if(!stopping) {
                  StopReason reason = snapshot.stopReason;
                  int branch;
                  // A null reason gets -1 so it matches no branch, since ordinal() cannot be
                  // called on null.
                  if(reason == null) {
                     branch = -1;
                  } else {
                     branch = AudioRecordingViewModel_WhenMappings.$EnumSwitchMapping$0[reason.ordinal()];
                  }

                  // Mapped value 1 stops with LIMIT and 2 calls confirmStop. Every other reason
                  // leaves the state as it is.
                  if(branch != 1) {
                     if(branch != 2 || (outcome = viewModel.confirmStop(continuation)) != suspended) {
                        outcome = unit;
                     }
                  } else {
                     outcome = viewModel.stopWithReason(StopReason.LIMIT, continuation);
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

         // Only COROUTINE_SUSPENDED is passed up so the caller waits. Any other result becomes
         // Unit.
         return outcome == suspended ? outcome : unit;
      }
      default: {
         ChineseTtsEvent event = (ChineseTtsEvent)value;
         TranslationPlaybackController controller = (TranslationPlaybackController)target;
         TextRequest request = controller.currentRequest();
         // Events for other requests or languages are ignored.
         if(request != null && request.language == TextLanguage.CHINESE && request.id == event.id()) {
            boolean progress = event instanceof ChineseTtsProgress;
            TextCountMode countMode = TextCountMode.SCALARS;
            if(progress) {
               ChineseTtsProgress progressEvent = (ChineseTtsProgress)event;
               TextChunk chunk = new TextChunk(progressEvent.text, progressEvent.offset, countMode);
               // Progress keeps a subtitle state and only replaces its chunk. Otherwise a plain
               // PlaybackState carries the chunk.
               if(controller.stateFlow.getValue() instanceof SubtitlePlaybackState) {
                  controller.setState(new SubtitlePlaybackState(request, chunk));
               } else {
                  controller.setState(new PlaybackState(request, chunk));
               }
            } else if(event instanceof ChineseTtsTextBlock) {
               // The chunk's second argument is the measured length of the resolved subtitle, not
               // an offset taken from the event.
               long length = TextLengthUtil.measure(controller.resolveSubtitle(request));
               controller.setState(new SubtitlePlaybackState(request, new TextChunk(((ChineseTtsTextBlock)event).text, length, countMode)));
            } else if(event instanceof ChineseTtsCancel) {
               long cancelledId = ((ChineseTtsCancel)event).id;
               // The request is read again, and playback stops only if the cancel carries the id
               // of the request that is still current.
               TextRequest active = controller.currentRequest();
               if(active != null && active.id == cancelledId) {
                  controller.stopPlayback();
               }
            } else if(event instanceof SynthesisFailedState) {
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
