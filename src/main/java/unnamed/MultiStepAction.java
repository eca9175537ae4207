/*
 * Action with five behaviours, chosen by kind, each reading its inputs from seven untyped slots
 * whose meaning depends on the kind. Kind 0 saves a translated image, kind 1 navigates from a
 * route, kind 2 runs an action chosen by a request's type, kind 3 submits a login draft, and kind
 * 4 (or any other value) closes the notification prompt and starts pending playback. The generic
 * constructor takes the kind explicitly, while the typed ones fix it at 1 or 4. Slots are cast on
 * every run(), so a slot holding the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class MultiStepAction implements Action {
   // Selects which action run() performs.
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;

   /**
    * Kind 4: the three holders after the preferences track prompt visible, handled and closed, the
    * next two hold the pending language and source, and the controller plays them.
    */
   public MultiStepAction(SharedPreferences first, ModifierHolder second, ModifierHolder third, ModifierHolder fourth, ModifierHolder fifth, ModifierHolder sixth, TranslationPlaybackController seventh) {
      this.kind = 4;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
   }

   @Override
   public Object run() {
      switch (this.kind) {
         case 0: {
            ImageHolder image = (ImageHolder)this.first;
            UiState2 uiState = (UiState2)this.third;
            FeatureSession session = (FeatureSession)this.fourth;
            RecordingCoordinator coordinator = (RecordingCoordinator)this.fifth;
            ActivityHost host = (ActivityHost)this.sixth;
            StateValue loadingState = (StateValue)this.seventh;
            ModifierHolder pendingImage = (ModifierHolder)this.second;
            ImageTranslationTask task = uiState.getTask();
            UUID requestId;
            if (task != null) {
               requestId = task.imageRequestId;
            } else {
               requestId = null;
            }

            // Saving starts only when an image and a request id exist, the session is ready,
            // nothing is busy and no image is already waiting for a save location; otherwise the
            // tap does nothing.
            if (image != null && requestId != null && session.isReady() && !((LoadingState)loadingState.getValue()).busy && (ImageHolder)pendingImage.getValue() == null) {
               Bitmap bitmap = image.bitmap;
               // From API 29 the coordinator starts the save directly, keyed by the request id,
               // with a CoroutineTask carrying the bitmap.
               if (Build.VERSION.SDK_INT >= 29) {
                  bitmap.getClass();
                  coordinator.tryStart(requestId, new CoroutineTask(null, coordinator, bitmap, null, 16));
               } else {
                  // Older releases save through a document picker; the image waits until a location is chosen.
                  pendingImage.setValue(new ImageHolder(requestId, bitmap, null));

                  try {
                     // A random UUID in the suggested name keeps repeated saves from proposing the
                     // same file name.
                     host.launchCreateDocument("Sampleapp-Translation-" + UUID.randomUUID() + ".png");
                  } catch (Exception e) {
                     // Clearing the pending image lets a later tap pass the check above again. The
                     // coordinator's state then reports FileDialogUnavailable.
                     pendingImage.setValue(null);
                     MutableState2 stateFlow = coordinator.mutableState;
                     LoadingState failure = new LoadingState(ExportError.FileDialogUnavailable, 1);
                     stateFlow.getClass();
                     stateFlow.update(null, failure);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            String route = (String)this.first;
            Action openDirectly = (Action)this.third;
            StateValue workbenchState = (StateValue)this.seventh;
            Router router = (Router)this.fourth;
            CoroutineScope scope = (CoroutineScope)this.fifth;
            ModifierHolder holder = (ModifierHolder)this.second;
            ReferenceViewModel viewModel = (ReferenceViewModel)this.sixth;
            // The route "task", any route starting with "legal-result/", or "workbench" with task
            // details present opens directly. Any other route launches a PageLoadBlock in the
            // scope. Example: "workbench" with null details launches the loader, while
            // "legal-result/7" calls openDirectly.
            if (!route.equals("task") && !Bytes.startsWith(route, "legal-result/", false)
                  && (!route.equals("workbench") || ((LegalWorkbenchUiState)workbenchState.getValue()).taskState.details == null)) {
               Interpolators.launch(scope, holder, viewModel, new PageLoadBlock(route, openDirectly, router));
            } else {
               openDirectly.run();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            RetryHandle request = (RetryHandle)this.first;
            Action firstAction = (Action)this.third;
            Action secondAction = (Action)this.fourth;
            Action thirdAction = (Action)this.fifth;
            Action lastAction = (Action)this.sixth;
            TaskState taskState = (TaskState)this.seventh;
            ResultStore resultStore = (ResultStore)this.second;
            // Type ordinals map as follows: 0 does nothing, 1 runs the third slot, 2 the fourth
            // and 3 the fifth. 4 acts on the task details' text only when details are non-null,
            // and 5 runs the sixth slot. Any other ordinal calls Logger.unreachable and returns
            // null.
            int ordinal = request.type.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        if (ordinal != 4) {
                           if (ordinal != 5) {
                              Logger.unreachable();
                              return null;
                           }

                           lastAction.run();
                        } else {
                           TaskResult taskResult = taskState.details;
                           if (taskResult != null) {
                              dm message = new dm(taskResult.text);
                              ((AndroidResultStore)resultStore).c(message);
                           }
                        }
                     } else {
                        thirdAction.run();
                     }
                  } else {
                     secondAction.run();
                  }
               } else {
                  firstAction.run();
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            String error = (String)this.first;
            AuthLoginDraft draft = (AuthLoginDraft)this.third;
            ClickHandler clickHandler = (ClickHandler)this.fourth;
            ComposableFunction submitWithRemember = (ComposableFunction)this.fifth;
            BiometricLoginFlags editState = (BiometricLoginFlags)this.sixth;
            SuspendFunction2 submit = (SuspendFunction2)this.seventh;
            ModifierHolder rememberChecked = (ModifierHolder)this.second;
            // A non-null error blocks submission; nothing below runs.
            if (error == null) {
               AuthMethod method = draft.method;
               String identifier = draft.identifier;
               PhoneCountry country = draft.country;
               int ordinal = method.ordinal();
               Object credential;
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     Logger.unreachable();
                     return null;
                  }

                  credential = new EmailAddress(TextKt.trim(identifier).toString());
               } else {
                  String normalized = IdentityFields.normalizePhone(country, identifier);
                  credential = new PhoneNumber(country, normalized == null ? "" : normalized);
               }

               // The click handler is notified before the credential is submitted.
               ClickHandler.handle(clickHandler);
               String password = draft.password;
               // The remember flag is true only when the checkbox is checked and editState reports
               // available. Checked but unavailable sends false. Without submitWithRemember, the
               // plain two-argument submit gets no flag.
               if (submitWithRemember != null) {
                  submitWithRemember.submit(credential, password, ((Boolean)rememberChecked.getValue()).booleanValue() && editState.available);
               } else {
                  submit.invoke(credential, password);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            SharedPreferences preferences = (SharedPreferences)this.first;
            ModifierHolder promptVisible = (ModifierHolder)this.second;
            ModifierHolder promptHandled = (ModifierHolder)this.third;
            ModifierHolder promptClosed = (ModifierHolder)this.fourth;
            ModifierHolder pendingLanguage = (ModifierHolder)this.fifth;
            ModifierHolder pendingSource = (ModifierHolder)this.sixth;
            TranslationPlaybackController playbackController = (TranslationPlaybackController)this.seventh;
            // The prompt is hidden and marked handled in memory. apply() writes the preference
            // without blocking, so the prompt stays handled after a restart.
            promptVisible.setValue(false);
            promptHandled.setValue(true);
            preferences.edit().putBoolean("notification_prompt_handled", true).apply();
            promptClosed.setValue(true);
            TextLanguage language = (TextLanguage)pendingLanguage.getValue();
            // The pending language is cleared before playback, so it starts at most once.
            pendingLanguage.setValue(null);
            if (language != null) {
               TextSource source = (TextSource)pendingSource.getValue();
               // Playback needs both a pending source and a controller; otherwise the language is
               // dropped.
               if (source != null && playbackController != null) {
                  playbackController.startPlayback(source, language);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Generic constructor: the kind is passed explicitly, and the second slot comes last before it.
    */
   public MultiStepAction(Object first, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.second = second;
   }

   /**
    * Kind 1: the route, the direct-open action, the workbench state, router, scope, holder and
    * view model.
    */
   public MultiStepAction(String first, Action third, ModifierHolder seventh, Router fourth, CoroutineScope fifth, ModifierHolder second, ReferenceViewModel sixth) {
      this.kind = 1;
      this.first = first;
      this.third = third;
      this.seventh = seventh;
      this.fourth = fourth;
      this.fifth = fifth;
      this.second = second;
      this.sixth = sixth;
   }
}
