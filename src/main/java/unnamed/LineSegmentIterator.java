/*
 * Finds text segments that span about one node height of laid-out text, moving forward or backward
 * from an offset and snapping the far end to a line edge. Both directions read the node's bounds
 * in root to get that height and read the text layout to get line positions. node and layoutResult
 * must be set before use, and an IllegalStateException while reading the bounds makes the call
 * return null. getLineEdgeIndex picks a line's last character or its first, depending on whether
 * the paragraph direction matches the one asked for.
 */
package unnamed;

public final class LineSegmentIterator extends SegmentIterator {
    public static LineSegmentIterator instance;
    public static final ResolvedTextDirection ltrDirection;
    public static final ResolvedTextDirection rtlDirection;
    public TextLayoutResult layoutResult;
    public SemanticsNode node;

    static {
        rtlDirection = ResolvedTextDirection.Rtl;
        ltrDirection = ResolvedTextDirection.Ltr;
    }

    @Override  // unnamed.SegmentIterator
    public final int[] getLineEndSegment(int i) {
        // Only an index inside non-empty text has a following segment; any other index gives null.
        if(this.getText().length() > 0 && i < this.getText().length()) {
            int nodeHeight = 0;
            int offset = 0;
            try {
                SemanticsNode node = this.node;
                if(node == null) {
                    CoreSupport.throwUninitializedProperty("node");
                    throw null;
                }
                Bounds bounds = node.getBoundsInRoot();
                // The node's height in root coordinates is the distance the segment covers.
                nodeHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch(IllegalStateException unused) {
                return null;
            }

            // offset starts at 0, so a negative index is clamped up to 0.
            if(i > offset) {
                offset = i;
            }
            TextLayoutResult result = this.layoutResult;
            if(result == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }

            int line = result.paragraphs.getLineForOffset(offset);
            TextLayoutResult result1 = this.layoutResult;
            if(result1 == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }

            // The target is one node height below the top of the offset's line. For example, a
            // line top of 40 and a node height of 100 give a target of 140.
            float lineTop = result1.paragraphs.getLineTop(line) + ((float)nodeHeight);
            TextLayoutResult result2 = this.layoutResult;
            if(result2 == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }

            ParagraphLayout paragraphs = result2.paragraphs;
            float lastLineTop = paragraphs.getLineTop(paragraphs.lineCount - 1);
            int endLine = 0;
            // If the target lies above the last line's top, the segment ends at the line found at
            // that height. Otherwise endLine is lineCount and the segment runs through the last
            // line.
            if(lineTop < lastLineTop) {
                TextLayoutResult result3 = this.layoutResult;
                if(result3 == null) {
                    CoreSupport.throwUninitializedProperty("layoutResult");
                    throw null;
                }

                endLine = result3.paragraphs.getLineForVerticalPosition(lineTop);
            }
            else {
                TextLayoutResult result4 = this.layoutResult;
                if(result4 == null) {
                    CoreSupport.throwUninitializedProperty("layoutResult");
                    throw null;
                }

                endLine = result4.paragraphs.lineCount;
            }
            return this.getLineBoundary(offset, this.getLineEdgeIndex(endLine - 1, LineSegmentIterator.ltrDirection) + 1);
        }
        return null;
    }

    @Override  // unnamed.SegmentIterator
    public final int[] getLineStartSegment(int i) {
        int nodeHeight;
        // A segment before i needs non-empty text and an i above 0.
        if(this.getText().length() > 0 && i > 0) {
            try {
                SemanticsNode node = this.node;
                if(node == null) {
                    CoreSupport.throwUninitializedProperty("node");
                    throw null;
                }

                Bounds bounds = node.getBoundsInRoot();
                nodeHeight = Math.round(bounds.bottom - bounds.top);
            }
            catch(IllegalStateException unused) {
                return null;
            }
            int length = this.getText().length();
            // i is clamped to the text length.
            if(length <= i) {
                i = length;
            }

            TextLayoutResult result = this.layoutResult;
            if(result == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }

            int line = result.paragraphs.getLineForOffset(i);
            TextLayoutResult result1 = this.layoutResult;
            if(result1 == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }

            // The target is one node height above the top of i's line. A result of 0 or less snaps
            // the start to the first line.
            float lineTop = result1.paragraphs.getLineTop(line) - ((float)nodeHeight);
            int startLine;
            if(lineTop > 0f) {
                TextLayoutResult result2 = this.layoutResult;
                if(result2 == null) {
                    CoreSupport.throwUninitializedProperty("layoutResult");
                    throw null;
                }
                startLine = result2.paragraphs.getLineForVerticalPosition(lineTop);
            }
            else {
                startLine = 0;
            }

            // When i sits at the very end of the text, the start moves one line later. It never
            // passes i's own line, because startLine was below it.
            if(i == this.getText().length() && startLine < line) {
                startLine += 1;
            }
            return this.getLineBoundary(this.getLineEdgeIndex(startLine, LineSegmentIterator.rtlDirection), i);
        }
        return null;
    }

    /**
     * For the given line, returns lineEnd - 1 when the paragraph at the line start has the given
     * direction, and the line start otherwise. For example, a line covering offsets 10 to 19 gives
     * 19 on a match and 10 otherwise.
     */
    public final int getLineEdgeIndex(int index, ResolvedTextDirection direction) {
        TextLayoutResult layoutResult = this.layoutResult;
        if(layoutResult == null) {
            CoreSupport.throwUninitializedProperty("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(index);
        TextLayoutResult layoutResult1 = this.layoutResult;
        if(layoutResult1 == null) {
            CoreSupport.throwUninitializedProperty("layoutResult");
            throw null;
        }
        ResolvedTextDirection direction1 = layoutResult1.getParagraphDirection(lineStart);
        if(direction == direction1) {
            TextLayoutResult layoutResult2 = this.layoutResult;
            if(layoutResult2 == null) {
                CoreSupport.throwUninitializedProperty("layoutResult");
                throw null;
            }
            return layoutResult2.paragraphs.getLineEnd(index, false) - 1;
        }
        TextLayoutResult layoutResult3 = this.layoutResult;
        if(layoutResult3 == null) {
            CoreSupport.throwUninitializedProperty("layoutResult");
            throw null;
        }
        return layoutResult3.getLineStart(index);
    }

    public LineSegmentIterator(int i) {
        super(i);
    }
}
