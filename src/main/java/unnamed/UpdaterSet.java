/*
 * Implements a future's atomic helper operations with five field updaters given at construction: a
 * waiter's thread and next link, and a future's head, status and value. The two setters write with
 * lazySet. The three compare-and-set methods loop until they either succeed or observe a value
 * other than the expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class UpdaterSet extends FutureAtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater statusUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public UpdaterSet(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater statusUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.statusUpdater = statusUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setNext(Waiter node, Waiter next) {
        // lazySet is an ordered write that other threads may not see immediately.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(Waiter node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casStatus(FutureState node, FutureListener expect, FutureListener newStatus) {
        // Retries while the field still reads as expect after a failed compareAndSet, returning
        // false only once a different value is seen; casValue and casHead follow the same loop.
        while (true) {
            if (this.statusUpdater.compareAndSet(node, expect, newStatus)) {
                return true;
            }
            if (this.statusUpdater.get(node) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(FutureState node, Object expect, Object newValue) {
        while (true) {
            if (this.valueUpdater.compareAndSet(node, expect, newValue)) {
                return true;
            }
            if (this.valueUpdater.get(node) != expect) {
                return false;
            }
        }
    }

    @Override
    public final boolean casHead(FutureState node, Waiter expect, Waiter newHead) {
        while (true) {
            if (this.headUpdater.compareAndSet(node, expect, newHead)) {
                return true;
            }
            if (this.headUpdater.get(node) != expect) {
                return false;
            }
        }
    }
}
