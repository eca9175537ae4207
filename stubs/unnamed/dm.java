// Stand-in: Compose UI text's AnnotatedString under its short name dm: its text (Y) and its annotation ranges (X, cm
// ranges, null for none); as a CharSequence it reads its text, and a sub-sequence keeps the ranges that fall inside.
package unnamed;

import java.util.List;

public final class dm implements CharSequence {
    public final String Y;
    public final List X;

    public dm(String text, List ranges) {
        this.Y = text;
        this.X = ranges == null || ranges.isEmpty() ? null : ranges;
    }

    public dm(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return Y.length();
    }

    @Override
    public char charAt(int index) {
        return Y.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new dm(Y.substring(start, end), em.a(this, start, end, null));
    }

    @Override
    public String toString() {
        return Y;
    }
}
