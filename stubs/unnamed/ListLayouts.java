// Stand-in for Compose foundation's LazyColumn (also named ContentPanel in the tree): the content adds its items to a
// ListScope, which then composes them all in order; nothing is laid out, scrolled or left out of view.
package unnamed;

public final class ListLayouts {
    private ListLayouts() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll, content). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-740714857);
        ListScope scope = new ListScope();
        Composer.invoke(content, scope);
        scope.compose(composer);
        composer.endGroup(false);
    }

    /** The same, called with no defaults mask (every parameter given). */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, Object content, Composer composer, int changed) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, overscroll,
                content, composer, changed, 0);
    }
}
