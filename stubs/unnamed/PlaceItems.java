// Stand-in: Compose foundation's lazy list's placement of its positioned and sticking items: placing needs the items' layouts, which the stand-in has not, so it is not in the build.
package unnamed;
import java.util.List;
import kotlin.jvm.functions.Function1;
public final class PlaceItems implements Function1 {
    public final ModifierHolder placementInvalidator;
    public final List positionedItems;
    public final List stickingItems;
    public final boolean isLookingAhead;
    public final int kind;

    public PlaceItems(ModifierHolder placementInvalidator, List positionedItems, List stickingItems, boolean isLookingAhead, int kind) {
        this.placementInvalidator = placementInvalidator;
        this.positionedItems = positionedItems;
        this.stickingItems = stickingItems;
        this.isLookingAhead = isLookingAhead;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        throw new IllegalStateException("PlaceItems is not in the build");
    }
}
