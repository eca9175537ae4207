package unnamed;

import android.net.Uri;

import cn.brisarel.mobile.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The import of a shared audio or MP4 file that MainActivity launches on its lifecycle scope (kind 0): the
 * file's display name and duration are read off the main thread, and the file goes to the audio tasks' request
 * router (the store's primary), where the audio screen offers to start or discard its transcription.
 */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioAssetStore store;
    public final MainActivity activity;
    public final Uri uri;
    public final int kind;
    public int state;

    public LaunchBlock(AudioAssetStore store, MainActivity activity, Uri uri, Continuation continuation, int kind) {
        super(2, continuation);
        this.store = store;
        this.activity = activity;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(this.store, this.activity, this.uri, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.state = 1;
                // The content resolver and the metadata retriever may block, so they run on the IO dispatcher.
                result = BuildersKt.withContext(Dispatchers.getIO(), new TaskContinuation(this.activity, this.uri, null, 29), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ((RequestRouter) this.store.primary).route((SharedAudioItem) result);
        return Unit.INSTANCE;
    }
}
