/*
 * Runs one playback as a coroutine. invoke builds a fresh task bound to the caller's continuation,
 * stores the request and text, and starts invokeSuspend. invokeSuspend calls the controller's
 * suspend play once and ends with Unit when play returns or the task is resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the history's playback callback as AppBootstrap hands it to the history view model: plays a request's text
 * through the translation playback controller (its suspend play(request, text)).
 */
public final class PlaybackTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final TranslationPlaybackController controller;
    public final int kind;
    public Object request;
    public Object text;
    /**
     * The label is 0 before play is called and 1 after. A resume at label 1 only rethrows a
     * failure from play.
     */
    public int label;

    public PlaybackTask(TranslationPlaybackController controller, Continuation continuation, int kind) {
        super(3, continuation);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object text, Object completion) {
        // Each call gets a new instance, so its request, text and label stay apart from those of
        // other calls.
        PlaybackTask task = new PlaybackTask(this.controller, (Continuation) completion, this.kind);
        task.request = request;
        task.text = text;
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call. If play suspends and later resumes this task, the
            // label 1 branch runs instead of playing again.
            this.label = 1;
            if (this.controller.play((TextRequest) this.request, (String) this.text, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
