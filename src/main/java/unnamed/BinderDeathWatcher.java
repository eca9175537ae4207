package unnamed;

import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class BinderDeathWatcher implements IBinder.DeathRecipient
{
    public final AtomicReference serviceRef;
    public final MutableFlag connectionOwner;
    public final DestroyHandler callback;
    public final AtomicBoolean disconnected;
    
    public BinderDeathWatcher(final DestroyHandler callback, final MutableFlag connectionOwner, final AtomicBoolean disconnected, final AtomicReference serviceRef) {
        this.serviceRef = serviceRef;
        this.connectionOwner = connectionOwner;
        this.callback = callback;
        this.disconnected = disconnected;
    }
    
    /**
     * Runs on a binder thread when the remote process dies, which is why shared state is held in
     * atomics.
     */
    @Override
    public final void binderDied() {
        final ServiceBinding serviceBinding = (ServiceBinding) this.serviceRef.get();
        // With a binding already stored, death only sets its died flag. Otherwise the pending
        // binding is cancelled.
        if (serviceBinding != null) {
            serviceBinding.died.set(true);
            return;
        }
        ChangeSet.cancelBinding(this.connectionOwner, this.callback, this.disconnected);
    }
}
