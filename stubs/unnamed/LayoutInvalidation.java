// Stand-in: Compose UI's invalidateLayout for a modifier node under the name LayoutInvalidation: asks for its
// measurement again (the stand-in measures nothing).
package unnamed;

public final class LayoutInvalidation {
    private LayoutInvalidation() {
    }

    public static void invalidate(ModifierNode node) {
        node.invalidateMeasurement();
    }
}
