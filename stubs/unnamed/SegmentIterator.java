// Stand-in: Compose UI's AbstractTextSegmentIterator (an accessibility text iterator's base) under the name
// SegmentIterator: the text it moves over, the segment [start, end) as an array (none when empty or out of range), and
// the following and preceding segment from an offset, which each iterator gives.
package unnamed;

public abstract class SegmentIterator {
    public final int kind;
    public String text;

    public SegmentIterator(int kind) {
        this.kind = kind;
    }

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            CoreSupport.throwUninitializedProperty("text");
        }
        return text;
    }

    public final int[] getLineBoundary(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[] {start, end};
    }

    public abstract int[] getLineEndSegment(int current);

    public abstract int[] getLineStartSegment(int current);
}
