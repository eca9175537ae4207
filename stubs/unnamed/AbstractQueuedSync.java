// Stand-in: the base that the tree's IdleState2 and DerivedStateHolder extend under the renamed name
// AbstractQueuedSync (other files give the name to static helpers of unlike kinds); it declares nothing of its own but the
// scroll helpers PurchaseContent calls on it.
package unnamed;

public abstract class AbstractQueuedSync {
    /** Compose foundation's rememberScrollState and verticalScroll (Scrolling's), as PurchaseContent calls them here. */
    public static wb3.ScrollState rememberScrollState(Composer composer) {
        return Scrolling.rememberScrollState(composer);
    }

    public static UiModifier verticalScroll(Object modifier, wb3.ScrollState state, boolean enabled) {
        return Scrolling.scroll(modifier, state, true);
    }
}
