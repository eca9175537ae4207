/*
 * Draws annotations onto a copy of an image, and searches for room to place an annotation's text.
 * render works in two passes. It first fills each placement's polygons, clipped to the source
 * image. It then draws, for each placement, a rotated text box, an optional numbered circle and,
 * when showOriginalImage is set, a rounded caption box. findPlacement shrinks a text layout's box
 * to its content and tries three offsets along a polygon. It keeps the first candidate that stays
 * inside the bitmap, overlaps no resolved polygon and still fits the text. Layout and fit checks
 * both go through buildLayout and createTextPaint, so drawing and measuring share one typeface and
 * a 2-pixel inset on each side.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;

public final class AnnotationRenderer {
    public static Bitmap render(Bitmap bitmap, ArrayList placements, int outputHeight,
            boolean showOriginalImage, Action checkCancelled) {
        Canvas canvas;
        // The output keeps the source width but takes the caller's height. Any rows below the
        // source image keep the background color, and later labels may be drawn there.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), outputHeight, Bitmap.Config.ARGB_8888);
        try {
            canvas = new Canvas(createBitmap);
            // Flag 1 turns on anti-aliasing. This single Paint is reused for every fill, and its
            // color is set before each draw.
            Paint paint = new Paint(1);
            canvas.drawColor(Color.rgb(9, 11, 24));
            canvas.drawBitmap(bitmap, 0f, 0f, null);
            // Region fills are clipped to the area of the source image.
            int clipSave = canvas.save();
            canvas.clipRect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            try {
                Iterator it = placements.iterator();
                while (it.hasNext()) {
                    PlacedAnnotation placement = (PlacedAnnotation) it.next();
                    checkCancelled.get();
                    paint.setColor(placement.color);
                    Iterator it2 = placement.polygons.iterator();
                    while (it2.hasNext()) {
                        Polygon polygon = (Polygon) it2.next();
                        Path path = new Path();
                        List list = polygon.vertices;
                        // The first vertex is read without a size check, so each polygon needs at
                        // least one vertex.
                        path.moveTo((float) ((Vertex) list.get(0)).x, (float) ((Vertex) list.get(0)).y);
                        // After the first vertex, each remaining vertex adds a straight segment,
                        // and close() joins the last vertex back to the first.
                        Iterator it3 = CollectionHelpers.drop(list, 1).iterator();
                        while (it3.hasNext()) {
                            Vertex vertex = (Vertex) it3.next();
                            path.lineTo((float) vertex.x, (float) vertex.y);
                        }
                        path.close();
                        canvas.drawPath(path, paint);
                    }
                }
            } finally {
                // Restoring here removes the image clip, so the boxes, circles and captions drawn
                // below are not limited to the source image area.
                canvas.restoreToCount(clipSave);
            }
            Iterator it4 = placements.iterator();
            while (it4.hasNext()) {
                PlacedAnnotation placement2 = (PlacedAnnotation) it4.next();
                checkCancelled.get();
                // The text box is anchored at the first vertex of bestPolygon and drawn in a frame
                // rotated by its gradient, which Math.toDegrees converts from radians.
                Polygon bestPolygon = placement2.bestPolygon;
                Integer number = placement2.number;
                if (bestPolygon != null) {
                    List list2 = bestPolygon.vertices;
                    float originX = (float) ((Vertex) list2.get(0)).x;
                    float originY = (float) ((Vertex) list2.get(0)).y;
                    int polygonSave = canvas.save();
                    canvas.translate(originX, originY);
                    try {
                        canvas.rotate((float) Math.toDegrees(PolygonUtilsKt.gradient(bestPolygon)));
                        paint.setColor(placement2.color);
                        canvas.drawRect(0f, 0f, (float) PolygonUtilsKt.width(bestPolygon), (float) PolygonUtilsKt.height(bestPolygon), paint);
                        // Text is inset 2 pixels on each side, so a polygon 100 wide wraps its
                        // text at 96.
                        canvas.translate(2f, 2f);
                        buildLayout(placement2.text, PolygonUtilsKt.width(bestPolygon) - 4.0d, placement2.fontSize, placement2.textColor).draw(canvas);
                    } finally {
                        canvas.restoreToCount(polygonSave);
                    }
                }
                Rect2 circle = placement2.circle;
                if (circle != null) {
                    double top = circle.top;
                    double left = circle.left;
                    double circleHeight = circle.height;
                    paint.setColor(Color.rgb(35, 179, 180));
                    canvas.drawOval(new RectF((float) left, (float) top, (float) circle.right(), (float) circle.bottom()), paint);
                    String circleLabel = String.valueOf(number);
                    // The label size is 55% of the circle height, but never below 14. A height of
                    // 40 gives 22, and a height of 20 gives 14. Color -1 is white.
                    Paint textPaint2 = createTextPaint(Math.max(14.0d, 0.55d * circleHeight), -1);
                    float circleLabelWidth = textPaint2.measureText(circleLabel);
                    // x centers the measured label width inside the circle. For y, the baseline is
                    // the vertical center minus half of (ascent + descent). Ascent is negative, so
                    // this moves the glyphs down until they are centered.
                    canvas.drawText(circleLabel, (float) ((circle.width - circleLabelWidth) / 2.0d + left), (float) (circleHeight / 2.0d + top - (textPaint2.ascent() + textPaint2.descent()) / 2.0f), textPaint2);
                }
                Rect2 box = placement2.box;
                if (showOriginalImage && box != null) {
                    double top = box.top;
                    double left = box.left;
                    double maxWidth = box.width;
                    paint.setColor(Color.rgb(31, 36, 61));
                    canvas.drawRoundRect(new RectF((float) left, (float) top, (float) box.right(), (float) box.bottom()), 16.0f, 16.0f, paint);
                    int boxSave = canvas.save();
                    canvas.translate((float) (left + 2.0d), (float) (top + 2.0d));
                    try {
                        String circleLabel2 = String.valueOf(number);
                        double textWidth = maxWidth - 4.0d;
                        // The number is drawn at size 34 as a caption. The canvas then moves down
                        // by the caption height plus 1 before the white annotation text is drawn.
                        Layout caption = buildLayout(circleLabel2, textWidth, 34.0d, Color.rgb(65, 209, 207));
                        caption.draw(canvas);
                        canvas.translate(0f, (float) (caption.getHeight() + 1.0d));
                        buildLayout(placement2.text, textWidth, placement2.fontSize, -1).draw(canvas);
                    } finally {
                        canvas.restoreToCount(boxSave);
                    }
                }
            }
            // The source is polled once more after the last placement and before the bitmap is
            // handed back. The caller then owns the returned bitmap.
            checkCancelled.get();
            return createBitmap;
        } catch (Throwable th) {
            // On any failure, including one thrown while polling checkCancelled, the partly drawn
            // bitmap is recycled before the error is rethrown.
            createBitmap.recycle();
            throw th;
        }
    }

    /**
     * Returns null when the text does not fit the desired size, or when all three candidate
     * offsets fail. On success it returns the candidate box with the font size unchanged.
     * Coordinates are bitmap pixels.
     */
    public static final Placement findPlacement(RenderScope scope, AnnotationRenderer annotationRenderer, String text, Polygon polygon, Bitmap sourceBitmap, ArrayList resolvedPlacements, double desiredWidth, double desiredHeight, double desiredFontSize) {
        // Checks the scope before doing any layout work.
        scope.ensureActive();
        if (annotationRenderer.fitsText(text, desiredWidth, desiredHeight, desiredFontSize)) {
            double textWidth = desiredWidth - 4.0d;
            StaticLayout layout = buildLayout(text, textWidth, desiredFontSize, -16777216);
            Iterator it = RangeUtils.until(0, layout.getLineCount()).iterator();
            StepIterator progression = (StepIterator) it;
            // With no lines the range has nothing to iterate, so ErrorUtils.fail is called and
            // null is returned.
            if (!progression.hasNext) {
                ErrorUtils.fail();
                return null;
            }
            IntIterator lines = (IntIterator) it;
            // Seeds the maximum with the first line, and the loop below takes the widest of all
            // lines.
            double textWidth2 = layout.getLineWidth(lines.nextInt());
            while (progression.hasNext) {
                textWidth2 = Math.max(textWidth2, layout.getLineWidth(lines.nextInt()));
            }
            // The box width is the widest line rounded up, plus 4 of padding and 1 spare, capped
            // at desiredWidth. A widest line of 80.3 with desiredWidth 120 gives min(120, 81 + 5)
            // = 86.
            double desiredWidth2 = Math.min(desiredWidth, Math.ceil(textWidth2) + 4.0 + 1.0);
            double minHeight = Math.min(desiredHeight, layout.getHeight() + 4.0 + 1.0);
            // maxDx is the slack along the polygon's height, and it is never negative. With a
            // polygon height of 60, desiredHeight 50 and minHeight 30, it is 50 - 30 = 20, so the
            // candidates sit at dx 0, 10 and 20.
            double maxDx = Math.max(0.0, Math.min(desiredHeight, PolygonUtilsKt.height(polygon)) - minHeight);
            // Candidate boxes are tried at the start, middle and end of the free space along the polygon.
            Iterator it2 = ListHelpers.listOf(new Double[]{0.0, 0.5, 1.0}).iterator();
            candidates:
            while (it2.hasNext()) {
                double dx = ((Number) it2.next()).doubleValue() * maxDx;
                double cos = Math.cos(PolygonUtilsKt.gradient(polygon));
                double sin = Math.sin(PolygonUtilsKt.gradient(polygon));
                // The offset moves dx along the rotated frame's y axis, the direction (-sin, cos),
                // starting from the first vertex.
                double offsetX = ((Vertex) polygon.vertices.get(0)).x - (dx * sin);
                double offsetY = dx * cos + ((Vertex) polygon.vertices.get(0)).y;
                Iterable corners = ListHelpers.listOf(new Extra[]{new Extra(0.0, 0.0), new Extra(desiredWidth2, 0.0), new Extra(desiredWidth2, minHeight), new Extra(0.0, minHeight)});
                ArrayList newVertices = new ArrayList(ListHelpers.collectionSizeOrDefault(corners, 10));
                Iterator it3 = corners.iterator();
                while (it3.hasNext()) {
                    Extra corner = (Extra) it3.next();
                    double localX = ((Number) corner.first).doubleValue();
                    double localY = ((Number) corner.second).doubleValue();
                    // Each local corner is rotated by the polygon's gradient and then shifted to
                    // the offset. This is a standard 2D rotation followed by a translation.
                    double worldX = offsetX + (localX * cos) - (localY * sin);
                    double worldY = offsetY + (localX * sin) + (localY * cos);
                    newVertices.add(new Vertex(worldX, worldY));
                }
                Polygon candidate = new Polygon(newVertices);
                if (PolygonUtilsKt.fits(candidate, sourceBitmap.getWidth(), sourceBitmap.getHeight())) {
                    if (!resolvedPlacements.isEmpty()) {
                        Iterator it4 = resolvedPlacements.iterator();
                        while (it4.hasNext()) {
                            // A single overlap with any resolved polygon rejects this offset, and
                            // the search goes on to the next one.
                            if (PolygonUtilsKt.intersects(candidate, (Polygon) it4.next())) {
                                continue candidates;
                            }
                        }
                    }
                    // Fit is checked again using the width and height that PolygonUtilsKt measures
                    // on the built candidate.
                    if (annotationRenderer.fitsText(text, PolygonUtilsKt.width(candidate), PolygonUtilsKt.height(candidate), desiredFontSize)) {
                        return new Placement(candidate, desiredFontSize);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The wrap width is floored to an int and kept at least 1, so a maxWidth of 0.5 wraps at 1.
     * Break strategy 1 is high quality, and hyphenation frequency 0 disables hyphenation.
     * setLineSpacing adds 1 pixel with a multiplier of 1.
     */
    public static StaticLayout buildLayout(String text, double maxWidth, double textSize, int textColor) {
        StaticLayout build = StaticLayout.Builder.obtain(text, 0, text.length(), createTextPaint(textSize, textColor), Math.max(1, (int) Math.floor(maxWidth)))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .setLineSpacing(1.0f, 1.0f)
                .setBreakStrategy(1)
                .setHyphenationFrequency(0)
                .build();
        return build;
    }

    public static TextPaint createTextPaint(double textSize, int color) {
        // Flag 1 enables anti-aliasing, and the medium sans-serif typeface is applied to every
        // layout.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize((float) textSize);
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        return textPaint;
    }

    /**
     * Returns normally only when checkCancelled yields true and the current thread is not
     * interrupted. Otherwise it cancels with a message. The supplier must return a Boolean, or the
     * cast throws.
     */
    public static final void checkRenderer(Action checkCancelled) {
        if (((Boolean) checkCancelled.get()).booleanValue() && !Thread.currentThread().isInterrupted()) {
            return;
        }
        Cancellation.cancel("Image renderer changed");
    }

    public static final String normalizeLineBreaks(String str) {
        // CRLF pairs become LF first, and then any remaining lone CR becomes LF.
        String normalized = StringHelpers.replace(str, "\r\n", "\n").replace('\r', '\n');
        // Every line break then becomes a space before trimming, so "a\r\nb\r" becomes "a b".
        String replaced = normalized.replace('\n', ' ');
        return TextHelpers.trim(replaced).toString();
    }

    /**
     * Vertices are scaled by the bitmap size, which treats them as fractions of it. On an 800x600
     * bitmap, (0.5, 0.25) becomes (400, 150).
     */
    public static final Polygon scaleToBitmap(Bitmap bitmap, Polygon polygon) {
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();
        List list = polygon.vertices;
        ArrayList arrayList = new ArrayList(ListHelpers.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Vertex vertex = (Vertex) it.next();
            arrayList.add(new Vertex(vertex.x * width, vertex.y * height));
        }
        return new Polygon(arrayList);
    }

    /**
     * A polygon fails if isValid rejects it. Otherwise each coordinate must lie in [-1, 2], a
     * margin of one full image size beyond the unit range. An empty vertex list that passes
     * isValid counts as inside.
     */
    public static final boolean isWithinBounds(Polygon polygon) {
        if (!polygon.isValid()) {
            return false;
        }
        if (polygon.vertices.isEmpty()) {
            return true;
        }
        Iterator it = polygon.vertices.iterator();
        while (it.hasNext()) {
            Vertex vertex = (Vertex) it.next();
            if (!(-1.0d <= vertex.x && vertex.x <= 2.0d) || !(-1.0d <= vertex.y && vertex.y <= 2.0d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns false as soon as any line is wider than maxWidth. A layout with zero lines returns
     * true.
     */
    public static boolean allLinesFit(StaticLayout layout, double maxWidth) {
        IndexRange range = RangeUtils.until(0, layout.getLineCount());
        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
            Iterator it = range.iterator();
            while (((StepIterator) it).hasNext) {
                if (!(layout.getLineWidth(((IntIterator) it).nextInt()) <= maxWidth)) return false;
            }
        }
        return true;
    }

    public final boolean fitsText(String text, double desiredWidth, double desiredHeight, double desiredFontSize) {
        // Anything 4 or less in either dimension leaves no room inside the 2-pixel inset on each
        // side.
        if ((desiredWidth <= 4.0) || (desiredHeight <= 4.0)) return false;
        double maxTextWidth = desiredWidth - 4.0;
        // Black is used only for measuring. For a desired size of 100 by 40, the text wraps at 96
        // and its layout height must be at most 36.
        StaticLayout layout = buildLayout(text, maxTextWidth, desiredFontSize, -16777216);
        if (allLinesFit(layout, maxTextWidth) && layout.getHeight() <= desiredHeight - 4.0) return true;
        return false;
    }
}
