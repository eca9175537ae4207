/*
 * Implements the image translation service by wrapping each call in a task block and running it
 * through Coroutines.requireReauthentication2 with the shared dispatcher and store. The four
 * methods differ only in the block they build (UpdateTask or TaskLinkBlock), its kind argument,
 * and the ids or data they pass to it.
 */
package unnamed;

import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TranscriptionTaskRepository implements ImageTranslationService {
    public final SessionHelper api;
    public final Action resourceProvider;
    public final PredicateCheck dispatcher;
    public final AuthSessionManager store;

    public TranscriptionTaskRepository(SessionHelper api, Action resourceProvider, PredicateCheck dispatcher, AuthSessionManager store) {
        this.api = api;
        this.resourceProvider = resourceProvider;
        this.dispatcher = dispatcher;
        this.store = store;
    }

    @Override
    public final Object createSession(UUID id, Continuation continuation) {
        // The UpdateTask block of kind 9 receives only the session id; its second id slot is null.
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new UpdateTask(this.api, this.resourceProvider, id, null, 9), continuation);
    }

    @Override
    public final Object finishSession(UUID id, UUID otherId, Continuation continuation) {
        Continuation c2 = continuation;
        // The block's result is dropped: finishSession yields COROUTINE_SUSPENDED while suspended,
        // otherwise Unit.
        if (Coroutines.requireReauthentication2(this.dispatcher, this.store, new UpdateTask(this.api, this.resourceProvider, id, otherId, null, 2), c2) == CoroutineState.COROUTINE_SUSPENDED) {
            return CoroutineState.COROUTINE_SUSPENDED;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object getFrameResult(UUID id, UUID otherId, Integer number, Continuation continuation) {
        // The frame number is an Integer passed through unchanged, so it may be null;
        // TaskLinkBlock is built with kind 0.
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new TaskLinkBlock(this.api, this.resourceProvider, id, otherId, number, null, 0), continuation);
    }

    @Override
    public final Object uploadFrame(UUID id, ResultData result, Continuation continuation) {
        // Unlike finishSession, the block's result is returned unchanged.
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new UpdateTask(this.api, this.resourceProvider, id, result, null, 3), continuation);
    }
}
