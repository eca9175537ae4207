// Stand-in: Material 3's MotionScheme (the theme's animation specs), as MaterialTheme provides it; the stand-in animates
// nothing, so it holds no spec.
package unnamed;

public final class ThemeExtras {
}
