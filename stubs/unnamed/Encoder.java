// Stand-in: Guava's FutureCallback as DelegateAdapter implements it (onResult runs the stored task, onError drops the
// failure).
package unnamed;

public interface Encoder {
    void onResult(Object result);

    void onError(Throwable error);
}
