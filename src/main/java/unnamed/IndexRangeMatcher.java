/*
 * Scans ranges passed to matches, remembering the bounds of a range that contains targetIndex and
 * reporting through the return value whether the target still lies beyond the range.
 */
package unnamed;

public final class IndexRangeMatcher implements IndexMatcher {
    /**
     * Both bounds stay at -1 until a containing range has been seen.
     */
    public int matchStart = -1;
    public int matchEnd = -1;
    public final int targetIndex;

    public IndexRangeMatcher(int i) {
        this.targetIndex = i;
    }

    @Override // unnamed.IndexMatcher
    public final Object toMatcher() {
        return this;
    }

    @Override // unnamed.IndexMatcher
    public final boolean matches(CharSequence charSequence, int i, int i2, SearchState searchState) {
        int i3 = this.targetIndex;
        if (i <= i3 && i3 < i2) {
            this.matchStart = i;
            this.matchEnd = i2;
            return false;
        }
        return i2 <= i3;
    }
}
