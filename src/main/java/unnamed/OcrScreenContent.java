/*
 * Composable body that picks one of four screens for the offline OCR flow on each composition and
 * wires their callbacks. When capturing with a live session it shows the camera screen; when the
 * screen state is idle, nothing is processing and retake content exists, it shows that content;
 * for a review state with fallback content it hands over the session id; otherwise it shows the
 * main content screen with view-model operations. Each callback object is cached in a composer
 * slot and rebuilt only when one of its key tests returns true or the slot is empty.
 */
package unnamed;

import android.content.Context;

public final class OcrScreenContent implements ComposableFunction {
   /**
    * True together with a non-null captureSession selects the camera branch; either alone falls
    * through to the other branches.
    */
   public final boolean isCapturing;
   public final CaptureSession captureSession;
   /**
    * Every view-model callback below binds one of its methods by name, keyed on this instance.
    */
   public final CacheEntry viewModel;
   /**
    * Shared by the capture, pick and dismiss callbacks, so each is rebuilt when it changes.
    */
   public final ModifierHolder captureState;
   /**
    * Feeds the context callback and both dismiss callbacks.
    */
   public final Context context;
   public final ActivityHost onPageCaptured;
   public final ActivityHost onCaptureError;
   public final ActivityHost onCaptureDismiss;
   /**
    * Only the camera screen receives it.
    */
   public final boolean showBorders;
   /**
    * When null the retake branch never runs, even in the idle state.
    */
   public final RetakeContent retakeContent;
   public final ModifierHolder isProcessing;
   /**
    * onDismiss and errorHandler are used only by the two dismiss callbacks.
    */
   public final Action onDismiss;
   public final ActivityHost errorHandler;
   /**
    * When null a review state is shown by the main content screen instead.
    */
   public final ComposableFunction fallbackContent;
   /**
    * Holds the current ScreenState, read several times per composition to choose the branch.
    */
   public final ModifierHolder screenStateFlow;
   public final ResultStore resultStore;
   /**
    * Holds a ReviewState2 or null, whose page is shown only when its key matches the screen state.
    */
   public final ModifierHolder reviewStateFlow;
   public final ThemeColors theme;
   /**
    * Passed unchanged to the main content screen.
    */
   public final String sessionId;
   /**
    * Read as Boolean; true marks the main screen busy.
    */
   public final ModifierHolder isRecognizing;
   /**
    * Any non-null value marks the main screen as busy.
    */
   public final ModifierHolder errorStateFlow;
   public final ActivityHost onDeletePage;
   /**
    * Read only in the camera branch.
    */
   public final ModifierHolder isSaving;
   /**
    * Handed to every capture callback.
    */
   public final ModifierHolder flowState;

   /**
    * Stores all 24 values as given, with no checks; captureSession, retakeContent and
    * fallbackContent are null-checked only during invoke.
    */
   public OcrScreenContent(boolean isCapturing, CaptureSession captureSession, CacheEntry viewModel, ModifierHolder captureState, Context context, ActivityHost onPageCaptured, ActivityHost onCaptureError, ActivityHost onCaptureDismiss, boolean showBorders, RetakeContent retakeContent, ModifierHolder isProcessing, Action onDismiss, ActivityHost errorHandler, ComposableFunction fallbackContent, ModifierHolder screenStateFlow, ResultStore resultStore, ModifierHolder reviewStateFlow, ThemeColors theme, String sessionId, ModifierHolder isRecognizing, ModifierHolder errorStateFlow, ActivityHost onDeletePage, ModifierHolder isSaving, ModifierHolder flowState) {
      this.isCapturing = isCapturing;
      this.captureSession = captureSession;
      this.viewModel = viewModel;
      this.captureState = captureState;
      this.context = context;
      this.onPageCaptured = onPageCaptured;
      this.onCaptureError = onCaptureError;
      this.onCaptureDismiss = onCaptureDismiss;
      this.showBorders = showBorders;
      this.retakeContent = retakeContent;
      this.isProcessing = isProcessing;
      this.onDismiss = onDismiss;
      this.errorHandler = errorHandler;
      this.fallbackContent = fallbackContent;
      this.screenStateFlow = screenStateFlow;
      this.resultStore = resultStore;
      this.reviewStateFlow = reviewStateFlow;
      this.theme = theme;
      this.sessionId = sessionId;
      this.isRecognizing = isRecognizing;
      this.errorStateFlow = errorStateFlow;
      this.onDeletePage = onDeletePage;
      this.isSaving = isSaving;
      this.flowState = flowState;
   }

   /**
    * The three arguments are cast to vk, sj and Integer, and a value of another type
    * throws ClassCastException. Both paths return am7.a.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // The receiver is AnimatedContent's scope (AppUtils.OfflineOcrScreen's camera switch).
      vk scope = (vk) scopeArg;
      sj composer = (sj) composerArg;
      int changed = (Integer) changedArg;
      // Boxed 0 reused as the last argument of the retake and fallback calls.
      Integer zero = 0;
      // Fails with NullPointerException on a null scope; the scope is not otherwise used.
      scope.getClass();
      // The second argument is false only when changed & 0x11 equals 16: 16 gives false, 17 gives
      // true. If O returns false the whole body is skipped and only R is called.
      if (composer.O(changed & 1, (changed & 0x11) != 16)) {
         // Every cached callback below is rebuilt when L returns this sentinel.
         EmptyToken empty = ComposerDefaults.EMPTY;
         // Branch order matters: capture wins over every other state, so an idle or review state
         // is ignored while capturing.
         if (isCapturing && captureSession != null) {
            // Each branch is bracketed by X with its own constant and a closing p(false), and no
            // branch calls X twice.
            composer.X(-975812871);
            // Both flags are unboxed from their holders, so a null value would throw
            // NullPointerException here.
            boolean saving = (Boolean) isSaving.getValue();
            boolean processing = (Boolean) isProcessing.getValue();
            // Pattern repeated for every callback: the value from L is reused unless a key test (h
            // or f) returned true or the value is EMPTY, in which case a new object is built and
            // passed to g0.
            boolean commitChanged = composer.h(viewModel);
            Object commitCapture = composer.L();
            if (commitChanged || commitCapture == empty) {
               // Binds viewModel.commitCaptureAndAwait as a two-argument function; the trailing
               // int differs per bound method, as 7, 8 and 9 do for edit, updateRotation and
               // updateCrop.
               commitCapture = new AdaptedFunction(2, viewModel, CacheEntry.class, "commitCaptureAndAwait",
                     "commitCaptureAndAwait(Lcn/brisarel/mobile/feature/offlineocr/CapturedDocument;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                     0, 6);
               composer.g0(commitCapture);
            }
            zh2 commit = (zh2) commitCapture;
            // The two ProvidedAction objects differ only in their last argument, 21 and 22, and
            // are cached in separate slots although both depend only on captureState.
            boolean firstChanged = composer.f(captureState);
            Object firstProvided = composer.L();
            if (firstChanged || firstProvided == empty) {
               firstProvided = new ProvidedAction(captureState, 21);
               composer.g0(firstProvided);
            }
            Action firstAction = (Action) firstProvided;
            boolean secondChanged = composer.f(captureState);
            Object secondProvided = composer.L();
            if (secondChanged || secondProvided == empty) {
               secondProvided = new ProvidedAction(captureState, 22);
               composer.g0(secondProvided);
            }
            Action secondAction = (Action) secondProvided;
            // Last argument 1 here and 0 in the main branch, each cached in its own slot.
            boolean contextChanged = composer.h(context);
            Object contextRemembered = composer.L();
            if (contextChanged || contextRemembered == empty) {
               contextRemembered = new ContextAction(context, 1);
               composer.g0(contextRemembered);
            }
            Action contextAction = (Action) contextRemembered;
            // Bitwise | rather than || makes every key test run each time, even after one has
            // already returned true.
            boolean captureChanged = composer.f(captureState) | composer.h(onPageCaptured) | composer.h(onCaptureError);
            Object captureRemembered = composer.L();
            if (captureChanged || captureRemembered == empty) {
               // Last argument 1 here, 2 in the retake branch and 0 in the main branch, each in
               // its own cached slot.
               captureRemembered = new CaptureAction(onPageCaptured, onCaptureError, captureState, flowState, 1);
               composer.g0(captureRemembered);
            }
            Action captureAction = (Action) captureRemembered;
            // The pick callback depends on captureState and onCaptureDismiss only.
            boolean pickChanged = composer.f(captureState) | composer.h(onCaptureDismiss);
            Object pickRemembered = composer.L();
            if (pickChanged || pickRemembered == empty) {
               pickRemembered = new PickPdfAction(onCaptureDismiss, captureState, 1);
               composer.g0(pickRemembered);
            }
            OcrScreenBody.OfflineOcrCameraScreen(captureSession, saving, processing, commit, firstAction, secondAction,
                  contextAction, captureAction, (Action) pickRemembered, showBorders, composer, 0, 0);
            composer.p(false);
         } else {
            boolean idle = Equality.equalsNullSafe((ScreenState) screenStateFlow.getValue(), IdleState.INSTANCE);
            RetakeContent retake;
            // retakeContent is copied into retake inside the condition so the call below uses the
            // same non-null reference; isProcessing true keeps this branch off even when idle.
            if (idle && !(Boolean) isProcessing.getValue() && (retake = retakeContent) != null) {
               composer.X(-975104676);
               // Same six keys as the dismiss callback of the main branch, but stored in this
               // group's slot with last argument 1.
               boolean dismissChanged = composer.h(captureSession) | composer.f(isProcessing) | composer.f(captureState)
                     | composer.h(context) | composer.f(onDismiss) | composer.h(errorHandler);
               Object dismissRemembered = composer.L();
               if (dismissChanged || dismissRemembered == empty) {
                  dismissRemembered = new CaptureDismissAction(captureSession, context, onDismiss, errorHandler, isProcessing, captureState, 1);
                  composer.g0(dismissRemembered);
               }
               // retake.invoke takes PlatformBridge values, so the cached objects here are cast to
               // that type while the main branch casts the same classes to Action.
               PlatformBridge dismissRef = (PlatformBridge) dismissRemembered;
               boolean captureChanged = composer.f(captureState) | composer.h(onPageCaptured) | composer.h(onCaptureError);
               Object captureRemembered = composer.L();
               if (captureChanged || captureRemembered == empty) {
                  captureRemembered = new CaptureAction(onPageCaptured, onCaptureError, captureState, flowState, 2);
                  composer.g0(captureRemembered);
               }
               PlatformBridge captureRef = (PlatformBridge) captureRemembered;
               boolean pickChanged = composer.f(captureState) | composer.h(onCaptureDismiss);
               Object pickRemembered = composer.L();
               if (pickChanged || pickRemembered == empty) {
                  pickRemembered = new PickPdfAction(onCaptureDismiss, captureState, 2);
                  composer.g0(pickRemembered);
               }
               // retake receives dismiss, capture and pick in that order, plus composer and boxed
               // 0.
               retake.invoke(dismissRef, captureRef, (PlatformBridge) pickRemembered, composer, zero);
               composer.p(false);
            } else {
               ComposableFunction fallback;
               // Only a ReviewState qualifies; any other state, or a null fallbackContent, falls
               // to the main screen.
               if ((ScreenState) screenStateFlow.getValue() instanceof ReviewState && (fallback = fallbackContent) != null) {
                  composer.X(-974948529);
                  ScreenState value = (ScreenState) screenStateFlow.getValue();
                  value.getClass();
                  // The fallback receives only the session id of the review session, plus the
                  // composer and the boxed 0.
                  fallback.invoke(((ReviewState) value).session.getSessionId(), composer, zero);
                  composer.p(false);
               } else {
                  composer.X(-974749292);
                  // Main screen: reached while not capturing, unless the retake or fallback branch
                  // applied.
                  ScreenState value = (ScreenState) screenStateFlow.getValue();
                  // Example: processing true with captureSession null gives true; a live session
                  // or processing false gives false.
                  boolean processingWithoutSession = (Boolean) isProcessing.getValue() && captureSession == null;
                  // Ten view-model callbacks follow, each keyed only on viewModel, so a new view
                  // model rebuilds all of them in one pass.
                  boolean cancelChanged = composer.h(viewModel);
                  Object cancelRemembered = composer.L();
                  if (cancelChanged || cancelRemembered == empty) {
                     // SuspendTask wraps viewModel.cancel with no arguments; reset,
                     // startRecognition, recoverSession, returnToOrganizer and reviewResults use
                     // the same class with trailing 3 to 7.
                     cancelRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "cancel", "cancel()V", 0, 2);
                     composer.g0(cancelRemembered);
                  }
                  Action cancel = (Action) cancelRemembered;
                  boolean retryChanged = composer.h(viewModel);
                  Object retryRemembered = composer.L();
                  if (retryChanged || retryRemembered == empty) {
                     // StateActionHandler binds one-argument methods (retry, reorder, deletePage,
                     // confirm, selectReviewPage) with trailing 17 to 21.
                     retryRemembered = new StateActionHandler(1, viewModel, CacheEntry.class, "retry", "retry(Ljava/lang/String;)V", 0, 17);
                     composer.g0(retryRemembered);
                  }
                  lh2 retry = (lh2) retryRemembered;
                  boolean editChanged = composer.h(viewModel);
                  Object editRemembered = composer.L();
                  if (editChanged || editRemembered == empty) {
                     editRemembered = new AdaptedFunction(2, viewModel, CacheEntry.class, "edit", "edit(Ljava/lang/String;Ljava/lang/String;)V", 0, 7);
                     composer.g0(editRemembered);
                  }
                  zh2 edit = (zh2) editRemembered;
                  // busy is true while recognition runs or any error value is present; both must
                  // be clear for false.
                  boolean busy = (Boolean) isRecognizing.getValue() || errorStateFlow.getValue() != null;
                  ReviewState2 review = (ReviewState2) reviewStateFlow.getValue();
                  // page stays null when there is no review state, its key is null, or the key
                  // differs from the current screen state's key.
                  ReviewPageInfo page = null;
                  if (review != null) {
                     ScreenState current = (ScreenState) screenStateFlow.getValue();
                     ReviewPageInfo reviewPage = review.pageInfo;
                     ReviewKey key = review.key;
                     // The stored page only applies while it belongs to the current screen state.
                     if (key != null && key.equals(ReviewHelper.keyOf(current))) {
                        page = reviewPage;
                     }
                  }
                  boolean resetChanged = composer.h(viewModel);
                  Object resetRemembered = composer.L();
                  if (resetChanged || resetRemembered == empty) {
                     resetRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "reset", "reset()V", 0, 3);
                     composer.g0(resetRemembered);
                  }
                  Action reset = (Action) resetRemembered;
                  boolean startChanged = composer.h(viewModel);
                  Object startRemembered = composer.L();
                  if (startChanged || startRemembered == empty) {
                     startRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "startRecognition", "startRecognition()V", 0, 4);
                     composer.g0(startRemembered);
                  }
                  Action startRecognition = (Action) startRemembered;
                  boolean reorderChanged = composer.h(viewModel);
                  Object reorderRemembered = composer.L();
                  if (reorderChanged || reorderRemembered == empty) {
                     reorderRemembered = new StateActionHandler(1, viewModel, CacheEntry.class, "reorder", "reorder(Ljava/util/List;)V", 0, 18);
                     composer.g0(reorderRemembered);
                  }
                  lh2 reorder = (lh2) reorderRemembered;
                  boolean rotationChanged = composer.h(viewModel);
                  Object rotationRemembered = composer.L();
                  if (rotationChanged || rotationRemembered == empty) {
                     rotationRemembered = new AdaptedFunction(2, viewModel, CacheEntry.class, "updateRotation", "updateRotation(Ljava/lang/String;I)V", 0, 8);
                     composer.g0(rotationRemembered);
                  }
                  zh2 updateRotation = (zh2) rotationRemembered;
                  boolean cropChanged = composer.h(viewModel);
                  Object cropRemembered = composer.L();
                  if (cropChanged || cropRemembered == empty) {
                     cropRemembered = new AdaptedFunction(2, viewModel, CacheEntry.class, "updateCrop", "updateCrop(Ljava/lang/String;Lcn/brisarel/mobile/platform/ocr/DocumentQuad;)V", 0, 9);
                     composer.g0(cropRemembered);
                  }
                  zh2 updateCrop = (zh2) cropRemembered;
                  boolean deleteChanged = composer.h(viewModel);
                  Object deleteRemembered = composer.L();
                  if (deleteChanged || deleteRemembered == empty) {
                     deleteRemembered = new StateActionHandler(1, viewModel, CacheEntry.class, "deletePage", "deletePage(Ljava/lang/String;)V", 0, 19);
                     composer.g0(deleteRemembered);
                  }
                  lh2 deletePage = (lh2) deleteRemembered;
                  boolean confirmChanged = composer.h(viewModel);
                  Object confirmRemembered = composer.L();
                  if (confirmChanged || confirmRemembered == empty) {
                     confirmRemembered = new StateActionHandler(1, viewModel, CacheEntry.class, "confirm", "confirm(Ljava/lang/String;)V", 0, 20);
                     composer.g0(confirmRemembered);
                  }
                  lh2 confirm = (lh2) confirmRemembered;
                  boolean selectChanged = composer.h(viewModel);
                  Object selectRemembered = composer.L();
                  if (selectChanged || selectRemembered == empty) {
                     selectRemembered = new StateActionHandler(1, viewModel, CacheEntry.class, "selectReviewPage", "selectReviewPage(Ljava/lang/String;)V", 0, 21);
                     composer.g0(selectRemembered);
                  }
                  lh2 selectReviewPage = (lh2) selectRemembered;
                  boolean recoverChanged = composer.h(viewModel);
                  Object recoverRemembered = composer.L();
                  if (recoverChanged || recoverRemembered == empty) {
                     recoverRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "recoverSession", "recoverSession()V", 0, 5);
                     composer.g0(recoverRemembered);
                  }
                  Action recoverSession = (Action) recoverRemembered;
                  boolean organizerChanged = composer.h(viewModel);
                  Object organizerRemembered = composer.L();
                  if (organizerChanged || organizerRemembered == empty) {
                     organizerRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "returnToOrganizer", "returnToOrganizer()V", 0, 6);
                     composer.g0(organizerRemembered);
                  }
                  Action returnToOrganizer = (Action) organizerRemembered;
                  boolean resultsChanged = composer.h(viewModel);
                  Object resultsRemembered = composer.L();
                  if (resultsChanged || resultsRemembered == empty) {
                     resultsRemembered = new SuspendTask(0, viewModel, CacheEntry.class, "reviewResults", "reviewResults()V", 0, 7);
                     composer.g0(resultsRemembered);
                  }
                  Action reviewResults = (Action) resultsRemembered;
                  // Keyed the same way as the camera-branch capture callback.
                  boolean captureChanged = composer.f(captureState) | composer.h(onPageCaptured) | composer.h(onCaptureError);
                  Object captureRemembered = composer.L();
                  if (captureChanged || captureRemembered == empty) {
                     captureRemembered = new CaptureAction(onPageCaptured, onCaptureError, captureState, flowState, 0);
                     composer.g0(captureRemembered);
                  }
                  Action captureAction = (Action) captureRemembered;
                  boolean dismissChanged = composer.h(captureSession) | composer.f(isProcessing) | composer.f(captureState)
                        | composer.h(context) | composer.f(onDismiss) | composer.h(errorHandler);
                  Object dismissRemembered = composer.L();
                  if (dismissChanged || dismissRemembered == empty) {
                     dismissRemembered = new CaptureDismissAction(captureSession, context, onDismiss, errorHandler, isProcessing, captureState, 0);
                     composer.g0(dismissRemembered);
                  }
                  Action dismissAction = (Action) dismissRemembered;
                  boolean pickChanged = composer.f(captureState) | composer.h(onCaptureDismiss);
                  Object pickRemembered = composer.L();
                  if (pickChanged || pickRemembered == empty) {
                     pickRemembered = new PickPdfAction(onCaptureDismiss, captureState, 0);
                     composer.g0(pickRemembered);
                  }
                  Action pickAction = (Action) pickRemembered;
                  boolean contextChanged = composer.h(context);
                  Object contextRemembered = composer.L();
                  if (contextChanged || contextRemembered == empty) {
                     contextRemembered = new ContextAction(context, 0);
                     composer.g0(contextRemembered);
                  }
                  Action contextAction = (Action) contextRemembered;
                  // The selection callback depends on the screen state, result store and review
                  // state, and is rebuilt when any of the three key tests returns true.
                  boolean selectionChanged = composer.f(screenStateFlow) | composer.h(resultStore) | composer.f(reviewStateFlow);
                  Object selectionRemembered = composer.L();
                  if (selectionChanged || selectionRemembered == empty) {
                     selectionRemembered = new ReviewSelectionAction(screenStateFlow, resultStore, reviewStateFlow, 10);
                     composer.g0(selectionRemembered);
                  }
                  Action selectionAction = (Action) selectionRemembered;
                  // Five key tests cover every value the PageSaveAction receives, including
                  // onDeletePage.
                  boolean deletePageChanged = composer.f(screenStateFlow) | composer.f(isRecognizing) | composer.f(errorStateFlow)
                        | composer.f(reviewStateFlow) | composer.h(onDeletePage);
                  Object deletePageRemembered = composer.L();
                  if (deletePageChanged || deletePageRemembered == empty) {
                     // The new task is passed to g0 before being assigned locally; either order
                     // gives the same value.
                     PageSaveAction task = new PageSaveAction(onDeletePage, screenStateFlow, isRecognizing, errorStateFlow, reviewStateFlow, 7);
                     composer.g0(task);
                     deletePageRemembered = task;
                  }
                  Action deletePageAction = (Action) deletePageRemembered;
                  // Arguments go positionally; value may be any ScreenState, including idle or a
                  // ReviewState when no fallback was given.
                  OcrScreenBody.OcrScreenContent(value, captureAction, dismissAction, pickAction, processingWithoutSession,
                        contextAction, cancel, retry, edit, selectionAction, reset, startRecognition, reorder, updateRotation,
                        updateCrop, deletePage, confirm, selectReviewPage, recoverSession, theme, sessionId, returnToOrganizer,
                        reviewResults, deletePageAction, busy, page, composer, 0);
                  composer.p(false);
               }
            }
         }
      } else {
         // Skipped pass: no state is read and no callback is rebuilt.
         composer.R();
      }
      return am7.a;
   }
}
