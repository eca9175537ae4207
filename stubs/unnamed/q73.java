// Stand-in: kotlin's IntRange under its short name q73 (an s73 of step 1): X its first value, Y its last, iterated by
// an r73.
package unnamed;

public final class q73 extends s73 {
    public final int X;
    public final int Y;

    public q73(int first, int last) {
        super(first, last, 1);
        this.X = first;
        this.Y = last;
    }

    @Override
    public r73 iterator() {
        return new r73(X, Y, 1);
    }
}
