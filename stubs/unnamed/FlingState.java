// Stand-in: Compose foundation's scrolling logic as a fling drives it, under the name FlingState: whether the fling still
// runs (isActive), the scroll it hands each step to (scrollBy), and the conversions of a delta between the caller's
// sign and axis and the scrollable's (toInternal/fromInternal, toExternal/fromExternal; the identity unless reversed).
package unnamed;

import java.util.function.Supplier;

public abstract class FlingState {
    public final Supplier isActive;

    public FlingState(Supplier isActive) {
        this.isActive = isActive;
    }

    public abstract float scrollBy(float delta);

    public float toInternal(float delta) {
        return delta;
    }

    public float fromInternal(float delta) {
        return delta;
    }

    public float toExternal(float delta) {
        return delta;
    }

    public float fromExternal(float delta) {
        return delta;
    }
}
