/*
 * Keeps at most one current Mutation in an atomic reference and swaps it by priority without
 * locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutationHolder {

    public final AtomicReference currentMutation;
    public final MutationLock mutationQueue;

    public MutationHolder() {
        this.currentMutation = new AtomicReference(null);
        this.mutationQueue = new MutationLock();
    }

    /**
     * A new mutation wins when nothing is current or when its priority compares equal or higher,
     * and the displaced mutation's completion receives an Interruption. A lower priority leaves
     * the current mutation in place and only logs.
     */
    public static final void replaceMutation(MutationHolder mutationHolder, Mutation mutation) {
        while (true) {
            Mutation current = (Mutation) mutationHolder.currentMutation.get();
            if (current == null || mutation.priority.compareTo(current.priority) >= 0) {
                Mutation expected = current;
                do {
                    if (mutationHolder.currentMutation.compareAndSet(expected, mutation)) {
                        if (expected != null) {
                            expected.completion.complete(new Interruption(0, "Mutation interrupted"));
                            return;
                        }
                        return;
                    }
                } while (mutationHolder.currentMutation.get() == expected);
            } else {
                Log2.warn("Current mutation had a higher priority");
                return;
            }
        }
    }
}
