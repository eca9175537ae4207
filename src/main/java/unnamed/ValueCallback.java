/*
 * Single-method callback that receives a CallbackResult through onResult.
 */
package unnamed;

public interface ValueCallback {
    void onResult(CallbackResult result);
}
