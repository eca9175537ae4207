// Stand-in: CameraX's Futures.propagate callback under its short name dj2 (kind 0): a future's value or failure handed
// on to a completer (sf0).
package unnamed;

public final class dj2 implements Encoder {
    private final sf0 completer;

    public dj2(int kind, sf0 completer) {
        this.completer = completer;
    }

    @Override
    public void onResult(Object result) {
        completer.set(result);
    }

    @Override
    public void onError(Throwable error) {
        completer.setException(error);
    }
}
