/*
 * Runs one of many small coroutine bodies from a single suspend-lambda class, with `caseIndex`
 * choosing the body. `create` builds a fresh instance with the same `caseIndex` and the same
 * captured arguments. For cases 0, 14 and 27 the value passed at invoke time becomes `firstArg`.
 * `invoke` calls `create` and then `invokeSuspend` with `Unit`, and `invokeSuspend` dispatches on
 * `caseIndex`. The bodies range from one-line state updates to larger jobs. These include reading
 * an asset as text, a PCM recording loop, a perspective crop and rotation of a grayscale page,
 * native page-edge detection, validating a request snapshot, counting PDF pages and reading
 * shared-audio metadata.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.pdf.PdfRenderer;
import android.media.AudioRecord;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import cn.brisarel.mobile.MainActivity;
import cn.brisarel.mobile.platform.ocr.LeptonicaDocumentEdgeDetector;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Suspend block shared by several call sites; caseIndex selects which body runs.
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chooses the body in `create`, `invokeSuspend` and `invoke`. `create` copies it into the new
    * instance, except that its default branch always writes 29.
    */
   public final int caseIndex;
   /**
    * Captured at construction and never reassigned. Its runtime type depends on `caseIndex`, so
    * each body casts it to the type it expects.
    */
   public final Object secondArg;
   /**
    * Not final because, for cases 0, 14 and 27, `create` stores its value argument here after
    * constructing the instance. In all other cases it is set by the four-argument constructor.
    */
   public Object firstArg;

   /**
    * Arity 2 matches `Function2`. `completion` is the continuation handed to `SuspendLambda`,
    * which resumes it with the body's result.
    */
   public TaskContinuation(Object first, Object second, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.firstArg = first;
      this.secondArg = second;
   }

   /**
    * Leaves `firstArg` null. `create` uses this constructor only for cases 0, 14 and 27, and then
    * assigns `firstArg` itself.
    */
   public TaskContinuation(Object second, Continuation completion, int caseIndex) {
      super(2, completion);
      this.caseIndex = caseIndex;
      this.secondArg = second;
   }

   /**
    * Case 27 body. `firstArg` is the scope supplied at invoke time. The owner registers itself as
    * an observer when the lifecycle state has reached `INITIALIZED`; otherwise the scope's job is
    * cancelled. Returns `Unit`.
    */
   private final Object observeLifecycle(Object result) {
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.firstArg;
      StateScope owner = (StateScope) this.secondArg;
      ProfileSettings lifecycle = owner.lifecycle;
      // The `compareTo` result of 0 or more means the current state is `INITIALIZED` or any state
      // ordered after it.
      if (lifecycle.currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
         lifecycle.addObserver(owner);
      } else {
         // Cancels with a null cause, so the cancellation carries no specific exception.
         Jobs.cancel(scope.getCoroutineContext(), null);
      }
      return Unit.INSTANCE;
   }

   /**
    * Case 28 body. Folds every item's size into a `RangeBuilder` and returns a `Boolean` telling
    * whether the built upper bound exceeds 30. For example, sizes 12 and 40 give an upper bound of
    * 40, so the result is true.
    */
   private final Object exceedsThreshold(Object result) {
      ResultKt.throwOnFailure(result);
      Iterable items = (List) this.secondArg;
      RangeBuilder builder = new RangeBuilder();
      for (ItemInfo item : (Iterable<ItemInfo>) items) {
         builder.include(item.size);
      }
      // The upper bound is converted with `intValue`, so a fractional bound is truncated before
      // the comparison.
      return ((Number) builder.build().bounds.toRange().getUpper()).intValue() > 30;
   }

   /**
    * Case 25 body: clears the boolean state only when the display state reports completion;
    * otherwise it leaves the state unchanged.
    */
   private final Object resetFlagIfSet(Object result) {
      ResultKt.throwOnFailure(result);
      if (((ScreenDisplayState) this.firstArg).completed) {
         ((MutableValueState) this.secondArg).setValue(Boolean.FALSE);
      }
      return Unit.INSTANCE;
   }

   /**
    * Case 26 body. Makes sure the native library is loaded, asks the detector for edge data on the
    * grayscale image, and returns either a `DetectionResult` holding a quad or only a wrapped
    * score.
    */
   private final Object detectPageEdges(Object result) {
      ResultKt.throwOnFailure(result);
      float[] edges;
      try {
         // Double-checked loading: the unlocked read skips the lock once loaded, and the second
         // read under `nativeLock` stops two threads from both calling `loadLibrary`.
         AtomicBoolean loaded = LeptonicaDocumentEdgeDetector.libraryLoaded;
         if (!loaded.get()) {
            synchronized (LeptonicaDocumentEdgeDetector.nativeLock) {
               if (!loaded.get()) {
                  System.loadLibrary("brisarel_ocr");
                  // The flag is set only after `loadLibrary` returns. If loading throws, the flag
                  // stays false and the next call tries again.
                  loaded.set(true);
               }
            }
         }
         LeptonicaDocumentEdgeDetector detector = (LeptonicaDocumentEdgeDetector) this.firstArg;
         GrayscaleImage image = (GrayscaleImage) this.secondArg;
         edges = LeptonicaDocumentEdgeDetector.suggestEdges(detector, image.getBuffer(), image.getWidth(), image.getHeight(), image.getStride());
      } catch (LinkageError e) {
         return Interpolators.ofValue(0.0F);
      }

      // Layout: four corner points (x, y) followed by a score and an orientation flag.
      if (edges != null && edges.length == 10) {
         // The checks on `Math.abs` reject infinities and NaN; NaN fails every comparison, so it
         // also falls through to a score of 0. The score must then lie in 0..1.
         float score = edges[8];
         if (Math.abs(score) <= Float.MAX_VALUE && 0.0F <= score && score <= 1.0F) {
            float orientationScore = edges[9];
            // The tenth value must be exactly 0 or exactly 1; anything else yields a score of 0.
            if (Math.abs(orientationScore) <= Float.MAX_VALUE && (orientationScore == 0.0F || orientationScore == 1.0F)) {
               // A flag of 1, or a score below 0.55, returns only the score. For example, score
               // 0.5 with flag 0 returns the wrapped 0.5, while score 0.8 with flag 0 builds the
               // quad.
               if (orientationScore == 1.0F || score < 0.55F) {
                  return Interpolators.ofValue(score);
               }
               try {
                  // Value pairs 0-1, 2-3, 4-5 and 6-7 become the four points in that constructor
                  // order.
                  return new DetectionResult(new DocumentQuad(new NormalizedPoint(edges[0], edges[1]), new NormalizedPoint(edges[2], edges[3]), new NormalizedPoint(edges[4], edges[5]), new NormalizedPoint(edges[6], edges[7])), score, false);
               } catch (IllegalArgumentException e) {
                  return Interpolators.ofValue(0.0F);
               }
            }
            return Interpolators.ofValue(0.0F);
         }
         return Interpolators.ofValue(0.0F);
      }
      return Interpolators.ofValue(0.0F);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Object second = this.secondArg;
      switch (this.caseIndex) {
      case 0: {
         TaskContinuation continuation = new TaskContinuation((AssetManager) second, completion, 0);
         continuation.firstArg = value;
         return continuation;
      }
      case 1:
         return new TaskContinuation((AccountDeletionViewModel) this.firstArg, (String) second, completion, 1);
      case 2:
         return new TaskContinuation((ServiceRef) this.firstArg, (String) second, completion, 2);
      case 3:
         return new TaskContinuation((RecordingSession) this.firstArg, (RecordingParams) second, completion, 3);
      case 4:
         return new TaskContinuation(this.firstArg, (MutableValueState) second, completion, 4);
      case 5:
         return new TaskContinuation((Analytics2) this.firstArg, (UiEvent2) second, completion, 5);
      case 6:
         return new TaskContinuation((EventList) this.firstArg, (UiEvent2) second, completion, 6);
      case 7:
         return new TaskContinuation((PhoneBinding) this.firstArg, (MutableValueState) second, completion, 7);
      case 8:
         return new TaskContinuation((AuthViewModel) this.firstArg, (MutableValueState) second, completion, 8);
      case 9:
         return new TaskContinuation((UiEvent) this.firstArg, (MutableValueState) second, completion, 9);
      case 10:
         return new TaskContinuation((Releasable) this.firstArg, (Job) second, completion, 10);
      case 11:
         return new TaskContinuation((FileCopier) this.firstArg, (String) second, completion, 11);
      case 12:
         return new TaskContinuation((ActionSource) this.firstArg, (FileRecord) second, completion, 12);
      case 13:
         return new TaskContinuation((CaptureSession) this.firstArg, (JobHolder) second, completion, 13);
      case 14: {
         TaskContinuation continuation = new TaskContinuation((JobSlot) second, completion, 14);
         continuation.firstArg = value;
         return continuation;
      }
      case 15:
         return new TaskContinuation((VerificationRecord) this.firstArg, (VerificationOutcome) second, completion, 15);
      case 16:
         return new TaskContinuation((RecordBatch) this.firstArg, (MutableValueState) second, completion, 16);
      case 17:
         return new TaskContinuation((ActionSource) this.firstArg, (RecordBatch) second, completion, 17);
      case 18:
         return new TaskContinuation((ImageSize) this.firstArg, (OcrPageState) second, completion, 18);
      case 19:
         return new TaskContinuation((MutableValueState) this.firstArg, (MutableValueState) second, completion, 19);
      case 20:
         return new TaskContinuation(this.firstArg, (Router) second, completion, 20);
      case 21:
         return new TaskContinuation((String) this.firstArg, (byte[]) second, completion, 21);
      case 22:
         return new TaskContinuation((List) this.firstArg, (ImageCompressor) second, completion, 22);
      case 23:
         return new TaskContinuation((WorkbenchLoader) this.firstArg, (MutableValueState) second, completion, 23);
      case 24:
         return new TaskContinuation((String) this.firstArg, (WorkbenchLoader) second, completion, 24);
      case 25:
         return new TaskContinuation((ScreenDisplayState) this.firstArg, (MutableValueState) second, completion, 25);
      case 26:
         return new TaskContinuation((LeptonicaDocumentEdgeDetector) this.firstArg, (GrayscaleImage) second, completion, 26);
      case 27: {
         TaskContinuation continuation = new TaskContinuation((StateScope) second, completion, 27);
         continuation.firstArg = value;
         return continuation;
      }
      case 28:
         return new TaskContinuation(this.firstArg, (List) second, completion, 28);
      default:
         // The default branch constructs index 29, so any `caseIndex` outside 0..28 becomes 29 in
         // the new instance.
         return new TaskContinuation((MainActivity) this.firstArg, (Uri) second, completion, 29);
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      try {
         Unit unit = Unit.INSTANCE;
         Object second = this.secondArg;
         switch (this.caseIndex) {
         case 0: {
            // Case 0: `firstArg` is the asset name supplied at invoke time, and `secondArg` is the
            // `AssetManager`.
            String assetName = (String) this.firstArg;
            ResultKt.throwOnFailure(o);
            InputStream stream = ((AssetManager) second).open(assetName);
            // Decodes the asset as UTF-8 through an 8192-character buffer; `readText` then reads
            // it to the end.
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
            String text;
            try {
               text = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  Closeables.closeFinally(reader, e);
               }
            }
            // On success the reader is closed explicitly before the whole text is returned.
            reader.close();
            return text;
         }
         case 1: {
            ResultKt.throwOnFailure(o);
            AccountDeletionViewModel controller = (AccountDeletionViewModel) this.firstArg;
            String target = (String) second;
            // Connects only when the view model is not already running, so repeated launches do
            // not start a second connection.
            if (!controller.getRunning()) {
               controller.connect(target);
            }
            return unit;
         }
         case 2: {
            ResultKt.throwOnFailure(o);
            ServiceBinding binding = (ServiceBinding) ((ServiceRef) this.firstArg).binding;
            String owner = (String) second;
            ((AudioAssetSource) binding.service).deleteOwnerAssets(owner);
            return unit;
         }
         case 3: {
            // Case 3 records PCM audio until a stop reason is set. It streams bytes to the output,
            // publishes progress, and then in `finally` releases the recorder and commits or
            // deletes the file. `reason` defaults to `AUDIO_INTERRUPTED` for stops the loop
            // detects itself.
            StopReason cancelled = StopReason.CANCELLED;
            StopReason reason = StopReason.AUDIO_INTERRUPTED;
            ResultKt.throwOnFailure(o);
            RecordingSession session = (RecordingSession) this.firstArg;
            RecordingParams params = (RecordingParams) second;
            MutableState2 progress = (MutableState2) session.progress;
            AudioStore storage = (AudioStore) session.storage;
            int bufferSize = params.bufferSize;
            CompletableDeferred resultSink = params.resultSink;
            AudioOutput output = params.output;
            AtomicReference stopReason = params.stopReason;
            AudioRecord record = params.audioRecord;
            RecordingStart info = params.info;
            // The buffer is allocated once and reused; each read asks for at most `bufferSize`
            // bytes.
            byte[] buffer = new byte[bufferSize];
            long total = 0L;
            float level = 0.0F;
            CommittedRecording recordingResult = null;
            try {
               while (true) {
                  try {
                     // The stop reason sits in the shared params, so a reason set elsewhere is
                     // seen here before the next read.
                     if (stopReason.get() != null) {
                        break;
                     }
                     if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                        // The compare-and-set records this reason only if none is set yet. A
                        // reason already stored by another party is kept, and the loop simply
                        // exits.
                        while (!stopReason.compareAndSet(null, reason) && stopReason.get() == null) {}
                        break;
                     }
                     // Read mode 0 is `AudioRecord.READ_BLOCKING`, so the call waits for data.
                     // Zero or a negative error code ends the recording as interrupted.
                     int read = record.read(buffer, 0, bufferSize, 0);
                     if (read <= 0) {
                        while (!stopReason.compareAndSet(null, reason) && stopReason.get() == null) {}
                        break;
                     }
                     // The recording is capped at 19,200,000 bytes in total.
                     int count = (int) Math.min(read, 19200000L - total);
                     if (count > 0) {
                        output.write(count, buffer);
                        total += (long) count;
                        // RMS level of the 16-bit little-endian samples, scaled to 0..1.
                        int samples = count / 2;
                        if (samples <= 0) {
                           level = 0.0F;
                        } else {
                           int offset = 0;
                           double sumOfSquares = 0.0;
                           for (int sample = 0; sample < samples; sample++) {
                              byte low = buffer[offset];
                              // The high byte keeps its sign while the low byte is masked to
                              // 0..255. For example, low `0x00` with high `0x80` gives -32768.
                              double value = buffer[offset + 1] << 8 | low & 0xff;
                              sumOfSquares += value * value;
                              offset += 2;
                           }
                           // Dividing by 32767 lets a full-scale negative sample push the level
                           // slightly above 1, hence the clamp. A steady amplitude of 16384 gives
                           // roughly 0.5.
                           level = Ranges.clampFloat((float) (Math.sqrt(sumOfSquares / samples) / 32767.0), 0.0F, 1.0F);
                        }
                        // Progress reports the elapsed time derived from total bytes, the latest
                        // level and an active flag of true.
                        progress.update(null, new RecordingSnapshot(info.getId(), RecordingSession.bytesToMillis(total), level, true, null));
                     }
                     // Reaching the cap records `LIMIT`, unless another reason was set first; the
                     // loop then stops at its next check.
                     if (total >= 19200000L) {
                        StopReason limit = StopReason.LIMIT;
                        while (!stopReason.compareAndSet(null, limit) && stopReason.get() == null) {}
                     }
                  } catch (Exception e) {
                     // Any exception from reading, writing or publishing progress ends the
                     // recording with `AUDIO_INTERRUPTED`, unless a reason is already set.
                     while (!stopReason.compareAndSet(null, reason) && stopReason.get() == null) {}
                     break;
                  }
               }
            } finally {
               // The final reason is whatever was recorded; if nothing was, it stays
               // `AUDIO_INTERRUPTED`.
               StopReason current = (StopReason) stopReason.get();
               if (current != null) {
                  reason = current;
               }
               try {
                  // Stops only a recorder that is still recording. Failures from `stop` and
                  // `close` are swallowed, so `release`, cleanup and result delivery still run.
                  if (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                     record.stop();
                  }
               } catch (Throwable ignored) {}
               record.release();
               try {
                  output.close();
               } catch (Throwable ignored) {}
               // A recording is kept only when it was not cancelled and wrote at least one byte.
               // The duration passed on is raised to at least 1 ms.
               if (reason != cancelled && total > 0L) {
                  try {
                     String folder = info.getOwnerIdHash();
                     String fileName = info.getRequestId();
                     long durationMs = RecordingSession.bytesToMillis(total);
                     AudioAsset stored = storage.finalizePartial(durationMs < 1L ? 1L : durationMs, folder, fileName);
                     recordingResult = new CommittedRecording(info, stored);
                  } catch (Throwable e) {
                     storage.deleteAsset(info.getOwnerIdHash(), info.getRequestId());
                     recordingResult = null;
                  }
               } else {
                  storage.deleteAsset(info.getOwnerIdHash(), info.getRequestId());
                  recordingResult = null;
               }
               // `lastResult` changes only on a successful commit; a null result leaves the
               // previous value in place.
               if (recordingResult != null) {
                  session.lastResult = recordingResult;
               }
               session.activeParams = null;
               progress.update(null, new RecordingSnapshot(info.getId(), RecordingSession.bytesToMillis(total), level, false, reason));
               // The deferred always completes. It carries null for cancelled, empty or failed
               // recordings, and completes after the final inactive snapshot is published.
               resultSink.complete(recordingResult);
            }
            return unit;
         }
         case 4:
            ResultKt.throwOnFailure(o);
            // Clears the state to null only when the captured value is null; a non-null value
            // changes nothing.
            if (this.firstArg == null) {
               ((MutableValueState) second).setValue(null);
            }
            return unit;
         case 5:
            ResultKt.throwOnFailure(o);
            ((Analytics2) this.firstArg).track(((UiEvent2) second).payload);
            return unit;
         case 6: {
            ResultKt.throwOnFailure(o);
            // Delivers the payload to every listener in the list's iteration order.
            Iterator iterator = ((EventList) this.firstArg).listeners.iterator();
            while (iterator.hasNext()) {
               ((UiEventListener) iterator.next()).onEvent(((UiEvent2) second).payload);
            }
            return unit;
         }
         case 7: {
            ResultKt.throwOnFailure(o);
            PhoneBinding source = (PhoneBinding) this.firstArg;
            // A null binding is ignored, so the state keeps its current value.
            if (source != null) {
               ((MutableValueState) second).setValue(source);
            }
            return unit;
         }
         case 8: {
            ResultKt.throwOnFailure(o);
            UiEvent value = (UiEvent) ((MutableValueState) second).getValue();
            SignedOut event;
            // Only a `SignedOut` event carrying a non-null config has any effect; other events
            // leave the view model as it is.
            if (value instanceof SignedOut) {
               event = (SignedOut) value;
            } else {
               event = null;
            }
            if (event != null) {
               PhoneBinding source = event.config;
               if (source != null) {
                  AuthViewModel viewModel = (AuthViewModel) this.firstArg;
                  // The config is stored on the view model before any method is chosen.
                  viewModel.requestJob = source;
                  Set methods = source.methods;
                  // Fall back to the first offered method when the current one is not offered.
                  if (!methods.isEmpty() && !methods.contains(((AuthUiState) viewModel.uiState.getValue()).method)) {
                     // The fallback is the first element in the set's iteration order. An empty
                     // set skips this step, leaving the current method unchanged.
                     viewModel.selectMethod((LoginMethod) CollectionUtils.first((Iterable) methods));
                  }
               }
            }
            return unit;
         }
         case 9:
            ResultKt.throwOnFailure(o);
            // A `ResetEvent` empties the text state; other events leave it unchanged.
            if ((UiEvent) this.firstArg instanceof ResetEvent) {
               ((MutableValueState) second).setValue("");
            }
            return unit;
         case 10: {
            ResultKt.throwOnFailure(o);
            Releasable holder = (Releasable) this.firstArg;
            // Releases the holder and then cancels the job, skipping either one when it is null.
            if (holder != null) {
               holder.release();
            }
            Job handle = (Job) second;
            if (handle != null) {
               handle.cancel(null);
            }
            return unit;
         }
         case 11:
            ResultKt.throwOnFailure(o);
            // Returns whatever the copier returns for the given path.
            return ((FileCopier) this.firstArg).copy((String) second);
         case 12: {
            ResultKt.throwOnFailure(o);
            ActionSource source = (ActionSource) this.firstArg;
            FileRecord record = (FileRecord) second;
            // True when the action returns true; the file's existence is checked only when the
            // action returns false, giving true if the file is gone.
            return (Boolean) source.invoke(record.file) || !record.file.exists();
         }
         case 13: {
            ResultKt.throwOnFailure(o);
            File directory = ((CaptureSession) this.firstArg).directory;
            // An existing directory passes without `mkdirs`. A missing directory that cannot be
            // created raises a `CameraException`.
            if (!directory.exists() && !directory.mkdirs()) {
               throw new CameraException("camera_temp_storage_failed", null);
            }
            ((JobHolder) second).value = File.createTempFile("capture-", ".jpg", directory);
            return unit;
         }
         case 14: {
            ResultKt.throwOnFailure(o);
            CoroutineScope scope = (CoroutineScope) this.firstArg;
            JobSlot slot = (JobSlot) second;
            // Takes the current job out of the slot and leaves it empty. The new task receives
            // that previous job.
            DeferredJob previous = (DeferredJob) slot.activeJob.getAndSet(null);
            AtomicReference jobRef = slot.activeJob;
            DeferredJob job = CoroutineBuilders.launch(scope, null, null, new JobSlotTask(previous, slot, null, 2), 3);
            // Returns true when the new job is stored in the empty slot. It retries while the slot
            // reads empty after a failed compare-and-set, and returns false once another job is
            // there.
            while (true) {
               boolean stored;
               if (jobRef.compareAndSet(null, job)) {
                  stored = true;
               } else {
                  if (jobRef.get() == null) {
                     continue;
                  }
                  stored = false;
               }
               return stored;
            }
         }
         case 15: {
            ResultKt.throwOnFailure(o);
            VerificationRecord record = (VerificationRecord) this.firstArg;
            File file = VerificationRecord.fileOf(record);
            VerificationOutcome outcome = (VerificationOutcome) second;
            // `onVerified` runs only after `verifyFileChecksum` returns normally, and it is given
            // the same file and outcome.
            CommonUtilsKt.verifyFileChecksum(file, outcome);
            record.verifier.onVerified(VerificationRecord.fileOf(record), outcome);
            return unit;
         }
         case 16:
            ResultKt.throwOnFailure(o);
            ((MutableValueState) second).setValue(RecordMapper.mapAll(((RecordBatch) this.firstArg).records));
            return unit;
         case 17:
            ResultKt.throwOnFailure(o);
            ((ActionSource) this.firstArg).invoke(((RecordBatch) second).current);
            return unit;
         case 18: {
            // Case 18 warps the quad region of the grayscale image to a rectangle with bilinear
            // sampling, then rotates it by `plan.rotation` quarter turns. A quad equal to
            // `PageQuads.full` skips the warp.
            ResultKt.throwOnFailure(o);
            GrayscaleImage source = ((ImageSize) this.firstArg).image;
            OrientedQuad plan = ((OcrPageState) second).transform;
            DocumentQuad crop = plan.quad;
            if (!Objects.equals(crop, PageQuads.full)) {
               // Quad coordinates are normalized to 0..1 and become pixel positions by scaling
               // with these maximum indices.
               int maxX = source.getWidth() - 1;
               double maxXd = maxX;
               int maxY = source.getHeight() - 1;
               NormalizedPoint topLeft = crop.topLeft;
               NormalizedPoint topRight = crop.topRight;
               NormalizedPoint bottomLeft = crop.bottomLeft;
               NormalizedPoint bottomRight = crop.bottomRight;
               double maxYd = maxY;
               double topWidth = MpegTables.scaledDistance(maxXd, maxYd, topLeft.x, topLeft.y, topRight.x, topRight.y);
               // Width is the longer of the top and bottom edges as measured by `scaledDistance`,
               // plus one pixel, and never below 1. Height uses the left and right edges the same
               // way.
               int cropWidth = CoroutineBuilders.roundToInt(Math.max(topWidth, MpegTables.scaledDistance(maxXd, maxYd, bottomLeft.x, bottomLeft.y, bottomRight.x, bottomRight.y))) + 1;
               if (cropWidth < 1) {
                  cropWidth = 1;
               }
               int cropHeight = CoroutineBuilders.roundToInt(Math.max(MpegTables.scaledDistance(maxXd, maxYd, topLeft.x, topLeft.y, bottomLeft.x, bottomLeft.y),
                     MpegTables.scaledDistance(maxXd, maxYd, topRight.x, topRight.y, bottomRight.x, bottomRight.y))) + 1;
               if (cropHeight < 1) {
                  cropHeight = 1;
               }
               double cropWidthD = cropWidth;
               double cropHeightD = cropHeight;
               double area = cropWidthD * cropHeightD;
               // Limit the output to 4096 px per side and 16 megapixels.
               double scale = Math.min(1.0, Math.min(4096.0 / Math.max(cropWidth, cropHeight), Math.sqrt(1.6E07 / area)));
               int width = Math.max(1, (int) Math.floor(cropWidthD * scale));
               int height = Math.max(1, (int) Math.floor(cropHeightD * scale));
               double x0 = topLeft.x;
               double y0 = topLeft.y;
               double x1 = topRight.x;
               double y1 = topRight.y;
               double x2 = bottomRight.x;
               double y2 = bottomRight.y;
               double x3 = bottomLeft.x;
               double y3 = bottomLeft.y;
               // Perspective transform mapping the unit square onto the crop quad.
               double sumX = x0 - x1 + x2 - x3;
               double sumY = y0 - y1 + y2 - y3;
               double perspectiveY;
               double perspectiveX;
               if (Math.abs(sumX) < 1e-09 && Math.abs(sumY) < 1e-09) {
                  perspectiveY = 0.0;
                  perspectiveX = 0.0;
               } else {
                  double dx1 = x1 - x2;
                  double dx2 = x3 - x2;
                  double dy1 = y1 - y2;
                  double dy2 = y3 - y2;
                  double det = dx1 * dy2 - dx2 * dy1;
                  // A near-zero determinant means the quad is degenerate; it is reported through
                  // `Check.fail` with null as the returned value.
                  if (Math.abs(det) < 1e-09) {
                     Check.fail("Degenerate page crop");
                     return null;
                  }
                  perspectiveX = (dy2 * sumX - dx2 * sumY) / det;
                  perspectiveY = (dx1 * sumY - sumX * dy1) / det;
               }
               // With w = 1 + perspectiveX·u + perspectiveY·v, the point (u, v) maps to ((ax·u +
               // bx·v + x0)/w, (ay·u + by·v + y0)/w). u=0,v=0 gives topLeft, u=1,v=0 gives
               // topRight, and u=0,v=1 gives bottomLeft.
               double ax = x1 * perspectiveX + (x1 - x0);
               double bx = x3 * perspectiveY + (x3 - x0);
               double ay = y1 * perspectiveX + (y1 - y0);
               double by = y3 * perspectiveY + (y3 - y0);
               // One byte per output pixel. `multiplyExact` throws `ArithmeticException` rather
               // than allocating a wrapped size.
               ByteBuffer buffer = ByteBuffer.allocateDirect(Math.multiplyExact(width, height));
               for (int row = 0; row < height; row++) {
                  double v;
                  // A single row or column samples the middle of the quad rather than one edge.
                  if (height == 1) {
                     v = 0.5;
                  } else {
                     v = (double) row / (height - 1);
                  }
                  for (int col = 0; col < width; col++) {
                     double u;
                     if (width == 1) {
                        u = 0.5;
                     } else {
                        u = (double) col / (width - 1);
                     }
                     double w = perspectiveY * v + perspectiveX * u + 1.0;
                     if (Math.abs(w) < 1e-09) {
                        Check.fail("Degenerate page crop");
                        return null;
                     }
                     int index = row * width + col;
                     // The source position is clamped to the image in normalized space before
                     // scaling to pixels, so sampling never reads outside it.
                     double srcX = Ranges.clampDouble((bx * v + ax * u + x0) / w, 0.0, 1.0) * maxXd;
                     double srcY = Ranges.clampDouble((by * v + u * ay + y0) / w, 0.0, 1.0) * maxYd;
                     int left = Ranges.clampInt((int) Math.floor(srcX), 0, maxX);
                     int top = Ranges.clampInt((int) Math.floor(srcY), 0, maxY);
                     // At the last column or row the neighbour is the pixel itself, so the
                     // interpolation stays in bounds.
                     int right = Math.min(left + 1, maxX);
                     int bottom = Math.min(top + 1, maxY);
                     double fx = Ranges.clampDouble(srcX - left, 0.0, 1.0);
                     double fy = Ranges.clampDouble(srcY - top, 0.0, 1.0);
                     // Bilinear interpolation of the four neighbouring pixels.
                     int topLeftValue = MpegTables.pixelAt(source, left, top);
                     double invFx = 1.0 - fx;
                     // Blends horizontally first and then vertically. For example, fx = 0.25
                     // between values 100 and 200 gives 125.
                     double topValue = MpegTables.pixelAt(source, right, top) * fx + topLeftValue * invFx;
                     double bottomLeftPart = MpegTables.pixelAt(source, left, bottom) * invFx;
                     buffer.put(index,
                           (byte) Ranges.clampInt(CoroutineBuilders.roundToInt((MpegTables.pixelAt(source, right, bottom) * fx + bottomLeftPart) * fy + (1.0 - fy) * topValue),
                           0, 255));
                  }
               }
               // The warped image has stride equal to width and replaces `source` for the rotation
               // step.
               source = new GrayscaleImage(Objects.requireNonNull(buffer), width, height, width);
            }
            int rotation = plan.rotation;
            // A rotation of 0 returns either the warped image or the untouched input.
            if (rotation == 0) {
               return source;
            }
            // Odd quarter turns swap width and height.
            boolean swapped = rotation % 2 == 1;
            int outWidth;
            if (swapped) {
               outWidth = source.getHeight();
            } else {
               outWidth = source.getWidth();
            }
            int outHeight;
            if (swapped) {
               outHeight = source.getWidth();
            } else {
               outHeight = source.getHeight();
            }
            ByteBuffer rotated = ByteBuffer.allocateDirect(Math.multiplyExact(outWidth, outHeight));
            int sourceHeight = source.getHeight();
            int sourceWidth = source.getWidth();
            for (int y = 0; y < sourceHeight; y++) {
               for (int x = 0; x < sourceWidth; x++) {
                  Extra target;
                  // Rotation 1 sends (x, y) to (H-1-y, x), a quarter turn clockwise, and rotation
                  // 2 is a half turn. Rotation 3 is three quarter turns clockwise. Any other value
                  // is reported as invalid, with null returned.
                  if (rotation != 1) {
                     if (rotation != 2) {
                        if (rotation != 3) {
                           Check.fail("Invalid page rotation");
                           return null;
                        }
                        Integer targetX = y;
                        Integer targetY = sourceWidth - 1 - x;
                        target = new Extra(targetX, targetY);
                     } else {
                        Integer targetX = sourceWidth - 1 - x;
                        Integer targetY = sourceHeight - 1 - y;
                        target = new Extra(targetX, targetY);
                     }
                  } else {
                     Integer targetX = sourceHeight - 1 - y;
                     Integer targetY = x;
                     target = new Extra(targetX, targetY);
                  }
                  int targetX = ((Number) target.first).intValue();
                  // Source pixels are read through the stride, since the input may have row
                  // padding; the output is written densely.
                  rotated.put(((Number) target.second).intValue() * outWidth + targetX, source.getBuffer().get(source.getStride() * y + x));
               }
            }
            return new GrayscaleImage(Objects.requireNonNull(rotated), outWidth, outHeight, outWidth);
         }
         case 19: {
            MutableValueState photoState = (MutableValueState) second;
            ResultKt.throwOnFailure(o);
            MutableValueState flag = (MutableValueState) this.firstArg;
            // Clears the flag only when it is set and the photo state has a preview, is not busy
            // and can submit.
            if ((Boolean) flag.getValue() && ((ImageTranslationPhotoState) photoState.getValue()).preview != null && !((ImageTranslationPhotoState) photoState.getValue()).busy
                  && ((ImageTranslationPhotoState) photoState.getValue()).canSubmit) {
               flag.setValue(Boolean.FALSE);
            }
            return unit;
         }
         case 20:
            ResultKt.throwOnFailure(o);
            // A non-null value opens the Translation tab; null does nothing.
            if (this.firstArg != null) {
               CallbackAdapter.openTab((Router) second, Tab.Translation);
            }
            return unit;
         case 21: {
            ResultKt.throwOnFailure(o);
            String requestId = (String) this.firstArg;
            byte[] snapshotBytes = (byte[]) second;
            try {
               // The byte array is checked against a limit of 16,777,216 before being copied into
               // the buffer that the reader parses.
               Coroutines.checkStringLength(16777216, snapshotBytes);
               Buffer2 snapshot = new Buffer2();
               snapshot.write(snapshotBytes.length, snapshotBytes);
               tc3 reader = new tc3(snapshot);
               try {
                  // Accepts a single object of at most 20 distinct keys whose request_id matches.
                  Set keys = new LinkedHashSet<>();
                  reader.beginObject();
                  String snapshotRequestId = null;
                  while (reader.hasNext()) {
                     String key = reader.nextName();
                     // Rejects a repeated key as well as a twenty-first distinct key.
                     if (keys.size() < 20) {
                        if (keys.add(key)) {
                           if (key.equals("request_id")) {
                              // The `request_id` value must be a token of kind 6; anything else
                              // fails the requirement.
                              if (reader.peekToken() != 6) {
                                 throw new IllegalArgumentException("Failed requirement.");
                              }
                              snapshotRequestId = reader.nextString();
                              continue;
                           }
                           // Values under other keys are skipped unread.
                           reader.skipValue();
                           continue;
                        }
                     }
                     throw new IllegalArgumentException("Failed requirement.");
                  }
                  reader.endObject();
                  // The parsed id must equal the expected one, and the next token after the object
                  // must be of kind 10, so further content fails.
                  if (!Objects.equals(snapshotRequestId, requestId) || reader.peekToken() != 10) {
                     throw new IllegalArgumentException("Failed requirement.");
                  }
               } catch (Throwable e) {
                  Closeables.closeFinally(reader, e);
                  throw e;
               }
               reader.close();
               return unit;
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               Check.fail("Invalid legal request snapshot");
               return null;
            }
         }
         case 22: {
            ResultKt.throwOnFailure(o);
            List uris = (List) this.firstArg;
            // Accepts between 1 and 10 URIs; an empty or longer list is reported as a failed
            // requirement.
            if (!uris.isEmpty() && uris.size() <= 10) {
               // Duplicates are dropped in first-seen order before numbering. For example, [a, b,
               // a] yields a at position 1 and b at position 2.
               Iterable pdfUris = CollectionUtils.toList(CollectionUtils.toLinkedSet(uris));
               ImageCompressor compressor = (ImageCompressor) second;
               ArrayList documents = new ArrayList<>(Collections2.sizeOrDefault(pdfUris, 10));
               int index = 0;
               for (Object item : pdfUris) {
                  int position = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  Uri pdfUri = (Uri) item;
                  CoroutineContext context = getContext();
                  // Throws `CancellationException` when the coroutine has been cancelled, checked
                  // before each file is opened.
                  Jobs.ensureActive(context);
                  ParcelFileDescriptor descriptor = compressor.resolver.openFileDescriptor(pdfUri, "r");
                  if (descriptor == null) {
                     Check.fail("Required value was null.");
                     return null;
                  }
                  LegalPdfDocument document;
                  try {
                     PdfRenderer renderer = new PdfRenderer(descriptor);
                     try {
                        // A PDF with no pages fails the requirement, and the renderer and
                        // descriptor are closed with that failure.
                        if (renderer.getPageCount() <= 0) {
                           throw new IllegalArgumentException("Failed requirement.");
                        }
                        document = new LegalPdfDocument(pdfUri, position, renderer.getPageCount());
                     } catch (Throwable e) {
                        Collections2.closeAutoCloseable(renderer, e);
                        throw e;
                     }
                     // The renderer is closed before the descriptor it reads from, on both the
                     // success and failure paths.
                     Collections2.closeAutoCloseable(renderer, null);
                  } catch (Throwable e) {
                     Closeables.closeFinally(descriptor, e);
                     throw e;
                  }
                  descriptor.close();
                  documents.add(document);
                  index = position;
               }
               return documents;
            }
            Check.fail("Failed requirement.");
            return null;
         }
         case 23: {
            ResultKt.throwOnFailure(o);
            MutableValueState state = (MutableValueState) second;
            // Loads only when the list has no error and is not already loading, which avoids
            // overlapping loads.
            if (((WorkbenchListState) state.getValue()).error == null && !((WorkbenchListState) state.getValue()).loading) {
               ((WorkbenchLoader) this.firstArg).load(((WorkbenchListState) state.getValue()).documentId, ((WorkbenchListState) state.getValue()).filter, null);
            }
            return unit;
         }
         case 24:
            ResultKt.throwOnFailure(o);
            // Reloads only for the `"workbench"` key; other keys do nothing.
            if (((String) this.firstArg).equals("workbench")) {
               ((WorkbenchLoader) second).reload();
            }
            return unit;
         case 25:
            return resetFlagIfSet(o);
         case 26:
            return detectPageEdges(o);
         case 27:
            return observeLifecycle(o);
         case 28:
            return exceedsThreshold(o);
         default: {
            ResultKt.throwOnFailure(o);
            // Default case builds a `SharedAudioItem` from the URI's display name and media
            // duration. Each lookup that fails gives null instead of failing the item.
            Context context = (MainActivity) this.firstArg;
            Uri uri = (Uri) second;
            String displayName;
            try {
               Cursor cursor = context.getContentResolver()
                     .query(uri, new String[]{"_display_name"}, null, null, null);
               if (cursor == null) {
                  displayName = null;
               } else {
                  try {
                     if (cursor.moveToFirst()) {
                        displayName = cursor.getString(0);
                     } else {
                        displayName = null;
                     }
                  } catch (Throwable e) {
                     Closeables.closeFinally(cursor, e);
                     throw e;
                  }
                  cursor.close();
               }
            } catch (Throwable e) {
               displayName = null;
            }
            // Keeps at most the first 120 characters of the display name.
            String shortName = displayName != null ? StringsKt.take(displayName, 120) : null;
            Long duration;
            try {
               MediaMetadataRetriever retriever = new MediaMetadataRetriever();
               try {
                  retriever.setDataSource(context, uri);
                  String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                  if (durationText != null) {
                     // The duration metadata is text in milliseconds, and unparsable text becomes
                     // null.
                     duration = StringsKt.toLongOrNull(durationText);
                  } else {
                     duration = null;
                  }
               } finally {
                  // The retriever is released even when `setDataSource` or extraction throws.
                  retriever.release();
               }
            } catch (Throwable e) {
               duration = null;
            }
            Long durationMs = null;
            // Only a positive duration is kept; zero, negative or missing values become null.
            if (duration != null && duration.longValue() > 0L) {
               durationMs = duration;
            }
            return new SharedAudioItem(uri, shortName, durationMs);
         }
         }
      } catch (Throwable undeclared) {
         // Rethrows the original throwable type unchanged, checked exceptions included.
         throw rethrowUnchecked(undeclared);
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      switch (this.caseIndex) {
      case 0:
         return ((TaskContinuation) create(o, (Continuation) o1)).invokeSuspend(unit);
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
      case 10:
      case 13:
      case 15:
      case 16:
      case 17:
      case 19:
      case 20:
      case 21:
      case 23:
      case 24:
      case 25:
      case 27:
         ((TaskContinuation) create(o, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      default:
         return ((TaskContinuation) create(o, (Continuation) o1)).invokeSuspend(unit);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // `T` is inferred as `RuntimeException` at the call site, and the erased cast lets any
      // throwable pass through. The return type exists only so callers can write `throw`.
      throw (T) thrown;
   }
}
