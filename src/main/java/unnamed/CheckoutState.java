package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The manual payment's state (CheckoutController): each channel's loaded payment (the payee's code the user pays
 * to), the order's transaction and phase, the chosen channel, the channels offered, the channels still loading,
 * whether a step runs, and the last failure.
 */
public final class CheckoutState {
    public final Map payments;
    public final Transaction transaction;
    public final CheckoutPhase phase;
    public final PurchaseChannel selection;
    public final List pendingChannels;
    public final Map loadingChannels;
    public final boolean busy;
    public final CheckoutError error;

    public CheckoutState(Map payments, Transaction transaction, CheckoutPhase phase, PurchaseChannel selection, List pendingChannels, Map loadingChannels, boolean busy, CheckoutError error) {
        this.payments = payments;
        this.transaction = transaction;
        this.phase = phase;
        this.selection = selection;
        this.pendingChannels = pendingChannels;
        this.loadingChannels = loadingChannels;
        this.busy = busy;
        this.error = error;
    }

    /** Nothing loaded, nothing running. */
    public CheckoutState() {
        this(Collections.emptyMap(), null, null, null, Collections.emptyList(), Collections.emptyMap(), false, null);
    }

    /**
     * Each set bit of mask keeps the current value: bit 1 the transaction, 2 the phase, 3 the selection, 4 the
     * offered channels, 6 busy, 8 the error. The payments (bit 0) and the loading channels (bit 5) always stay.
     */
    public static CheckoutState copy(CheckoutState state, Transaction transaction, CheckoutPhase phase, PurchaseChannel selection, List pendingChannels, boolean busy, CheckoutError error, int mask) {
        return new CheckoutState(state.payments,
                (mask & 2) != 0 ? state.transaction : transaction,
                (mask & 4) != 0 ? state.phase : phase,
                (mask & 8) != 0 ? state.selection : selection,
                (mask & 16) != 0 ? state.pendingChannels : pendingChannels,
                state.loadingChannels,
                (mask & 64) != 0 ? state.busy : busy,
                (mask & 256) != 0 ? state.error : error);
    }
}
