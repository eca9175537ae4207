// Stand-in: Material 3's MenuItemColors, the colours a menu item (ServiceLauncher) takes; the stand-in draws no colours.
package unnamed;

public final class MenuItemColors {
}
