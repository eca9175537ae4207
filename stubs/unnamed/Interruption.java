// Stand-in: Compose foundation's MutationInterruptedException under a renamed name: the cancellation a mutation gets
// when one of higher or equal priority replaces it.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Interruption extends CancellationException {
    public final int kind;

    public Interruption(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
