// Stand-in: Compose UI's ImageVector under the name VectorAsset (an icon's vector image); no member is called.
package unnamed;

public interface VectorAsset {
}
