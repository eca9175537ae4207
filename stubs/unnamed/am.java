// Stand-in: Compose UI text's AnnotatedString.Builder.MutableRange under its short name am: a range still being built;
// a gives the finished cm range, an open end (Integer.MIN_VALUE) closing at the given text length.
package unnamed;

public final class am {
    public final Object item;
    public final int start;
    public int end;
    public final String tag;

    public am(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public cm a(int defaultEnd) {
        return new cm(item, start, end == Integer.MIN_VALUE ? defaultEnd : end, tag);
    }
}
