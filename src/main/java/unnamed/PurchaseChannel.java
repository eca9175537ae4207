package unnamed;

/**
 * The two payment channels an order can be paid through, in the order the app lists them (and
 * opens their apps): WeChat Pay, then Alipay. code is the channel's wire value in the catalog's
 * channel lists, in the order request and in the saved QR image's name.
 */
public enum PurchaseChannel {
    WECHAT("wechat"),
    ALIPAY("alipay");

    public final String code;

    PurchaseChannel(String code) {
        this.code = code;
    }
}
