/*
 * Bundles many small callbacks into one class. Each instance keeps a kind code and four untyped
 * slots, and invoke switches on the kind, casts the slots to the types that branch expects and
 * runs it. The branches update UI state holders, launch coroutines, time camera setup, play phrase
 * audio, handle pickers and paste, and move a WorkManager work spec to the foreground. get
 * forwards to invoke, so the same object serves either interface. A slot's meaning depends
 * entirely on the kind, so a constructor must receive objects in the order the chosen branch casts
 * them, or invoke fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;

import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionLambda implements Supplier, Action {
   /**
    * Selects the branch in invoke. Values 0 to 21 each have their own case, and every other value
    * runs the default foreground-work branch.
    */
   public final int kind;
   /**
    * The slots are read only by invoke, and kind alone fixes the type each one holds. For example,
    * kind 4 expects a Context here and kind 5 a PipeBuilder.
    */
   public final Object first;
   public final Object second;
   public final Object fourth;
   public final Object third;

   /**
    * Fixes kind to 10. The event holder goes to the fourth slot and target to the third, which is
    * where case 10 reads them.
    */
   public ActionLambda(CoroutineScope scope, ModifierHolder busy, EventHolder events, ModifierHolder target) {
      this.kind = 10;
      this.first = scope;
      this.second = busy;
      this.fourth = events;
      this.third = target;
   }

   /**
    * Watch the argument order here: the second parameter fills the fourth slot and the third
    * parameter fills the second, so callers pass first, fourth, second, third.
    */
   public ActionLambda(Object first, Object fourth, ModifierHolder second, ModifierHolder third, int kind) {
      this.kind = kind;
      this.first = first;
      this.fourth = fourth;
      this.second = second;
      this.third = third;
   }

   /**
    * Arguments go in the order first, third, fourth, second. The ModifierHolder always lands in
    * the second slot.
    */
   public ActionLambda(Object first, Object third, Object fourth, ModifierHolder second, int kind) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.second = second;
   }

   /**
    * Plain positional form: the arguments fill slots one to four in order.
    */
   public ActionLambda(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object get() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      // Only case 7 uses handled, and only cases 12, 17 and 20 use result. Both start from these
      // defaults on every call.
      boolean handled = false;
      Object result = null;
      switch (kind) {
      case 0: {
         RequestParams params = (RequestParams) this.first;
         ModifierHolder visible = (ModifierHolder) this.second;
         ModifierHolder selected = (ModifierHolder) this.third;
         ModifierHolder loading = (ModifierHolder) this.fourth;
         // Marks the selection visible, stores the params as the selected value, then clears the
         // loading flag.
         visible.setValue(Boolean.TRUE);
         selected.setValue(params);
         loading.setValue(Boolean.FALSE);
         return Unit.INSTANCE;
      }
      case 1:
         ((LayoutHost) this.first).applyLayout((Supplier) this.second, (LayoutConstraints) this.third, (LayoutDirection) this.fourth);
         return Unit.INSTANCE;
      case 2: {
         Context2 callback = (Context2) this.first;
         CancelledState state = (CancelledState) this.fourth;
         ModifierHolder text = (ModifierHolder) this.second;
         ModifierHolder choice = (ModifierHolder) this.third;
         // Passes the state's key with the current values of both holders, read at call time. Case
         // 3 does the same for an error state.
         callback.invoke(state.key, text.getValue(), choice.getValue());
         return Unit.INSTANCE;
      }
      case 3: {
         Context2 callback = (Context2) this.first;
         ErrorState state = (ErrorState) this.fourth;
         ModifierHolder text = (ModifierHolder) this.second;
         ModifierHolder detail = (ModifierHolder) this.third;
         callback.invoke(state.key, text.getValue(), detail.getValue());
         return Unit.INSTANCE;
      }
      case 4: {
         Context context = (Context) this.first;
         CameraFactoryConfig config = (CameraFactoryConfig) this.second;
         CameraComponents components = (CameraComponents) this.third;
         CameraSettings settings = (CameraSettings) this.fourth;
         // Times the construction of the service from the component, the configs held in
         // components and the given settings. The elapsed time is logged only when debug logging
         // is enabled for the tag.
         Trace.beginSection("CameraFactoryAdapter#appComponent");
         long startNanos = SystemClock.elapsedRealtimeNanos();
         CameraComponent component = (CameraComponent) ((LazyValue) components.component).getValue();
         ConfigA configA = (ConfigA) components.config;
         DeviceConfig deviceConfig = (DeviceConfig) components.deviceConfig;
         Service2 service = new Service2(context, config, component, settings, configA, deviceConfig);
         OwnerAccessor accessor = new OwnerAccessor(service);
         if (Logger2.isLoggable(3, "CXCP")) {
            Log.d("CXCP",
                  "Created CameraFactoryAdapter in "
                  .concat(String.format(null, "%.3f ms",
                  Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                  - startNanos) / 1E06)}, 1))));
         }

         Trace.endSection();
         return accessor;
      }
      case 5: {
         PipeBuilder builder = (PipeBuilder) this.first;
         Context context = (Context) this.second;
         CameraFactoryConfig config = (CameraFactoryConfig) this.third;
         TimeoutDuration timeout = (TimeoutDuration) this.fourth;
         CameraComponent pipe;
         try {
            // The finally block ends the trace section even if context resolution or pipe creation
            // throws, so begin and end stay paired.
            Trace.beginSection("Create CameraPipe");
            long startNanos = SystemClock.elapsedRealtimeNanos();
            Context appContext = ContextProvider.resolve(context);
            Executor executor = config.executor;
            ThreadPoolHolder threads = new ThreadPoolHolder(executor);
            Throttle throttle = new Throttle(threads, 119);
            CameraSettings settings = builder.settings;
            CameraConfigJ backendConfig = (CameraConfigJ) settings.backendConfig;
            CameraConfigN interopConfig = (CameraConfigN) settings.interopConfig;
            // The pipe config combines the two configs from the builder's settings with the
            // timeout taken from the fourth slot.
            PipeConfig pipeConfig = new PipeConfig(backendConfig, interopConfig, timeout);
            pipe = CameraPipes.create(new PipeSetup(appContext, throttle, pipeConfig));
            if (Logger2.isLoggable(3, "CXCP")) {
               Log.d("CXCP",
                     "Created CameraPipe in "
                     .concat(String.format(null, "%.3f ms",
                     Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                     - startNanos) / 1E06)}, 1))));
            }
         } finally {
            Trace.endSection();
         }

         return pipe;
      }
      case 6: {
         String query = (String) this.first;
         OcrSessionManager session = (OcrSessionManager) this.third;
         Supplier onDone = (Supplier) this.fourth;
         ModifierHolder current = (ModifierHolder) this.second;
         // With no query and a value still shown, a call only clears that value. A later call,
         // with current now null, closes the session if there is one and runs onDone.
         if (query == null && current.getValue() != null) {
            current.setValue(null);
         } else {
            if (session != null) {
               session.close();
            }

            onDone.invoke();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         // The media picker's launch (SharedUtils hands a MediaPickerAction, a jh2: both name kotlin's Function0).
         kotlin.jvm.functions.Function0 launcher = (kotlin.jvm.functions.Function0) this.first;
         ActivityHost contentPicker = (ActivityHost) this.third;
         ActivityHost documentPicker = (ActivityHost) this.fourth;
         ModifierHolder failed = (ModifierHolder) this.second;
         // tries each picker in turn until one can be launched
         try {
            // The three launches are tried in order, and a later one runs only if the earlier one
            // threw.
            launcher.invoke();
            handled = true;
         } catch (Exception e) {
            try {
               contentPicker.launch("image/*");
               handled = true;
            } catch (Exception e1) {
               try {
                  documentPicker.launch(new String[]{"image/*"});
                  handled = true;
               } catch (Exception e2) {
                  // no picker available; reported through the failed state below
               }
            }
         }

         // failed becomes true only when all three launch attempts threw.
         failed.setValue(!handled);
         return Unit.INSTANCE;
      }
      case 8: {
         ImageHolder capture = (ImageHolder) this.first;
         UiState2 uiState = (UiState2) this.third;
         RecordingCoordinator coordinator = (RecordingCoordinator) this.fourth;
         ModifierHolder pending = (ModifierHolder) this.second;
         ImageTranslationTask task = uiState.getTask();
         UUID taskId;
         if (task != null) {
            taskId = task.imageRequestId;
         } else {
            taskId = null;
         }

         // Sharing starts only when there is a captured image, the UI state has a task with an id,
         // and nothing is pending. Otherwise the call does nothing.
         if (capture != null && taskId != null && pending.getValue() == null) {
            Bitmap bitmap = capture.bitmap;
            coordinator.tryStart(taskId, new ShareBitmapSuspend(coordinator, bitmap, null));
         }

         return Unit.INSTANCE;
      }
      case 9: {
         Float min = (Float) this.first;
         FloatAnimatedState state = (FloatAnimatedState) this.second;
         Float max = (Float) this.third;
         n53 spec = (n53) this.fourth;
         // The bounds are compared with equals, and the animation is rebuilt only when either of
         // them changed. A repeat call with the same min and max leaves the current animation
         // running.
         if (!min.equals(state.minValue) || !max.equals(state.maxValue)) {
            state.minValue = min;
            state.maxValue = max;
            yi7 curve = fl7.B;
            state.animatable = new l47(spec, curve, min, max, null);
            state.owner.refreshState.setValue(Boolean.TRUE);
            state.hasPendingUpdate = false;
            state.isRunning = true;
         }

         return Unit.INSTANCE;
      }
      case 10: {
         CoroutineScope scope = (CoroutineScope) this.first;
         ModifierHolder busy = (ModifierHolder) this.second;
         EventHolder events = (EventHolder) this.fourth;
         ModifierHolder target = (ModifierHolder) this.third;
         // busy is set to true before the launch, so it is already true when the coroutine starts.
         // The coroutine also receives busy, together with events and target.
         busy.setValue(Boolean.TRUE);
         CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new MultiCaseCoroutine(events, target, busy, null, 4), 3);
         return Unit.INSTANCE;
      }
      case 11: {
         ClickHandler clickHandler = (ClickHandler) this.first;
         at6 session = (at6) this.second;
         ScrollController scroll = (ScrollController) this.third;
         Counter counter = (Counter) this.fourth;
         // Clears both handlers, stops scrolling when a controller was given, then increments the
         // counter, so 4 becomes 5.
         ClickHandler.clear(clickHandler);
         at6.clear(session);
         if (scroll != null) {
            ((ScrollController) scroll).stop();
         }

         counter.setCount(counter.getCount() + 1);
         return Unit.INSTANCE;
      }
      case 12: {
         SuspendFunction purchase = (SuspendFunction) this.first;
         PurchaseChannel channel = (PurchaseChannel) this.third;
         Transaction transaction = (Transaction) this.fourth;
         ((ModifierHolder) this.second).setValue(null);
         if (transaction != null) {
            purchase.invoke(channel, transaction);
            result = Unit.INSTANCE;
         } else {
            Failures.fail("Required value was null.");
         }

         return result;
      }
      case 13: {
         CheckoutController checkout = (CheckoutController) this.first;
         SessionRefresher refresher = (SessionRefresher) this.third;
         Supplier onClose = (Supplier) this.fourth;
         ModifierHolder route = (ModifierHolder) this.second;
         // The steps run in this order: reset checkout, refresh the session, run onClose, and only
         // then set the route to catalog.
         checkout.reset();
         refresher.refresh();
         onClose.invoke();
         route.setValue("catalog");
         return Unit.INSTANCE;
      }
      case 14: {
         ThemeHolder holder = (ThemeHolder) this.first;
         Tokens primary = (Tokens) this.second;
         Tokens secondary = (Tokens) this.third;
         Tokens base = (Tokens) this.fourth;
         // Replaces all three token sets together from the remaining slots.
         holder.primaryTokens = primary;
         holder.secondaryTokens = secondary;
         holder.baseTokens = base;
         return Unit.INSTANCE;
      }
      case 15: {
         ModalSheetState holder = (ModalSheetState) this.first;
         CoroutineScope scope = (CoroutineScope) this.second;
         AnimatedValue callback = (AnimatedValue) this.third;
         Supplier onHidden = (Supplier) this.fourth;
         // If the sheet is Expanded and has a PartiallyExpanded anchor, two coroutines are
         // launched, one with the callback and one with the holder, and the call returns. In every
         // other case a different sheet animation is launched, and onHidden is attached to its
         // completion.
         if (holder.anchoredState.currentValue.getValue() == ep6.Expanded) {
            AnchorMap anchors = holder.anchoredState.anchors();
            ep6 partial = ep6.PartiallyExpanded;
            if (anchors.positions.containsKey(partial)) {
               CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new ResetAction(callback, null, 24), 3);
               CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new SheetAnimation(holder, null, 0), 3);
               return Unit.INSTANCE;
            }
         }

         CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new SheetAnimation(holder, null, 1), 3).invokeOnCompletion(new ErrorHandler(1, onHidden));
         return Unit.INSTANCE;
      }
      case 16: {
         CoroutineScope scope = (CoroutineScope) this.first;
         CaptureSession session = (CaptureSession) this.third;
         Holder2 holder = (Holder2) this.fourth;
         ModifierHolder content = (ModifierHolder) this.second;
         // Only launches the coroutine on scope. Session, holder and content are handed to it and
         // are not touched here.
         CoroutineBuilders.launchAsyncStateWithDefaults(scope, null, null, new MultiCaseCoroutine(session, holder, content, null, 17), 3);
         return Unit.INSTANCE;
      }
      case 17: {
         Context context = (Context) this.first;
         PhraseAudioPlayer audio = (PhraseAudioPlayer) this.second;
         OfflinePhrase phrase = (OfflinePhrase) this.third;
         PlaybackMode mode = (PlaybackMode) this.fourth;
         // The event is logged first, so it is recorded even when nothing ends up playing.
         UsageEvents.logEvent(context, "phrase_speak");
         MutableStateFlow state = audio.state;
         Object current = state.getValue();
         String id = phrase.getId();
         // A match means the phrase is already playing in this mode, so the tap only stops it. Any
         // other tap stops whatever is playing and then starts this phrase if canPlay allows.
         boolean alreadyPlaying = Intrinsics.areEqual(current, new PhraseState(id, mode));
         audio.stop();
         if (!alreadyPlaying && audio.canPlay(phrase, mode)) {
            // Ordinal 0 speaks the Chinese text through TextToSpeech, ordinal 1 plays a bundled
            // m4a asset, and any other ordinal reaches Errors.unreachable.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  Errors.unreachable();
                  return result;
               }

               // plays the bundled recording; the descriptor is closed whether or not playback starts
               Object playback;
               try {
                  AssetFileDescriptor descriptor = audio.context.getAssets()
                        .openFd("offline_phrase_audio/" + phrase.getId() + ".m4a");
                  MediaPlayer player = null;
                  try {
                     player = new MediaPlayer();
                     playback = player;
                     // Usage 1 and content type 1 are the platform's media usage and speech
                     // content type.
                     player.setAudioAttributes(new AudioAttributes.Builder().setUsage(1)
                           .setContentType(1).build());
                     player.setDataSource(descriptor.getFileDescriptor(),
                           descriptor.getStartOffset(), descriptor.getLength());
                     player.setOnCompletionListener(new CompletionListener(player));
                     player.prepare();
                     player.start();
                  } catch (Throwable e) {
                     if (player != null) {
                        player.release();
                     }
                     Closeables.closeFinally(descriptor, e);
                     throw e;
                  }

                  descriptor.close();
               } catch (Throwable e) {
                  playback = new Failure(e);
               }

               // The player is stored and the playing state is published only when setup
               // succeeded.
               if (!(playback instanceof Failure)) {
                  audio.mediaPlayer = (MediaPlayer) playback;
                  String playingId = phrase.getId();
                  state.setValue(new PhraseState(playingId, mode));
               }
            } else {
               String playingId = phrase.getId();
               // In speech mode the state is published before speaking, whether or not an engine
               // is present.
               state.setValue(new PhraseState(playingId, mode));
               TextToSpeech textToSpeech = audio.textToSpeech;
               if (textToSpeech != null) {
                  textToSpeech.setOnUtteranceProgressListener(audio.speechEnd);
                  // Queue mode 0 flushes earlier utterances. The phrase id is passed as the
                  // utterance id, which the progress listener then receives.
                  textToSpeech.speak(phrase.getChinese(), 0, null, phrase.getId());
               }
            }
         }

         result = Unit.INSTANCE;
         return result;
      }
      case 18: {
         ClickHandler clickHandler = (ClickHandler) this.first;
         Function1 onChange = (Function1) this.second;
         AuthLoginDraft draft = (AuthLoginDraft) this.third;
         Function0 onDone = (Function0) this.fourth;
         ClickHandler.clear(clickHandler);
         // Kotlin's copy mask 7 keeps the draft's first three fields and ignores the nulls passed
         // for them. Only the fourth field changes, to an empty string.
         onChange.invoke(AuthLoginDraft.copy$default(draft, null, null, null, "", 7));
         onDone.invoke();
         return Unit.INSTANCE;
      }
      case 19: {
         ActivityHost permissionLauncher = (ActivityHost) this.first;
         Context context = (Context) this.fourth;
         ModifierHolder granted = (ModifierHolder) this.second;
         ModifierHolder denied = (ModifierHolder) this.third;
         // Asks for POST_NOTIFICATIONS at runtime only on API 33 or newer and only while both
         // flags are false. Otherwise it opens this package's notification settings page.
         if (!(Boolean) granted.getValue() && !(Boolean) denied.getValue() && Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
         } else {
            context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                  .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
         }

         return Unit.INSTANCE;
      }
      case 20: {
         ResultStore clipboard = (ResultStore) this.first;
         Function1 onPaste = (Function1) this.third;
         TranslationInputState target = (TranslationInputState) this.fourth;
         ModifierHolder error = (ModifierHolder) this.second;
         String pasted;
         try {
            // Any exception while reading the clipboard is treated as having nothing to paste.
            TextValue content = ((AndroidResultStore) clipboard).read();
            if (content != null) {
               pasted = (String) content.text;
            } else {
               pasted = null;
            }
         } catch (Exception e) {
            pasted = null;
         }

         String combined;
         if (pasted != null) {
            if (CharSequences.isBlank(target.text)) {
               combined = pasted;
            } else {
               // Non-blank existing text gets the paste on a new line: existing text hello and
               // pasted text world give hello, a newline, then world.
               combined = StringBuilderFactory.build(target.text, "\n", pasted);
            }
         } else {
            combined = null;
         }

         // resource ids of the error messages for too long and empty input
         if (pasted != null && pasted.length() != 0) {
            // The limit applies to the combined text. For example, 19,990 existing characters, a
            // newline and a 20-character paste make 20,011, which sets the too-long error.
            if (combined.length() > 20000) {
               result = 2131691444;
            }
         } else {
            result = 2131691443;
         }

         // The holder is overwritten on every call, so a successful paste clears an earlier error
         // back to null.
         error.setValue(result);
         // onPaste runs only when no error was stored, and it receives the combined text.
         if (error.getValue() == null && combined != null) {
            onPaste.invoke(combined);
         }

         return Unit.INSTANCE;
      }
      case 21: {
         TextRequest settings = (TextRequest) this.first;
         ActionSource onSelect = (ActionSource) this.second;
         TextLanguage language = (TextLanguage) this.third;
         Supplier onDismiss = (Supplier) this.fourth;
         // With no settings, the language is handed to onSelect. Otherwise only onDismiss runs.
         if (settings == null) {
            onSelect.invoke(language);
         } else {
            onDismiss.invoke();
         }

         return Unit.INSTANCE;
      }
      default: {
         // Moves an unfinished work spec to the foreground, then posts its notification through
         // the system foreground service.
         ForegroundUpdater updater = (ForegroundUpdater) this.first;
         UUID uuid = (UUID) this.second;
         ForegroundNotification info = (ForegroundNotification) this.third;
         Context context = (Context) this.fourth;
         String workSpecId = uuid.toString();
         WorkSpec workSpec = updater.workSpecs.find(workSpecId);
         // Continues only for a work spec that exists and is not finished. Otherwise
         // Failures.failState is called with the setForegroundAsync message.
         if (workSpec != null && !workSpec.state.isFinished()) {
            ForegroundProcessor processor = updater.processor;
            // The pending and foreground maps and the wake lock are changed only under this lock.
            // The spec moves to foreground work only if it was pending. The wake lock is created
            // and acquired the first time and then reused while it is non-null.
            synchronized (processor.lock) {
               Logger.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
               ForegroundRecord record = (ForegroundRecord) processor.pendingWork.remove(workSpecId);
               if (record != null) {
                  if (processor.wakeLock == null) {
                     (processor.wakeLock = WakeLocks.create(processor.context)).acquire();
                  }

                  processor.foregroundWork.put(workSpecId, record);
                  Intent intent = ForegroundIntents.createStartIntent(processor.context, ExceptionMapper.generationalId(record.workSpec), info);
                  processor.context.startForegroundService(intent);
               }
            }

            GenerationalId generationalId = ExceptionMapper.generationalId(workSpec);
            String tag = ForegroundIntents.LOG_TAG;
            // This ACTION_NOTIFY intent is sent even when no pending record was found above. It
            // carries the notification id, service type, notification, work spec id and
            // generation.
            Intent intent = new Intent(context, SystemForegroundService.class);
            intent.setAction("ACTION_NOTIFY");
            intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
            intent.putExtra("KEY_NOTIFICATION", info.notification);
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
            intent.putExtra("KEY_GENERATION", generationalId.generation);
            context.startService(intent);
         } else {
            Failures.failState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }

         // This branch returns null rather than Unit.
         return null;
      }
      }
   }
}
