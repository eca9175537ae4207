// Stand-in for Compose's ImageVector (Material icons) under the name IconAsset: the icon's name, which an icon
// button shows as its content description; nothing is drawn.
package unnamed;

public final class IconAsset {
    public static final IconAsset retry = new IconAsset("Retry");
    public static final IconAsset biometric = new IconAsset("Fingerprint");
    public static final IconAsset cancel = new IconAsset("Cancel");
    public static final IconAsset forgot = new IconAsset("Help");

    public final String name;

    public IconAsset(String name) {
        this.name = name;
    }
}
