/*
 * One adapter class whose behaviour depends on the type code set by its constructor and on the
 * object stored in delegate. It can wrap a database connector, a MediaCodec, a camera
 * StreamConfigurationMap, a cached thread pool, animation curve points or an IntervalSource, a
 * velocity tracker, or a HistorySpeechEnqueuer that schedules WorkManager jobs. Most methods cast
 * delegate without checking type, so each must only be called on an instance built for that role.
 * Work is enqueued and cancelled under unique names "audio-transcription:<id>" and
 * "legal-analysis:<id>".
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Size;

import cn.brisarel.mobile.feature.legalanalysis.LegalAnalysisWorker;
import cn.brisarel.mobile.feature.translation.AudioTranscriptionWorker;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.Pair;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelegateAdapter implements SqlDriver, Lifecycle, Codec, Encoder, Renderer, Player {
    /**
     * Role-specific object that each method casts on use; it stays null after the (int, boolean)
     * constructor.
     */
    public Object delegate;
    /**
     * Role code; get reads it to choose between 11, 12 and the rest, and cancelWork picks the work
     * name by whether it is 19.
     */
    public final int type;

    /**
     * Leaves delegate null; the boolean argument is not read.
     */
    public DelegateAdapter(int type, boolean unused) {
        this.type = type;
    }

    public DelegateAdapter(DatabaseConnector element) {
        this.type = 2;
        this.delegate = element;
    }

    public DelegateAdapter(int variant, Object object) {
        this.type = variant;
        this.delegate = object;
    }

    /**
     * Both branches wrap workManager in a HistorySpeechEnqueuer; only the recorded type differs,
     * and that later decides which work name cancelWork uses.
     */
    public DelegateAdapter(WorkManager workManager, int variant) {
        this.type = variant;
        switch (variant) {
            case 20:
                this.delegate = new HistorySpeechEnqueuer(workManager);
                break;
            default:
                this.delegate = new HistorySpeechEnqueuer(workManager);
        }
    }

    public DelegateAdapter(float start, float span, Interval interval) {
        // With no interval, start 1.0 and span 1500.0 the source uses Identity.INSTANCE; otherwise
        // a non-null interval gives one curve point per element (type 11) and a null interval a
        // single point (type 12). Example: start 1.0, span 300.0 and no interval builds a type-12
        // adapter.
        Object animations = interval != null || start != 1.0F || span != 1500.0F ? (interval != null ? new DelegateAdapter(interval, start, span) : new DelegateAdapter(start, span)) : Identity.INSTANCE;
        this.type = 14;
        this.delegate = new IntervalSource(animations);
    }

    public DelegateAdapter(Interval source, float start, float span) {
        this.type = 11;
        // The interval's size and values decide how many points are built and what each one is
        // seeded with.
        int size = source.size();
        CurvePoint[] elements = new CurvePoint[size];

        for (int i = 0; i < size; ++i) {
            elements[i] = new CurvePoint(start, span, source.at(i));
        }

        this.delegate = elements;
    }

    public DelegateAdapter(float start, float span) {
        this.type = 12;
        this.delegate = new CurvePoint(start, span);
    }

    /**
     * Always false; the cast still throws ClassCastException when delegate is not an
     * IntervalSource.
     */
    @Override
    public boolean isEmpty() {
        ((IntervalSource) this.delegate).getClass();
        return false;
    }

    @Override
    public long measure(Interval a, Interval b, Interval c) {
        return ((IntervalSource) this.delegate).measure(a, b, c);
    }

    @Override
    public void onResult(Object o) {
        // The cast accepts only null or a Void, so any other result object throws
        // ClassCastException before the delegate Runnable runs.
        Void result = (Void) o;
        ((Runnable) this.delegate).run();
    }

    @Override
    public void release() {
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.delegate).setParameters(bundle);
    }

    /**
     * Passes an offset of 0 and the wrapped framework crypto info on to the MediaCodec.
     */
    @Override
    public void queueSecureInput(int index, CryptoInfo info, long presentationTimeUs, int flags) {
        ((MediaCodec) this.delegate).queueSecureInputBuffer(index, 0, info.frameworkCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void flush() {
    }

    /**
     * Reorders the arguments into MediaCodec's (index, offset, size, presentationTimeUs, flags)
     * order with offset 0.
     */
    @Override
    public void queueInput(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.delegate).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    /**
     * type 11 holds an array, type 12 holds a single point, and any other type casts delegate to
     * w92 (FloatAnimationSpec).
     */
    @Override
    public w92 get(int index) {
        // An index outside the array on type 11 throws ArrayIndexOutOfBoundsException.
        switch (this.type) {
            case 11:
                return ((CurvePoint[]) this.delegate)[index];
            case 12:
                return (CurvePoint) this.delegate;
            default:
                return (w92) this.delegate;
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public Interval advance(long dt, Interval inInterval, Interval outInterval, Interval state) {
        return ((IntervalSource) this.delegate).advance(dt, inInterval, outInterval, state);
    }

    @Override
    public Database openDatabase(String name) {
        // A null configured name means in-memory mode, where only ":memory:" is accepted and any
        // other name is reported through Preconditions2.fail.
        name.getClass();
        DatabaseConnector connector = (DatabaseConnector) this.delegate;
        String databaseName = connector.getDatabaseName();
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                Preconditions2.fail(
                        ContinuationRef.format(
                                "This driver is configured to open an in-memory database but a file-based named '",
                                name,
                                "' was requested."
                        )
                );
                return null;
            }
        } else if (!databaseName.equals(name)
                && !CharSequences.lastSegment(databaseName, '/').equals(CharSequences.lastSegment(name, '/'))
        ) {
            // Reached only when the names differ both in full and in what
            // CharSequences.lastSegment with '/' returns for each.
            throw new IllegalArgumentException(
                    ("This driver is configured to open a database named '" + connector.getDatabaseName() + "' but '" + name + "' was requested.").toString()
            );
        }

        // Each successful call wraps the connector's connection in a new DatabaseConnection.
        return new DatabaseConnection(connector.getConnection());
    }

    @Override
    public void shutdown() {
    }

    /**
     * maximumVelocity packs an x and a y component; each must be greater than zero, so zero,
     * negative or NaN components go to Preconditions2.fail. Each component is then clamped by its
     * own Axis (tracker.delegate for x, tracker.children for y) and packed back into one long.
     */
    public long computeMaxVelocity(long maximumVelocity) {
        VelocityTracker tracker = (VelocityTracker) this.delegate;
        tracker.getClass();
        if (!(Velocities.x(maximumVelocity) > 0.0F) || !(Velocities.y(maximumVelocity) > 0.0F)) {
            Preconditions2.fail("maximumVelocity should be a positive value. You specified=".concat(Velocities.describe(maximumVelocity)));
        }

        return VelocityPacking.pack(((Axis) tracker.delegate).clamp(Velocities.x(maximumVelocity)),
                ((Axis) tracker.children).clamp(Velocities.y(maximumVelocity)));
    }

    @Override
    public void start() {
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public Interval seekTo(long dt, Interval dOut, Interval start, Interval end) {
        return ((IntervalSource) this.delegate).seekTo(dt, dOut, start, end);
    }

    @Override
    public Interval combine(Interval a, Interval b, Interval c) {
        return ((IntervalSource) this.delegate).combine(a, b, c);
    }

    /**
     * Cached pool: no core threads, no upper limit, and a SynchronousQueue that stores no tasks,
     * so each task goes to an idle thread or a newly created one, and threads idle for 60 seconds
     * end.
     */
    public DelegateAdapter(ThreadFactory threadFactory) {
        this.type = 7;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public DelegateAdapter(int type) {
        this.type = type;
        // Type 6 builds a Wrapper whose Callback refers back to this adapter, 15 builds the
        // VelocityTracker used by computeMaxVelocity, and any other type gets an EmptyToken.
        switch (type) {
            case 6:
                this.delegate = new Wrapper(new Callback(0, this));
                break;
            case 15:
                this.delegate = new VelocityTracker();
                break;
            default:
                this.delegate = new EmptyToken(24);
                break;
        }
    }

    /**
     * Type 19 cancels the "audio-transcription:" work for the id and every other type cancels the
     * "legal-analysis:" work, so the name must match the one used when enqueuing or nothing is
     * cancelled.
     */
    public void cancelWork(String requestId) {
        int type = this.type;
        requestId.getClass();
        switch (type) {
            case 19:
                HistorySpeechEnqueuer enqueuer = (HistorySpeechEnqueuer) this.delegate;
                Closeables.checkNotNull(requestId);
                Closeables.checkNotNull(requestId);
                String uniqueWorkName = "audio-transcription:".concat(requestId);
                enqueuer.getClass();
                enqueuer.workScheduler.cancelUniqueWork(uniqueWorkName);
                break;
            default:
                HistorySpeechEnqueuer enqueuer2 = (HistorySpeechEnqueuer) this.delegate;
                Builders.requireLowerCaseIdentity(requestId);
                String WORK_TAG = "legal-analysis:".concat(requestId);
                enqueuer2.workScheduler.cancelUniqueWork(WORK_TAG);
        }
    }

    /**
     * The camera queries return null, or 0 for the frame duration, when no StreamConfigurationMap
     * is held.
     */
    public Size[] getHighResolutionOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
        if (map != null) {
            return map.getHighResolutionOutputSizes(format);
        }
        return null;
    }

    public Integer[] getOutputFormats() {
        Integer[] boxedFormats = null;
        int[] outputFormats;

        // NullPointerException and IllegalArgumentException from the map are logged and turned
        // into a null result instead of propagating.
        try {
            StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
            if (map != null) {
                outputFormats = map.getOutputFormats();
            } else {
                outputFormats = null;
            }
        } catch (NullPointerException e) {
            Logger2.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            outputFormats = null;
        } catch (IllegalArgumentException e) {
            Logger2.warn("StreamConfigurationMapCompatBaseImpl", "Failed to get output formats from StreamConfigurationMap", e);
            outputFormats = null;
        }

        if (outputFormats != null) {
            // Boxes the int[] into Integer[]; a null array stays a null result.
            boxedFormats = ArrayUtils.boxArray(outputFormats);
        }

        return boxedFormats;
    }

    public long getOutputMinFrameDuration(int format, Size size) {
        size.getClass();
        StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size);
        }
        return 0L;
    }

    public Size[] getOutputSizes(int format) {
        StreamConfigurationMap map = (StreamConfigurationMap) this.delegate;
        if (map != null) {
            return map.getOutputSizes(format);
        }
        return null;
    }

    /**
     * Static form that takes the adapter explicitly. ExistingWorkPolicy.KEEP ignores the new
     * request while unfinished work with the same name exists, so repeated calls for one id do not
     * queue duplicates.
     */
    public static void enqueueLegalAnalysis(DelegateAdapter adapter, String requestId) {
        requestId.getClass();
        HistorySpeechEnqueuer enqueuer = (HistorySpeechEnqueuer) adapter.delegate;
        Builders.requireLowerCaseIdentity(requestId);
        String WORK_NAME = "legal-analysis:".concat(requestId);
        Builders.requireLowerCaseIdentity(requestId);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(LegalAnalysisWorker.class);
        // The single pair becomes the "request_id" entry of the work input Data.
        Pair[] inputPairs = {new Pair("request_id", requestId)};
        Data.Builder inputBuilder = new Data.Builder();
        Pair input = inputPairs[0];
        String key = (String) input.getFirst();
        inputBuilder.put(key, input.getSecond());
        Data inputData = inputBuilder.build();

        builder.setInputData(inputData);
        // The job waits until a network connection is available.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        builder.setConstraints(constraints);
        Builders.requireLowerCaseIdentity(requestId);
        String WORK_TAG = "legal-analysis:".concat(requestId);
        // The tag is the same string as the unique work name.
        builder.addTag(WORK_TAG);

        OneTimeWorkRequest workRequest = builder.build();

        enqueuer.workScheduler.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, workRequest);
    }

    /**
     * forceReplace selects ExistingWorkPolicy.REPLACE, which cancels unfinished work of the same
     * name and enqueues this request; otherwise KEEP leaves existing work running and drops the
     * new request.
     */
    public void enqueueAudioTranscription(String requestId, boolean forceReplace) {
        requestId.getClass();
        Closeables.checkNotNull(requestId);
        HistorySpeechEnqueuer transcriptionEnqueuer = (HistorySpeechEnqueuer) this.delegate;
        Closeables.checkNotNull(requestId);
        String WORK_NAME = "audio-transcription:".concat(requestId);
        ExistingWorkPolicy existingWorkPolicy = forceReplace ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(AudioTranscriptionWorker.class);
        Closeables.checkNotNull(requestId);
        Data inputData = new Data.Builder().putString("request_id", requestId).build();

        requestBuilder.setInputData(inputData);
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        requestBuilder.setConstraints(constraints);
        Closeables.checkNotNull(requestId);
        String WORK_TAG = "audio-transcription:".concat(requestId);
        requestBuilder.addTag(WORK_TAG);

        OneTimeWorkRequest workRequest = requestBuilder.build();
        transcriptionEnqueuer.getClass();
        transcriptionEnqueuer.workScheduler.enqueueUniqueWork(WORK_NAME, existingWorkPolicy, workRequest);
    }
}
