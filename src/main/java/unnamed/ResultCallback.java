/*
 * Callback with a result method that takes an i71 and a separate error hook.
 */
package unnamed;

public interface ResultCallback {
    Object onResult(i71 continuation);

    void onError(Object error);
}
