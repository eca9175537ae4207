// Stand-in: Compose foundation's PaddingValues as an interface under the name InsetsSpec (sb0, and so Insets, implement
// it): the padding on each side, left and right following the layout direction.
package unnamed;

public interface InsetsSpec {
    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    float calculateBottomPadding();
}
