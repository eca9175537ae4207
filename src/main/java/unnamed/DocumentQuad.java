/*
 * Checks and holds the four corners of a document outline in normalized coordinates. The
 * constructor stores the corners and then runs three checks in turn over the cyclic list TL, TR,
 * BR, BL. First the shoelace area must be positive, then the cross product at every corner must be
 * positive, then the top and left coordinate sums must be smaller than the bottom and right ones.
 * The first check that fails calls Check.fail. equals, hashCode and toString treat the quad as a
 * value made of its four corners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.IntIterator;

public final class DocumentQuad {

    public final NormalizedPoint bottomLeft;

    public final NormalizedPoint bottomRight;

    public final NormalizedPoint topLeft;

    public final NormalizedPoint topRight;

    /**
     * The corners must arrive in TL, TR, BR, BL order with y growing downward, because the last
     * check compares top y against bottom y. A unit square with corners (0,0), (1,0), (1,1), (0,1)
     * passes all three checks.
     */
    public DocumentQuad(NormalizedPoint topLeft, NormalizedPoint topRight, NormalizedPoint bottomRight, NormalizedPoint bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;

        final List points = CollectionHelpers.listOf(new NormalizedPoint[]{topLeft, topRight, bottomRight, bottomLeft});
        // Twice the signed area of the polygon (shoelace formula)
        double cross2 = 0.0d;
        // Sums x_i*y_{i+1} - x_{i+1}*y_i around the ring, and the modulo wraps BL back to TL. For
        // the unit square the four terms are 0, 1, 1 and 0, so the sum is 2 and the area is 1.
        Iterator intIterator = CollectionHelpers.indices(points).iterator();
        while (((StepIterator) intIterator).hasNext) {
            final int index = ((IntIterator) intIterator).nextInt();
            NormalizedPoint current = (NormalizedPoint) points.get(index);
            NormalizedPoint next = (NormalizedPoint) points.get(
                    (index + 1) % points.size()
            );
            double cross =
                    (double) ((current.x * next.y) - (next.x * current.y));
            cross2 += cross;
        }
        // Rejects rings whose signed area is zero, negative or no more than 1e-6. With y growing
        // downward, a positive area means the ring runs clockwise.
        if (!((float) cross2 / 2.0F > 1.0E-6f)) {
            String message = "Document quad must be clockwise, convex, and non-self-intersecting.";
            Check.fail(message);
            throw null;
        }
        IndexRange indices = CollectionHelpers.indices(points);
        ArrayList turns = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(indices, 10));


        // Computes, for each corner, the z-component of (next - current) x (after - next); index+2
        // wraps so that the last two turns reach TL and TR. When every turn exceeds 1e-6, the ring
        // bends the same way at each corner, which rules out a concave corner and a crossed
        // bow-tie. For the unit square the first turn is (1-0)*(1-0) - (0-0)*(1-1) = 1.
        Iterator iterator2 = indices.iterator();
        while (((StepIterator) iterator2).hasNext) {
            int index = ((IntIterator) iterator2).nextInt();
            NormalizedPoint current = (NormalizedPoint) points.get(index);
            NormalizedPoint next = (NormalizedPoint) points.get((index + 1) % points.size());
            final NormalizedPoint after =
                    (NormalizedPoint) points.get((index + 2) % points.size());
            float first =
                    (next.x - current.x) * (after.y - next.y);
            float second =
                    (next.y - current.y) * (after.x - next.x);
            Float value = (first - second);
            turns.add(value);
        }
        if (!turns.isEmpty()) {
            for (Object element : turns) {
                Float turn = (Float) element;
                if ((!(turn > 1.0E-6f))) {
                    String message = "Document quad must be clockwise, convex, and non-self-intersecting.";
                    Check.fail(message);
                    throw null;
                }
            }
        }


        final NormalizedPoint left = this.topLeft;
        final NormalizedPoint right = this.topRight;

        // A valid orientation still allows any rotation of the labels, so this step pins them:
        // TL+TR y must be below BL+BR y, and TL+BL x must be below TR+BR x. For the unit square, 0
        // < 2 and 0 < 2, so the constructor returns.
        final float vertical = left.y + right.y;
        final NormalizedPoint tmp =
                this.bottomLeft;
        final NormalizedPoint bottom = this.bottomRight;
        if (vertical < tmp.y + bottom.y) {
            final float horizontal = left.x + tmp.x;
            if (horizontal < right.x + bottom.x) {
                return;
            }
        }
        String message = "Document quad points must be ordered TL, TR, BR, BL.";
        Check.fail(message);
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof DocumentQuad) || !this.topLeft.equals(((DocumentQuad) other).topLeft) || !this.topRight.equals(((DocumentQuad) other).topRight) || !this.bottomRight.equals(((DocumentQuad) other).bottomRight) || !this.bottomLeft.equals(((DocumentQuad) other).bottomLeft)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the corner hashes in TL, TR, BR, BL order with multiplier 31, over the same
        // fields that equals compares.
        return (
                (
                        (
                                (topLeft.hashCode() * 31 + topRight.hashCode()) * 31
                                        + bottomRight.hashCode()
                        ) * 31
                ) + bottomLeft.hashCode()
        );
    }

    @Override
    public String toString() {
        final String t = "DocumentQuad(topLeft=";
        final String t2 = ", topRight=";
        final String t3 = ", bottomRight=";
        final String t4 = ", bottomLeft=";
        final String t5 = ")";
        return t + topLeft + t2 + topRight + t3 + bottomRight + t4 + bottomLeft + t5;
    }

}
