package unnamed;

/**
 * What the pay confirmation (DispatchingFunction2 kind 9) shows beside an order's amount: the currency it is paid
 * in.
 */
public final class TransactionDetails {
    public final String currency;

    public TransactionDetails(String currency) {
        this.currency = currency;
    }

    /** The currency as the amount summary shows it: its code. */
    public static String currencyLabel(String currency, Composer composer) {
        return currency;
    }
}
