/*
 * Handles the death of a bound binder. The constructor keeps the very holders the caller passed
 * in, so the caller sees every change made here. binderDied checks serviceRef: once a
 * RenderServiceSession is stored, it only sets that session's died flag. Before a session exists,
 * it reports the bind as failed through the client companion, using the same owner, callback and
 * disconnected flag.
 */
package unnamed;

import android.os.IBinder;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BinderDeathWatcher implements IBinder.DeathRecipient
{
    public final AtomicReference serviceRef;
    public final Ref.ObjectRef connectionOwner;
    public final DestroyHandler callback;
    public final AtomicBoolean disconnected;
    
    public BinderDeathWatcher(final DestroyHandler callback, final Ref.ObjectRef connectionOwner, final AtomicBoolean disconnected, final AtomicReference serviceRef) {
        this.serviceRef = serviceRef;
        this.connectionOwner = connectionOwner;
        this.callback = callback;
        this.disconnected = disconnected;
    }
    
    @Override
    public final void binderDied() {
        final RenderServiceSession serviceBinding = (RenderServiceSession) this.serviceRef.get();
        if (serviceBinding != null) {
            serviceBinding.died.set(true);
            return;
        }
        // This line runs only while serviceRef is still null. callback is cast to
        // CancellableContinuation, so it must be one at this point or the cast throws.
        PdfRenderServiceClient.Companion.onBindFailed(this.connectionOwner, (CancellableContinuation) this.callback, this.disconnected);
    }
}
