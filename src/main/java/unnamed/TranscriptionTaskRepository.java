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
    public final Object fetch(UUID id, Continuation2 continuation) {
        // Every operation in this class runs through requireReauthentication2 with the same
        // dispatcher and store.
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new SuspendBlock(this.api, this.resourceProvider, id, null, 9), continuation);
    }

    @Override
    public final Object link(UUID id, UUID otherId, Continuation continuation) {
        Continuation2 c2 = (Continuation2)continuation;
        // The block's result is dropped: link yields COROUTINE_SUSPENDED while suspended,
        // otherwise Unit.
        if (Coroutines.requireReauthentication2(this.dispatcher, this.store, new UpdateTask(this.api, this.resourceProvider, id, otherId, null, 2), c2) == CoroutineState.COROUTINE_SUSPENDED) {
            return CoroutineState.COROUTINE_SUSPENDED;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object linkAt(UUID id, UUID otherId, Integer number, Continuation continuation) {
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new TaskLinkBlock(this.api, this.resourceProvider, id, otherId, number, null, 0), (Continuation2)continuation);
    }

    @Override
    public final Object submitResult(UUID id, ResultData result, Continuation continuation) {
        // Unlike link, the block's result is returned unchanged.
        return Coroutines.requireReauthentication2(this.dispatcher, this.store, new UpdateTask(this.api, this.resourceProvider, id, result, null, 3), (Continuation2)continuation);
    }
}
