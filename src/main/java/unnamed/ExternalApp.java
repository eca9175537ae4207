package unnamed;

/**
 * A wallet app to open for an order's payment (TaskDispatcher2's default kind): WeChat opens at its
 * launcher, Alipay at its scan page.
 */
public final class ExternalApp {
    public final PurchaseChannel target;

    public ExternalApp(PurchaseChannel target) {
        this.target = target;
    }
}
