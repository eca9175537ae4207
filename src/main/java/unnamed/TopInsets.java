/*
 * Insets-style length source holding only a top value. getLength returns top whatever the density,
 * while getLengthWith, getOffset and getOffsetWith always return 0.
 */
package unnamed;

public final class TopInsets implements SampleLengthProvider {
    public final int top;

    public TopInsets(int i) {
        this.top = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopInsets)) {
            return false;
        }
        if (this.top != ((TopInsets) obj).top) {
            return false;
        }
        return true;
    }

    @Override
    public final int getLength(Density density) {
        return this.top;
    }

    @Override
    public final int getLengthWith(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int getOffset(Density density) {
        return 0;
    }

    @Override
    public final int getOffsetWith(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Equals a 31-fold over (0, top, 0, 0), which reduces to top * 961; top 2 gives 1922.
        return this.top * 31 * 31;
    }

    @Override
    public final String toString() {
        // The text reports left, right and bottom as fixed zeros around the stored top.
        return Builders2.surround(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
