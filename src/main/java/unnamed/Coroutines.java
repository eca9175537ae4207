package unnamed;

/**
 * Static helpers the files call on Coroutines. getMessageText: the user id of a signed-in auth session state, null
 * otherwise (ActionDispatcher kind 5 hands it to the image translation features).
 */
public final class Coroutines {
    /** The second argument DispatchFunction kind 1 hands to StateFlowUtils.copyWithDefaults (its mask 3 leaves it unread). */
    public static final Object outlineCache = null;

    private Coroutines() {
    }

    public static String getMessageText(UiEvent state) {
        return state instanceof SignedInState ? ((SignedInState) state).id.userId : null;
    }

    /** kotlinx.coroutines' launch (ContinuationBody's kinds 13 and 28). */
    public static LaunchedJob launch(Object scope, Object context, Object start, Object block, int mask) {
        return ComposeUtils3.launchAsyncStateWithDefaults(scope, context, start, block, mask);
    }

    /** TranscriptionTaskRepository's guard around each image translation call (ImageSessionCalls.kt). */
    public static Object requireReauthentication2(PredicateCheck check, AuthSessionManager store, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return ImageSessionCallsKt.requireReauthentication(check, store, block, continuation);
    }

    /** A snapshot's bytes are parsed only up to the given limit (TaskContinuation kind 21): a longer one is refused. */
    public static void checkStringLength(int limit, byte[] bytes) {
        if (bytes.length > limit) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
