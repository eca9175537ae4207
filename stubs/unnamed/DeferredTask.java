// Stand-in: two posted actions of outside code. Kind 0 is the biometric prompt's authenticate on its executor
// (androidx.biometric): the prompt is BiometricPromptStandIn, whose outcome ends the continuation (a success carries
// the cipher it unlocked). Kind 1 is AppCompat's CascadingMenuPopup hover action: the next menu shown closes and an
// enabled item with a submenu opens it.
package unnamed;

import javax.crypto.Cipher;
import kotlinx.coroutines.CancellableContinuation;

public final class DeferredTask implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int kind;

    public DeferredTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    public DeferredTask(Object first, Object second, Object third, Object fourth, int kind, boolean flag) {
        this(first, second, third, fourth, kind);
    }

    @Override
    public void run() {
        if (kind == 0) {
            CancellableContinuation continuation = (CancellableContinuation) first;
            if (!continuation.isActive()) {
                return;
            }
            Object outcome;
            switch (BiometricPromptStandIn.authenticate()) {
                case Authenticated:
                    outcome = new BiometricSuccess((Cipher) fourth);
                    break;
                case Cancelled:
                    outcome = BiometricCancelled.INSTANCE;
                    break;
                case Unavailable:
                case Lockout:
                    outcome = BiometricUnavailable.INSTANCE;
                    break;
                default:
                    outcome = BiometricError.INSTANCE;
                    break;
            }
            continuation.resumeWith(outcome);
            return;
        }
        qr0 nextMenu = (qr0) second;
        tp4 item = (tp4) third;
        op4 menu = (op4) fourth;
        if (nextMenu != null) {
            nextMenu.b.c(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}
