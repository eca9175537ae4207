// Stand-in: kotlin's IntRange under a renamed name (an s73 of step 1), its first and last as fields.
package unnamed;

public final class IntRange2 extends s73 {
    public final int first;
    public final int last;

    public IntRange2(int first, int last) {
        super(first, last, 1);
        this.first = first;
        this.last = last;
    }
}
