// Stand-in for Compose's lazy list state as a drag scrolls it: the laid-out items (layoutState), the prefetched
// layout, the scroll not yet applied in whole pixels, and the listeners of a scroll (dispatchScroll).
package unnamed;

public class DragState {
    public final MutableState2 layoutState;
    public final MutableState2 invalidation = new MutableState2(UnitValue.INSTANCE);
    public LayoutSnapshot prefetchLayout;
    public Remeasurement remeasurement;
    public float pendingScroll;
    public boolean dragging;
    public boolean reversed;
    /** The scroll dispatched so far, in pixels. */
    public float scrolled;

    public DragState(LayoutSnapshot layout) {
        this.layoutState = new MutableState2(layout);
    }

    public final LayoutSnapshot currentLayout() {
        return (LayoutSnapshot) this.layoutState.getValue();
    }

    public final boolean canScrollBackward() {
        return currentLayout().offset > 0;
    }

    public final boolean canScrollForward() {
        LayoutSnapshot layout = currentLayout();
        return layout.offset < layout.maxOffset;
    }

    public final void applyLayout(LayoutSnapshot layout, boolean reversed, boolean visibleItemsStayedTheSame) {
        this.reversed = reversed;
        this.layoutState.setValue(layout);
    }

    public void dispatchScroll(float delta, LayoutSnapshot layout) {
        this.scrolled += delta;
    }
}
