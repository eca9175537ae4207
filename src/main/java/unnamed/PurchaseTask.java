package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * The end of a manual payment's load (kind 1, CheckoutController.startPurchase's): the channel stops loading and,
 * unless a reset came meanwhile (the generation moved on), the result is written: the channel's payment, or the
 * failure as errorFor sorts it. The check (the session guard with the account check) must still hold, else the
 * session has expired and nothing loaded is kept.
 */
public final class PurchaseTask {
    public final Function0 check;
    public final CheckoutController controller;
    public final long generation;
    public final int kind;

    public PurchaseTask(Function0 check, CheckoutController controller, long generation, int kind) {
        this.check = check;
        this.controller = controller;
        this.generation = generation;
        this.kind = kind;
    }

    public final void finish(PurchaseChannel channel, Object payment, Exception failure) {
        CheckoutController controller = this.controller;
        if (controller.generation != this.generation) {
            return;
        }
        MutableState2 mutableState = controller.mutableState;
        CheckoutState state = (CheckoutState) mutableState.getValue();
        boolean current = ((Boolean) this.check.invoke()).booleanValue();
        Map loading = new LinkedHashMap(state.loadingChannels);
        loading.remove(channel);
        Map payments = state.payments;
        CheckoutError error = null;
        if (!current) {
            error = CheckoutError.SESSION_EXPIRED;
        } else if (failure != null) {
            error = CheckoutController.errorFor(controller, failure);
        } else {
            payments = new LinkedHashMap(payments);
            payments.put(channel, payment);
        }
        mutableState.update(null, new CheckoutState(payments, state.transaction, state.phase, state.selection, state.pendingChannels, loading, false, error));
    }
}
