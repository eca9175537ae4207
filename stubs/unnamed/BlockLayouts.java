// Stand-in: Material's top app bar (its title, modifier, navigation icon, actions, window insets and five colours), as
// BlockContentLambda replays it: the navigation icon, the title and the actions run in that order; nothing is drawn.
package unnamed;

public final class BlockLayouts {
    private BlockLayouts() {
    }

    public static void blockLayout(Object title, Object modifier, Object navigationIcon, Object actions, Object insets,
            long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long actionColor,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1906421793);
        for (Object slot : new Object[]{navigationIcon, title, actions}) {
            if (slot != null) {
                Composer.invoke(slot, composer, 0);
            }
        }
        composer.endGroup(false);
    }
}
