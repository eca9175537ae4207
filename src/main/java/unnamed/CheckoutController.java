package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Owns the checkout state, written through mutableState and exposed read-only as state. It tracks
 * at most one load job and one purchase job.
 */
public final class CheckoutController {

    /** The payment source: a channel's manual payment, as a suspend function of the channel. */
    public final Function2 holder;

    public final CoroutineScope scope;

    /** The session guard's source: the guard of the session now signed in. */
    public final Function0 actionSource;

    /** The account check: whether a result for an account may still be shown. */
    public final ChallengeValidator eventHandler;

    /** The account check as prepareAction's check calls it: a function of the account id. */
    public final lh2 isSelectable;

    public final Action fallbackAction;

    public final MutableState2 mutableState;

    public final StateView state;

    public Emitter loadJob;

    public Emitter purchaseJob;

    public String sessionId;

    // Bumped on every reset so that running tasks can tell they are stale.
    public long generation;

    /** The declare step's counter (TaskDispatcher kind 17): only the latest declare's end is applied. */
    public long requestSeq;

    public Emitter declareJob;

    public CheckoutController(Function2 multiHolder, CoroutineScope scopeSource, Function0 actionDispatcher3, ChallengeValidator checkoutHandler) {
        // DefaultProvider kind 24 there, a default whose body the tree lacks; nothing here reads it.
        Action defaultProvider = null;
        scopeSource.getClass();
        this.holder = multiHolder;
        this.scope = scopeSource;
        this.actionSource = actionDispatcher3;
        this.eventHandler = checkoutHandler;
        this.isSelectable = id -> checkoutHandler.isValid((String) id);
        this.fallbackAction = defaultProvider;
        this.mutableState = new MutableState2(new CheckoutState());
        this.state = ReviewHelper.asReadOnly(this.mutableState);
    }

    /**
     * Any exception that is not an ApiException, any unknown error info and any unknown server
     * code all map to UNAVAILABLE. Code strings must match exactly.
     */
    public static final CheckoutError errorFor(CheckoutController checkoutController, Exception exc) {
        checkoutController.getClass();
        ApiException apiException = exc instanceof ApiException ? (ApiException) exc : null;
        CheckoutError fallback = CheckoutError.UNAVAILABLE;
        if (apiException == null) {
            return fallback;
        }
        ErrorCause errorInfo = apiException.error;
        if (VariousUtils.equalsNullSafe(errorInfo, SessionError.INSTANCE)) {
            return CheckoutError.SESSION_EXPIRED;
        }
        if (VariousUtils.equalsNullSafe(errorInfo, NetworkError.INSTANCE)) {
            return CheckoutError.OFFLINE;
        }
        if (errorInfo instanceof ServerErrorCode) {
            switch (((ServerErrorCode) errorInfo).code) {
                case "product_unavailable":
                    return CheckoutError.PRODUCT_UNAVAILABLE;
                case "payment_unavailable":
                    return CheckoutError.PAYMENT_CLOSED;
                case "order_changed":
                    return CheckoutError.ORDER_CHANGED;
                case "order_state_invalid":
                    return CheckoutError.OPEN_ORDER_EXISTS;
                default:
                    break;
            }
            return fallback;
        }
        return fallback;
    }

    /**
     * With no sessionId, returns null without touching state. If the action source throws, or the
     * review action's call returns false, it records SESSION_EXPIRED, clears the busy flag and
     * returns null.
     */
    public final Function0 prepareAction() {
        CheckoutError checkoutError = CheckoutError.SESSION_EXPIRED;
        MutableState2 mutableState2 = this.mutableState;
        String str = this.sessionId;
        if (str == null) {
            return null;
        }
        Function0 action;
        try {
            action = (Function0) this.actionSource.invoke();
        } catch (Exception unused) {
            mutableState2.update(null, CheckoutState.copy((CheckoutState) mutableState2.getValue(), null, null, null, null, false, checkoutError, 255));
            return null;
        }
        // The session guard, then the account check (ReviewSelectionAction kind 2's check, written here as its one use).
        Function0 reviewSelectionAction = () -> ((Boolean) action.invoke()).booleanValue() && ((Boolean) this.isSelectable.b(str)).booleanValue();
        if (!((Boolean) reviewSelectionAction.invoke()).booleanValue()) {
            mutableState2.update(null, CheckoutState.copy((CheckoutState) mutableState2.getValue(), null, null, null, null, false, checkoutError, 255));
            return null;
        }
        return reviewSelectionAction;
    }

    public final void startPurchase(PurchaseChannel purchaseChannel) {
        MutableState2 mutableState2 = this.mutableState;
        // A channel already in loadingChannels is ignored, so a repeated request does not launch a
        // second purchase.
        if (((CheckoutState) mutableState2.getValue()).loadingChannels.containsKey(purchaseChannel)) {
            return;
        }
        Function0 reviewSelectionAction = prepareAction();
        if (reviewSelectionAction == null) {
            return;
        }
        // Captured before launch so the task can see whether a reset happened while it ran.
        long generation = this.generation;
        PurchaseTask purchaseTask = new PurchaseTask(reviewSelectionAction, this, generation, 1);
        // The previous purchase job is cancelled before the new one replaces it.
        Emitter target = this.purchaseJob;
        if (target != null) {
            target.cancel(null);
        }
        mutableState2.update(null, CheckoutState.copy((CheckoutState) mutableState2.getValue(), null, null, null, null, true, null, 447));
        this.purchaseJob = ComposeUtils3.launchAsyncStateWithDefaults(this.scope, null, null, new PaymentLoadTask(this, purchaseChannel, purchaseTask), 3);
    }

    /** The order being paid: the transaction with the chosen channel and its loaded payment code, if all are there. */
    public final CheckoutOrder selectedOrder() {
        CheckoutState state = (CheckoutState) this.mutableState.getValue();
        if (state.transaction == null || state.selection == null || !state.payments.containsKey(state.selection)) {
            return null;
        }
        return new CheckoutOrder(state.transaction, state.selection, state.payments.get(state.selection));
    }

    /**
     * The generation is bumped first, then both jobs are cancelled and forgotten, and the state is
     * replaced by a fresh CheckoutState.
     */
    public final void reset() {
        this.generation++;
        Emitter load = this.loadJob;
        if (load != null) {
            load.cancel(null);
        }
        Emitter purchase = this.purchaseJob;
        if (purchase != null) {
            purchase.cancel(null);
        }
        this.loadJob = null;
        this.purchaseJob = null;
        CheckoutState checkoutState = new CheckoutState();
        MutableState2 mutableState2 = this.mutableState;
        mutableState2.getClass();
        mutableState2.update(null, checkoutState);
    }
}
