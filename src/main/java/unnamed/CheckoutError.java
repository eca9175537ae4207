package unnamed;

/** Why a manual payment step failed, as CheckoutController.errorFor sorts the failures. */
public enum CheckoutError {
    SESSION_EXPIRED,
    OFFLINE,
    PRODUCT_UNAVAILABLE,
    PAYMENT_CLOSED,
    ORDER_CHANGED,
    OPEN_ORDER_EXISTS,
    UNAVAILABLE
}
