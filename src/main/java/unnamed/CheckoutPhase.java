package unnamed;

/** Where a manual payment stands once an order awaits it: waiting for the user to pay, or the payment being declared. */
public enum CheckoutPhase {
    AWAITING_PAYMENT,
    DECLARING
}
