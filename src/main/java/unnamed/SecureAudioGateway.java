package unnamed;

/**
 * Written from its callers (only the members called so far): the holder whose delegate keeps a
 * lifecycle's coroutine scope. ProfileSettings makes one over an empty AtomicReference, and
 * MainActivity publishes the scope there by compareAndSet.
 */
public class SecureAudioGateway {
    public final Object delegate;

    public SecureAudioGateway(Object delegate) {
        this.delegate = delegate;
    }
}
