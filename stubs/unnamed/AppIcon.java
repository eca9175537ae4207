// Stand-in: the Material icon images (Icons.Filled) a screen passes to an Icon, by name; the stand-in draws no art, so
// an icon is shown as an image placeholder.
package unnamed;

public enum AppIcon {
    Profile
}
