// Stand-in: kotlin's IntProgression (first, last, step) under its renamed name.
package unnamed;

import kotlin.ranges.IntProgression;

public class s73 extends IntProgression {
    public s73(int first, int last, int step) {
        super(first, last, step);
    }

    /** contains: value lies between first and last. */
    public boolean a(Integer value) {
        int v = value;
        return getStep() > 0 ? getFirst() <= v && v <= getLast() : getLast() <= v && v <= getFirst();
    }
}
