package unnamed;

/**
 * This build as installed: package, version, the device's API level and the update channel it may
 * use (null when it may use none).
 */
public final class AppInfo {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final int sdkInt;
    public final UpdateDelivery delivery;

    public AppInfo(String packageName, String versionName, long versionCode, int sdkInt, UpdateDelivery delivery) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.sdkInt = sdkInt;
        this.delivery = delivery;
    }
}
