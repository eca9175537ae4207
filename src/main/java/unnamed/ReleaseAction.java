/*
 * A release callback whose behaviour depends on kind. Kind 0 closes its CloseableResource if it is
 * non-null. Kind 1 drops one reference on a RefCountedHandle under that handle's lock and closes
 * it once it is marked closed and the count reaches zero. It then forwards the same release to the
 * handle's next callback after the lock is released.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

public final class ReleaseAction implements ReleaseCallback {

    public final int kind;
    public final Object target;


    public ReleaseAction(RefCountedHandle refCountedHandle) {
        this.kind = 1;
        this.target = refCountedHandle;
    }

    @Override
    public final void dispatch(ReleaseHandle releaseHandle) throws Exception {
        switch (this.kind) {
            case 0:
                CloseableResource baseImageNode = (CloseableResource) this.target;
                int i = ImageProcessingUtil.a;
                if (baseImageNode != null) {
                    baseImageNode.close();
                }
                break;
            default:
                RefCountedHandle refCountedHandle = (RefCountedHandle) this.target;
                ReleaseCallback callbackToClean = null;
                synchronized (refCountedHandle.lock) {
                    int remaining = refCountedHandle.refCount - 1;
                    refCountedHandle.refCount = remaining;
                    if (refCountedHandle.closed && remaining == 0) {
                        refCountedHandle.close();
                    }
                    // next is read while the lock is held but dispatched after it is released, so
                    // the chained callback never runs under this lock.
                    callbackToClean = (ReleaseCallback) refCountedHandle.next;
                }
                if (callbackToClean != null) {
                    callbackToClean.dispatch(releaseHandle);
                }
                break;
        }
    }

    public ReleaseAction(CloseableResource source, CloseableResource resource) {
        this.kind = 0;
        this.target = resource;
    }
}
