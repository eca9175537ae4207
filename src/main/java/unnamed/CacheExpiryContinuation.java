/*
 * Runs one of two suspending jobs against an ImageTranslationTaskStore for a single key. Variant 0
 * deletes the key's stored assets. Any other variant loads the task, and when the task is missing
 * or too old it deletes the assets and returns null. invoke builds a fresh instance with the given
 * continuation and runs its invokeSuspend directly.
 */
package unnamed;

import java.time.Duration;
import java.time.temporal.Temporal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CacheExpiryContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * 0 selects deletion; every other value selects the load path.
     */
    public final int variant;
    public final String key;
    public final ImageTranslationTaskStore repository;

    public CacheExpiryContinuation(ImageTranslationTaskStore repository, String key, Continuation continuation, int variant) {
        super(1, continuation);
        this.variant = variant;
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation)value;
        if(this.variant != 0) {
            return new CacheExpiryContinuation(this.repository, this.key, continuation, 1).invokeSuspend(unit);
        }
        // Variant 0 returns Unit whatever invokeSuspend yields; other variants return the loaded
        // task or null.
        new CacheExpiryContinuation(this.repository, this.key, continuation, 0).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImageTranslationTaskStore repository = this.repository;
        switch(this.variant) {
            case 0: {
                ResultKt.throwOnFailure(result);
                AssetVault store = repository.store;
                // Assets are deleted under the key mapped by MpegTables.keyFor, not under the raw
                // key.
                String cacheKey = MpegTables.keyFor(this.key);
                ((AssetStorage)store.storage).deleteAssets(cacheKey);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ImageTranslationTask imageTranslationTask = repository.loadTask(this.key);
                // Entries older than seven days are evicted and treated as missing
                if(imageTranslationTask == null || Duration.between(imageTranslationTask.createdAt, ((Temporal)repository.clock.invoke())).compareTo(Duration.ofDays(7L)) > 0) {
                    AssetVault store = repository.store;
                    String cacheKey = MpegTables.keyFor(this.key);
                    ((AssetStorage)store.storage).deleteAssets(cacheKey);
                    imageTranslationTask = null;
                }
                return imageTranslationTask;
            }
        }
    }
}
