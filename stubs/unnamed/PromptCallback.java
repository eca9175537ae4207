// Stand-in: the biometric prompt's authentication callback (androidx.biometric's AuthenticationCallback) as the
// audio store's authenticate sets it on the prompt's view model, with the continuation it ends and its store. The
// stand-in prompt (DeferredTask kind 0) ends the continuation itself, so nothing calls into it here.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class PromptCallback {
    public final CancellableContinuation continuation;
    public final Object store;

    public PromptCallback(CancellableContinuation continuation, Object store) {
        this.continuation = continuation;
        this.store = store;
    }
}
