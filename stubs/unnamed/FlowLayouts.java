// Stand-in: Compose foundation's FlowRow under the holder name FlowLayouts: its items are composed in order; nothing is
// laid out or wrapped.
package unnamed;

public final class FlowLayouts {
    /** The scope the row's items are composed in (fb2 under its short name). */
    public static final class FlowRowScope implements fb2 {
    }

    public static final FlowRowScope SCOPE = new FlowRowScope();

    private FlowLayouts() {
    }

    public static void flowRow(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1098475987);
        ((ComposableContent2) content).invoke(SCOPE, composer, 6);
        composer.endGroup(false);
    }
}
