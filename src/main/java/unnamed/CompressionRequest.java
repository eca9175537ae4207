package unnamed;

/**
 * A request to save picked images as a legal material (UiActionLambda case 5, CoroutineLambda kind 4): the account and
 * the draft settings (region, the Google Play flag) it was made under, the compression setting handed to ImageCompressor
 * (the most images it takes), and the group and item of the material whose images the compressed ones replace.
 */
public final class CompressionRequest {
    public final String userId;
    public final String region;
    public final boolean googlePlayUnknown;
    public final int compressionSetting;
    public final String groupKey;
    public final String itemKey;

    public CompressionRequest(String userId, String region, boolean googlePlayUnknown, int compressionSetting, String groupKey, String itemKey) {
        this.userId = userId;
        this.region = region;
        this.googlePlayUnknown = googlePlayUnknown;
        this.compressionSetting = compressionSetting;
        this.groupKey = groupKey;
        this.itemKey = itemKey;
    }
}
