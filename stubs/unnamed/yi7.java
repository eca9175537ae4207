// Stand-in: Compose animation's TwoWayConverter (a value to and from an animation vector) under its short name yi7:
// a turns a value into its vector (an Interval), b a vector back into the value.
package unnamed;

public class yi7 {
    public final lh2 a;
    public final lh2 b;
    /** b under the name an animation's frame step reads it by (convertFromVector). */
    public final lh2 fromVector;

    public yi7(lh2 a, lh2 b) {
        this.a = a;
        this.b = b;
        this.fromVector = b;
    }
}
