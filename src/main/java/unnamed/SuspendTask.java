/*
 * Parameterless action that, selected by kind, performs one of many UI or service operations on
 * its receiver: loading more list items, driving text recognition and page review,
 * password-recovery submit and resend, cancellation and shutdown, chat session start and retry,
 * and translation retries. Every branch returns Unit except kind 13, which returns a measured size
 * or null. Many branches read a MutableState2 value and check guards such as an active job, a
 * current session or a state type before they update state and launch a coroutine whose job is
 * stored back on the receiver. Any throwable escaping a branch is rethrown unchanged.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import cn.brisarel.mobile.feature.auth.PasswordRecoveryViewModel;
import kotlin.Unit;

public final class SuspendTask extends wi2 implements Action {
   // Selects which receiver action this instance performs.
   public final int kind;

   /**
    * Forwards arity, flags, owner, receiver, name and signature to the superclass in that order;
    * kind alone picks the branch in invokeSuspend.
    */
   public SuspendTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invokeSuspend() {
      try {
         switch (this.kind) {
         case 0: {
            ListViewModel viewModel = (ListViewModel) this.receiver;
            MutableState2 state = viewModel.state;
            // A load starts only while loadingMore is false; the generation read here is handed to
            // the coroutine together with the filter.
            if (!((ListUiState) state.getValue()).loadingMore) {
               long generation = viewModel.generation;
               ListFilter selected = ((ListUiState) state.getValue()).filter;
               // ALL is passed on as null, meaning no filter; any other value is passed as it is.
               ListFilter filter = selected == ListFilter.ALL ? null : selected;
               state.update(null,
                     ListUiState.copy((ListUiState) state.getValue(), null, null, 0, null, null, false, false, null, false,
                     true, null, 3455));
               // The state copy is published before the launch, and the new job replaces loadJob.
               viewModel.loadJob = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null,
                     new CoroutineBlock(viewModel, filter, generation, null, 7), 3);
            }
            return Unit.INSTANCE;
         }
         case 1:
            ((NotificationListViewModel) this.receiver).retry();
            return Unit.INSTANCE;
         case 2:
            ((CacheEntry) this.receiver).stop();
            return Unit.INSTANCE;
         case 3: {
            CacheEntry viewModel = (CacheEntry) this.receiver;
            // The id is taken from targetText, then recognizedText, then manualText. If all three
            // are null, recognition is stopped instead.
            String id = viewModel.getTargetText();
            if (id == null) {
               id = viewModel.getRecognizedText();
               if (id == null) {
                  id = viewModel.getManualText();
               }
            }
            if (id != null) {
               viewModel.startRecognition(id);
            } else {
               viewModel.stop();
            }
            return Unit.INSTANCE;
         }
         case 4:
            // The organizer's start: recognition of the session's pending pages (the first form passes null, no generation).
            ((CacheEntry) this.receiver).resumeRecognition(null);
            return Unit.INSTANCE;
         case 5: {
            CacheEntry viewModel = (CacheEntry) this.receiver;
            // Here manualText comes first and is opened. Otherwise targetText or recognizedText is
            // loaded, and with neither the state becomes IdleState.
            String pending = viewModel.getManualText();
            if (pending != null) {
               viewModel.startRecognition(pending);
            } else {
               String id = viewModel.getTargetText();
               if (id == null) {
                  id = viewModel.getRecognizedText();
               }
               if (id == null) {
                  viewModel.get_state().setValue(IdleState.INSTANCE);
               } else {
                  viewModel.startTextJob(id, null);
               }
            }
            return Unit.INSTANCE;
         }
         case 6:
            ((CacheEntry) this.receiver).startOrganizing();
            return Unit.INSTANCE;
         case 7: {
            CacheEntry viewModel = (CacheEntry) this.receiver;
            boolean navigate = false;
            // The page scan, selection choice and stage change all happen under stateLock;
            // refreshState runs after the lock is released, and only when a review stage was set.
            synchronized (viewModel.stateLock) {
               Object value = viewModel.get_state().getValue();
               OrganizingState loaded = value instanceof OrganizingState ? (OrganizingState) value : null;
               if (loaded != null) {
                  Iterable items = loaded.getSession().getPages();
                  ArrayList selectable = new ArrayList<>();
                  for (Object item : items) {
                     // Only pages that pass isReviewable are candidates; with none, nothing
                     // changes and no navigation happens.
                     if (CacheEntry.isReviewable((OcrPage) item)) {
                        selectable.add(item);
                     }
                  }
                  if (!selectable.isEmpty()) {
                     // Keep the current selection if it is still selectable.
                     boolean hasSelected = false;
                     Iterator iterator = selectable.iterator();
                     while (iterator.hasNext()) {
                        if (Equality.equalsNullSafe(((OcrPage) iterator.next()).getId(), viewModel.getSelectedPageId())) {
                           hasSelected = true;
                           break;
                        }
                     }
                     if (!hasSelected) {
                        // Fallback choice is the first selectable page not CONFIRMED, e.g. pages
                        // [A confirmed, B pending, C pending] select B; if every page is
                        // confirmed, or the chosen page has a null id, the first selectable page's
                        // id is used.
                        OcrPage unconfirmed = null;
                        for (Object item : selectable) {
                           if (((OcrPage) item).getStatus() != OcrPagePhase.CONFIRMED) {
                              unconfirmed = (OcrPage) item;
                              break;
                           }
                        }
                        String id;
                        if (unconfirmed == null || (id = unconfirmed.getId()) == null) {
                           id = ((OcrPage) CollectionUtils.first(selectable)).getId();
                        }
                        viewModel.setSelectedPageId(id);
                     }
                     // The stage becomes REVIEW for the loaded session whenever at least one page
                     // is reviewable, whether or not the selection changed.
                     viewModel.setStageState(new StageState(loaded.getSession().getSessionId(), Stage.REVIEW));
                     navigate = true;
                  }
               }
            }
            if (navigate) {
               viewModel.refreshState();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            PasswordRecoveryViewModel viewModel = (PasswordRecoveryViewModel) this.receiver;
            MutableState2 state = viewModel.state;
            // Any running job is cancelled first, even when the guards below then stop the submit.
            viewModel.cancelJob();
            RecoveryUiState value = (RecoveryUiState) viewModel.uiState.flow.getValue();
            long sessionId = viewModel.sessionId;
            // Submits only for the current session when the form is not locked, not already
            // submitting and not completed; otherwise the call only cancels the job.
            if (viewModel.isCurrent(sessionId) && !value.isLocked() && !value.submitting && !value.completed) {
               boolean valid = value.isValid();
               RecoveryChannel channel = value.channel;
               // The error key comes from the first failing check: an Email channel always yields
               // invalid_email, then disabled phone recovery, bad password length, mismatched
               // confirmation, and finally otp_invalid_or_expired.
               if (!valid) {
                  RecoveryUiState updated = RecoveryUiState.copy(value, null, null, null, null, null, null, false, false, 0, false,
                        channel == RecoveryChannel.Email ? "invalid_email"
                        : !value.isPhoneRecoveryEnabled() ? "phone_recovery_disabled"
                        : !value.isPasswordLengthValid() ? "password_length"
                        : !Equality.equalsNullSafe(value.password, value.passwordConfirm) ? "password_mismatch" : "otp_invalid_or_expired",
                        16383);
                  state.update(null, updated);
               } else {
                  // Only the Phone channel builds a request, and it needs a full phone number and
                  // a verification token; requireNonNull throws if either is missing, before the
                  // state is touched. For other channels the request is null.
                  PhonePasswordResetRequest request = channel == RecoveryChannel.Phone
                        ? new PhonePasswordResetRequest(Objects.requireNonNull(value.fullPhoneNumber()), value.country,
                        Objects.requireNonNull(viewModel.verificationToken), value.code, value.password) : null;
                  RecoveryUiState updated = RecoveryUiState.copy(value, null, null, null, null, null, null, false, true, 0, false, null,
                        15871);
                  // The state update is published before the job starts, and the session id
                  // captured above travels with the coroutine.
                  state.update(null, updated);
                  viewModel.job = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null,
                        new CoroutineTask2(viewModel, sessionId, request, value, null, 8), 3);
               }
            }
            return Unit.INSTANCE;
         }
         case 9: {
            PasswordRecoveryViewModel viewModel = (PasswordRecoveryViewModel) this.receiver;
            RecoveryUiState value = (RecoveryUiState) viewModel.uiState.flow.getValue();
            // Restarts recovery reusing the channel, phone and email currently held in the state.
            viewModel.restart(value.channel, value.phone, value.email);
            return Unit.INSTANCE;
         }
         case 10: {
            PasswordRecoveryViewModel viewModel = (PasswordRecoveryViewModel) this.receiver;
            viewModel.cancelJob();
            RecoveryUiState value = (RecoveryUiState) viewModel.uiState.flow.getValue();
            long sessionId = viewModel.sessionId;
            // A resend needs canResend to be true and the session to still be current.
            if (value.canResend() && viewModel.isCurrent(sessionId)) {
               long now = ((Number) viewModel.clock.invokeSuspend()).longValue();
               ResendPolicy policy = value.resendPolicy;
               // The deadline is now plus the cooldown in milliseconds, e.g. cooldownSeconds 60
               // and now 1000000 give 1060000.
               long deadline = policy.cooldownSeconds * 1000L + now;
               viewModel.cooldown.deadline = deadline;
               // The old verification token is cleared, and the copy below resets three state
               // fields to empty strings.
               viewModel.verificationToken = null;
               MutableState2 state = viewModel.state;
               RecoveryUiState updated = RecoveryUiState.copy(value, null, null, "", "", "", null, true, false, 0, false, null, 16071);
               state.update(null, updated);
               viewModel.cancelJob();
               viewModel.job = ComposeUtils3.launchAsyncStateWithDefaults(viewModel.scope, null, null,
                     new CoroutineTask(viewModel, sessionId, value, null, 8), 3);
            }
            return Unit.INSTANCE;
         }
         case 11: {
            CancellationGuard guard = (CancellationGuard) this.receiver;
            // The cancelled flag is set before release is called.
            guard.cancelled.set(true);
            guard.release();
            return Unit.INSTANCE;
         }
         case 12:
            ParcelHelper.cancel((CoroutineCtx) this.receiver);
            return Unit.INSTANCE;
         case 13: {
            StorageMonitor monitor = (StorageMonitor) this.receiver;
            long value;
            try {
               // Kind 13 returns the size as a boxed Long rather than Unit.
               value = ((Number) monitor.sizeProvider.invokeSuspend()).longValue();
            } catch (RuntimeException error) {
               ErrorReporter.report(ImportErrorCode.INSUFFICIENT_STORAGE);
               return null;
            }
            return value;
         }
         case 14:
            ((DialogController) this.receiver).confirm();
            return Unit.INSTANCE;
         case 15:
            ((DialogController) this.receiver).dismiss();
            return Unit.INSTANCE;
         case 16: {
            SyncService service = (SyncService) this.receiver;
            CoroutineScopeHandle scope = service.coroutineScope;
            // Each required field is checked before use, and a missing one is reported by name
            // through ObjectChecks.throwUninitialized.
            if (scope == null) {
               ObjectChecks.throwUninitialized("coroutineScope");
               throw null;
            }
            // Shutdown order: cancel the coroutine scope, stop syncing, then close the primary
            // connection and, if present, the secondary one.
            ScopeUtils.cancel(scope, null);
            service.stopSync();
            ConnectionManager manager = service.connectionManager;
            if (manager == null) {
               ObjectChecks.throwUninitialized("connectionManager");
               throw null;
            }
            manager.primaryConnection.close();
            Closeable secondary = manager.secondaryConnection;
            if (secondary != null) {
               secondary.close();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            ChatViewModel viewModel = (ChatViewModel) this.receiver;
            MutableState2 uiState = viewModel.uiState;
            JobHandle job = viewModel.job;
            // Acts only when no job is active, no send is in progress and a pending action exists.
            if ((job == null || !job.isActive()) && !((ChatUiState) uiState.getValue()).sending) {
               ChatPendingAction pending = ((ChatUiState) uiState.getValue()).pendingAction;
               if (pending != null) {
                  // A retry re-sends the last request's text to its conversation and is skipped
                  // when the last request or its conversation id is null; any other pending action
                  // starts a session with its payload.
                  if (pending.isRetry) {
                     ValuePair lastRequest = viewModel.lastRequest;
                     if (lastRequest != null) {
                        ChatMessage message = (ChatMessage) lastRequest.first;
                        String text = (String) lastRequest.second;
                        String conversationId = message.conversationId;
                        if (conversationId != null) {
                           viewModel.resend(conversationId, text);
                        }
                     }
                  } else {
                     viewModel.startSession(pending.payload);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 18: {
            TranslationController controller = (TranslationController) this.receiver;
            // A revision is launched only when the state is a result with revision info and the
            // controller holds a revision note.
            Object value = controller.getStateFlow().getValue();
            TranslationResultState result = value instanceof TranslationResultState ? (TranslationResultState) value : null;
            if (result != null) {
               RevisionInfo revision = result.revision;
               if (revision != null) {
                  String note = controller.revisionNote;
                  if (note != null) {
                     controller.launchRevision(result, RevisionStatus.REVISION_FAILED, true,
                           new CoroutineStep(controller, revision, result, note, null, 11));
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 19: {
            TranslationController controller = (TranslationController) this.receiver;
            MutableState2 stateFlow = controller.getStateFlow();
            Object value = stateFlow.getValue();
            TranslationResultState result = value instanceof TranslationResultState ? (TranslationResultState) value : null;
            if (result != null) {
               // Only when a result is shown: the translation is cancelled first, then the state
               // is replaced by a copy with one flag cleared.
               controller.cancelTranslation();
               stateFlow.update(null, TranslationResultState.copy(result, null, null, false, null, 39));
            }
            return Unit.INSTANCE;
         }
         case 20:
            ((TranslationController) this.receiver).validateAndSubmit();
            return Unit.INSTANCE;
         case 21:
            ((TranslationController) this.receiver).retry();
            return Unit.INSTANCE;
         case 22: {
            TranslationController controller = (TranslationController) this.receiver;
            MutableState2 stateFlow = controller.getStateFlow();
            Object value = stateFlow.getValue();
            TaskSubmittedState active = value instanceof TaskSubmittedState ? (TaskSubmittedState) value : null;
            if (active != null) {
               // A submitted task is submitted again under its request id; a null id does nothing.
               if (active.getRequestId() != null) {
                  controller.submitTask(active.getRequestId());
               }
            } else {
               Object current = stateFlow.getValue();
               TaskFailedState idle = current instanceof TaskFailedState ? (TaskFailedState) current : null;
               if (idle != null) {
                  String sourceId = idle.getRequestId();
                  // A billing failure with a known source id either restarts the job or relaunches
                  // the pending request; any other failed state is validated and submitted again.
                  if (idle.getBillFailure() && sourceId != null) {
                     TranslationRequest pending = controller.getPendingRequest();
                     // The pending request is reused only when its source id equals the failed
                     // one; otherwise it is discarded.
                     if (pending == null || !Equality.equalsNullSafe(pending.getSourceId(), sourceId)) {
                        pending = null;
                     }
                     if (pending == null) {
                        controller.startJob(sourceId);
                     } else {
                        // A fresh generation is taken before the launch and passed to the
                        // coroutine, and the resulting job is stored as the translate job.
                        long generation = controller.bumpGeneration();
                        controller.setTranslateJob(ComposeUtils3.launchAsyncStateWithDefaults(controller.getScope(), null, null,
                              new CoroutineTask2(controller, pending, generation, sourceId, null, 15), 3));
                     }
                  } else {
                     controller.validateAndSubmit();
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 23: {
            TranslationController controller = (TranslationController) this.receiver;
            MutableState2 stateFlow = controller.getStateFlow();
            // Only a submitted task is reset: the generation is bumped, then the state becomes
            // SourceIdle built from the current translation state.
            if (stateFlow.getValue() instanceof TaskSubmittedState) {
               controller.bumpGeneration();
               stateFlow.update(null, new SourceIdle(controller.getTranslationState()));
            }
            return Unit.INSTANCE;
         }
         case 24: {
            ChatViewModel viewModel = (ChatViewModel) this.receiver;
            MutableState2 uiState = viewModel.uiState;
            MutableState2 connectionState = viewModel.connectionState;
            // A session auto-starts only when online, no job is active, the connection is not
            // connecting, there is no pending action or error, and the connection is a
            // ConnectedState with ready set.
            if ((Boolean) viewModel.isOnline.invokeSuspend()) {
               JobHandle job = viewModel.job;
               if ((job == null || !job.isActive()) && (!(connectionState.getValue() instanceof ConnectingState)
                     && (((ChatUiState) uiState.getValue()).pendingAction == null && ((ChatUiState) uiState.getValue()).error == null))) {
                  Object value = connectionState.getValue();
                  ConnectedState connected = value instanceof ConnectedState ? (ConnectedState) value : null;
                  if (connected != null && connected.ready) {
                     viewModel.startSession(null);
                  }
               }
            }
            return Unit.INSTANCE;
         }
         // Every kind above 24 lands here: it re-sends the last request like the retry path of
         // kind 17, but without checking for an active job or a send in progress.
         default: {
            ChatViewModel viewModel = (ChatViewModel) this.receiver;
            ValuePair lastRequest = viewModel.lastRequest;
            if (lastRequest != null) {
               ChatMessage message = (ChatMessage) lastRequest.first;
               String text = (String) lastRequest.second;
               String conversationId = message.conversationId;
               if (conversationId != null) {
                  viewModel.resend(conversationId, text);
               }
            }
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked or not, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
