package unnamed;

/** A wallet an order is paid through (WeChat Pay, Alipay), by its wire code. */
public enum PurchaseChannel {
    WECHAT("wechat"),
    ALIPAY("alipay");

    public static final g22<PurchaseChannel> entries = new g22<>(values());

    public final String code;

    PurchaseChannel(String code) {
        this.code = code;
    }

    /** The wire code under the name the order status reads. */
    public final String getWireValue() {
        return this.code;
    }
}
