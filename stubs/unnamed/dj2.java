// Stand-in: CameraX's Futures.propagate callback under its short name dj2 (kind 0): a future's value or failure handed
// on to a completer (sf0).
package unnamed;

public final class dj2 implements Encoder {
    private final sf0 completer;
    private final ProviderRegistry registry;

    public dj2(int kind, sf0 completer) {
        this.completer = completer;
        this.registry = null;
    }

    /** Kind 17: a camera provider's initialize; a failed one is dropped so that the next getInstance starts again. */
    public dj2(int kind, ProviderRegistry registry) {
        this.completer = null;
        this.registry = registry;
    }

    @Override
    public void onResult(Object result) {
        if (completer != null) {
            completer.set(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (completer != null) {
            completer.setException(error);
        } else {
            synchronized (registry.a) {
                registry.b = null;
            }
        }
    }
}
