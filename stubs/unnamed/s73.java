// Stand-in: kotlin's IntProgression (first, last, step) under its renamed name.
package unnamed;

import kotlin.ranges.IntProgression;

public class s73 extends IntProgression {
    public s73(int first, int last, int step) {
        super(first, last, step);
    }
}
