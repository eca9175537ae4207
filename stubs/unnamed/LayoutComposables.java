// Stand-in: the slotted dialog layout that CompositionLambda replays (its dismiss action, its main button, modifier,
// three more slots, shape, four colours and padding): its slots run in the order given; nothing is drawn.
package unnamed;

public final class LayoutComposables {
    private LayoutComposables() {
    }

    public static void render(Object onDismiss, Object button, Object modifier, Object slot0, Object slot1, Object slot2,
            Object shape, long color0, long color1, long color2, long color3, Object padding, Composer composer, int changed,
            int defaults) {
        composer.startReplaceGroup(-1405312467);
        for (Object slot : new Object[]{slot0, slot1, slot2, button}) {
            if (slot != null) {
                Composer.invoke(slot, composer, 0);
            }
        }
        composer.endGroup(false);
    }
}
