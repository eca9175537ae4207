/*
 * Builds a CursorAnchorInfo from editor state held in its fields and hands it to the
 * InputMethodManager for the host view. update does work only while the manager reports that view
 * as active. It fills matrixValues through matrixTransform, passes them to owner.p, copies them
 * into an android Matrix, then adds the selection, an optional insertion marker,
 * composing-character bounds, editor bounds on API 33+ and visible lines on API 34+.
 * textSelection, offsetMapping, textLayout, cursorRect and editorBoundsRect must all be set before
 * update, because each is checked with getClass and a null throws NullPointerException. A
 * completed send clears updatePending.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * A helper that updates [CursorAnchorInfo] based on editor state.
 */
public final class CursorAnchorInfoUpdater {
    public final OwnerView owner;
    public final InputMethodHost prefs;
    public va5 offsetMapping = null;
    public y77 textSelection = null;
    public n87 textLayout;
    public final float[] matrixValues;
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public RectF2 cursorRect = null;
    public RectF2 editorBoundsRect = null;
    /**
     * These four switches choose which optional sections update adds; all start false.
     */
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibleLines;
    /**
     * Starts as di.g0; it is called with a MatrixWrapper over matrixValues to fill them before
     * owner.p runs.
     */
    public lh2 matrixTransform;
    public boolean insertionMarkerPending = false;
    public final Matrix matrix;
    public boolean updatePending = false;
    public final Object lock;

    public CursorAnchorInfoUpdater(OwnerView owner, InputMethodHost prefs) {
        this.owner = owner;
        this.prefs = prefs;
        this.lock = new Object();
        this.matrixTransform = di.g0;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixWrapper.createValues();
        this.matrix = new Matrix();
    }

    public final void update() {
        InputMethodHost prefs = this.prefs;
        kotlin.Lazy immHolder = (kotlin.Lazy) prefs.Y;
        InputMethodManager inputMethodManager = (InputMethodManager) immHolder.getValue();
        View view = (View) prefs.X;
        // When the view is not active nothing is built and updatePending keeps its value.
        if (inputMethodManager.isActive(view)) {
            float[] matrixValues = this.matrixValues;
            lh2 matrixTransform = this.matrixTransform;
            // The same array is filled, then passed to owner.p, then copied into matrix, so this
            // order must hold.
            matrixTransform.b(new MatrixWrapper(matrixValues));
            this.owner.p(matrixValues);
            Matrix matrix = this.matrix;
            ParcelHelper.N0(matrix, matrixValues);
            y77 textSelection = this.textSelection;
            textSelection.getClass();
            long selection = textSelection.b;
            va5 offsetMapping = this.offsetMapping;
            offsetMapping.getClass();
            n87 textLayout = this.textLayout;
            textLayout.getClass();
            TextLineInfo lineInfo = textLayout.b;
            RectF2 cursorRect = this.cursorRect;
            cursorRect.getClass();
            float visibleBottom = cursorRect.bottom;
            float visibleTop = cursorRect.top;
            RectF2 editorBoundsRect = this.editorBoundsRect;
            editorBoundsRect.getClass();
            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeComposingText = this.includeComposingText;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeVisibleLines = this.includeVisibleLines;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            // The builder is reused across calls, so reset clears whatever the previous update
            // added.
            builder.reset();
            builder.setMatrix(matrix);
            w87 composition = textSelection.c;
            int selectionStart = w87.f(selection);
            builder.setSelectionRange(selectionStart, w87.e(selection));
            ResolvedTextDirection rtl = ResolvedTextDirection.Rtl;
            // A negative selection start skips the marker.
            if (includeInsertionMarker && selectionStart >= 0) {
                int transformedStart = offsetMapping.w(selectionStart);
                RectF2 caret = textLayout.c(transformedStart);
                // x is kept between 0 and the value in the upper 32 bits of textLayout.c.
                float x = EntryHashing.clamp(caret.left, 0.0F, (int) (textLayout.c >> 32));
                boolean topVisible = ae0.n(cursorRect, x, caret.top);
                boolean bottomVisible = ae0.n(cursorRect, x, caret.bottom);
                boolean isRtl = textLayout.a(transformedStart) == rtl;
                // 1: visible region, 2: invisible region, 4: right-to-left
                int flags;
                // Example: top visible and bottom hidden gives 1, then 1|2 = 3; both visible gives
                // 1; neither visible gives 0|2 = 2; an RTL caret then adds 4.
                if (!topVisible && !bottomVisible) {
                    flags = 0;
                } else {
                    flags = 1;
                }
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                builder.setInsertionMarkerLocation(x, caret.top, caret.bottom, caret.bottom, flags);
            }

            if (includeComposingText) {
                // Both ends stay -1 without a composition, which fails the range test below.
                int compositionEnd = -1;
                int index;
                if (composition != null) {
                    index = w87.f(composition.a);
                } else {
                    index = -1;
                }

                if (composition != null) {
                    compositionEnd = w87.e(composition.a);
                }

                if (index >= 0 && index < compositionEnd) {
                    builder.setComposingText(index, textSelection.a.Y.subSequence(index, compositionEnd));
                    int transformedStart = offsetMapping.w(index);
                    int transformedEnd = offsetMapping.w(compositionEnd);
                    // Four floats (left, top, right, bottom) per transformed character.
                    float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                    lineInfo.a(qa5.a(transformedStart, transformedEnd), bounds);

                    for (; index < compositionEnd; index++) {
                        int transformed = offsetMapping.w(index);
                        int offset = (transformed - transformedStart) * 4;
                        float left = bounds[offset];
                        float top = bounds[offset + 1];
                        float right = bounds[offset + 2];
                        float bottom = bounds[offset + 3];
                        // Bit 1 is set only when the character box overlaps cursorRect on both
                        // axes; bit 2 is added when ae0.n rejects either its top-left or its
                        // bottom-right corner.
                        int flags = (cursorRect.left < right ? 1 : 0) & (left < cursorRect.right ? 1 : 0)
                                & (visibleTop < bottom ? 1 : 0) & (top < visibleBottom ? 1 : 0);
                        if (!ae0.n(cursorRect, left, top) || !ae0.n(cursorRect, right, bottom)) {
                            flags |= 2;
                        }

                        if (textLayout.a(transformed) == rtl) {
                            flags |= 4;
                        }

                        // Bounds are reported under the original index, while the array lookup
                        // used the transformed offset.
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                    }
                }
            }

            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 33 && includeEditorBounds) {
                builder.setEditorBoundsInfo(p4.j().setEditorBounds(RectUtils.toRect(editorBoundsRect))
                        .setHandwritingBounds(RectUtils.toRect(editorBoundsRect)).build());
            }

            // An empty cursorRect skips the line list.
            if (sdkInt >= 34 && includeVisibleLines && !cursorRect.isEmpty()) {
                // lastLine is clamped to at least 0 so an empty layout still yields a valid range.
                int lastLine = lineInfo.f - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }

                int line = EntryHashing.clampInt(lineInfo.e(visibleTop), 0, lastLine);
                int lastVisibleLine = EntryHashing.clampInt(lineInfo.e(visibleBottom), 0, lastLine);
                if (line <= lastVisibleLine) {
                    while (true) {
                        AnchorBuilderHelper.addLine(builder, textLayout.e(line), lineInfo.f(line), textLayout.f(line), lineInfo.b(line));
                        if (line == lastVisibleLine) {
                            break;
                        }

                        ++line;
                    }
                }
            }

            CursorAnchorInfo info = this.anchorInfoBuilder.build();
            ((InputMethodManager) immHolder.getValue()).updateCursorAnchorInfo(view, info);
            // Reached only after the info has been sent.
            this.updatePending = false;
        }
    }
}
