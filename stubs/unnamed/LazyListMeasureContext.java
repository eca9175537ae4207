// Stand-in: Compose foundation's lazy list measure policy's inputs (rememberLazyListMeasurePolicy's captures), as DispatchingFunction2 kind 4 reads them. The stand-in composer shows a lazy list's items through ListScope and measures no layout, so nothing builds one.
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LazyListMeasureContext {
    public final Function0 itemProvider;
    public final LazyListState state;
    public final InsetsSpec contentPadding;
    public final boolean isVertical;
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlign horizontalAlignment;
    public final VerticalAlign verticalAlignment;
    public final CoroutineScope scope;
    public final GraphicsContext graphicsContext;
    public final StickyItemsPlacement stickyItems;

    public LazyListMeasureContext(Function0 itemProvider, LazyListState state, InsetsSpec contentPadding, boolean isVertical,
            HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement, HorizontalAlign horizontalAlignment,
            VerticalAlign verticalAlignment, CoroutineScope scope, GraphicsContext graphicsContext, StickyItemsPlacement stickyItems) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.contentPadding = contentPadding;
        this.isVertical = isVertical;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.scope = scope;
        this.graphicsContext = graphicsContext;
        this.stickyItems = stickyItems;
    }
}
