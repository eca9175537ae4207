/*
 * Sizes and draws a painter inside a layout node. Sizes are longs packing two floats, with width
 * in the high 32 bits and height in the low 32. calculateScaledConstraints merges the painter's
 * intrinsic size, contentScale and the incoming constraints, and measure and the four
 * intrinsic-size overrides all go through it. n0 recomputes the scaled size from the drawing area,
 * offsets it by alignment and paints with alpha and colorFilter.
 */
package unnamed;

public final class PainterModifierNode extends Element implements jp3, xv1 {
    public ph5 painter;
    public boolean sizeToIntrinsics;
    public Interpolator2 alignment;
    public s61 contentScale;
    public float alpha;
    public Brush colorFilter;

    // 9205357640488583168L is a packed pair of NaN floats.
    public final boolean getUseIntrinsicSize() {
        // A painter that reports the packed NaN pair as its size turns intrinsic sizing off even
        // when sizeToIntrinsics is true.
        return this.sizeToIntrinsics && this.painter.d() != 9205357640488583168L;
    }

    public final long calculateScaledConstraints(long constraints) {
        boolean z = x51.d(constraints) && x51.c(constraints);
        boolean z2 = x51.f(constraints) && x51.e(constraints);
        // With z2, or with z while intrinsic size is off, the painter is ignored and the
        // constraints go straight through x51.a.
        if ((!getUseIntrinsicSize() && z) || z2) {
            return x51.a(x51.h(constraints), 0, x51.g(constraints), 0, 10, constraints);
        }
        long intrinsic = this.painter.d();
        // Non-finite intrinsic dimensions fall back to x51.j or x51.i of the constraints; finite
        // ones are rounded, so 100.4 becomes 100 and 100.5 becomes 101.
        int intrinsicWidth = isWidthFinite(intrinsic) ? Math.round(Float.intBitsToFloat((int) (intrinsic >> 32))) : x51.j(constraints);
        int intrinsicHeight = isHeightFinite(intrinsic) ? Math.round(Float.intBitsToFloat((int) (intrinsic & 4294967295L))) : x51.i(constraints);
        int constrainedWidth = y51.g(intrinsicWidth, constraints);
        int constrainedHeight = y51.f(intrinsicHeight, constraints);
        // Packs the clamped width and height as floats, width high and height low, the same layout
        // that painter.d() returns.
        long scaledSize = (((long) Float.floatToRawIntBits(constrainedHeight)) & 4294967295L) | (((long) Float.floatToRawIntBits(constrainedWidth)) << 32);
        if (getUseIntrinsicSize()) {
            // Each source dimension is the painter's own where finite and the clamped value
            // otherwise, so a painter with only a finite width scales against the constrained
            // height.
            float srcWidth = !isWidthFinite(this.painter.d())
                    ? Float.intBitsToFloat((int) (scaledSize >> 32))
                    : Float.intBitsToFloat((int) (this.painter.d() >> 32));
            float srcHeight = !isHeightFinite(this.painter.d())
                    ? Float.intBitsToFloat((int) (scaledSize & 4294967295L))
                    : Float.intBitsToFloat((int) (this.painter.d() & 4294967295L));
            long srcSize = (((long) Float.floatToRawIntBits(srcHeight)) & 4294967295L) | (((long) Float.floatToRawIntBits(srcWidth)) << 32);
            // A zero clamped dimension short-circuits to size 0, so contentScale.h is not asked to
            // fit into an empty box.
            if (Float.intBitsToFloat((int) (scaledSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (scaledSize & 4294967295L)) == 0.0f) {
                scaledSize = 0;
            } else {
                scaledSize = wd5.v(srcSize, this.contentScale.h(srcSize, scaledSize));
            }
        }
        // The scaled size is rounded and passed again through y51.g and y51.f with the incoming
        // constraints before packing.
        return x51.a(y51.g(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints), 0, y51.f(Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))), constraints), 0, 10, constraints);
    }

    @Override
    public int Y(db4 scope, be4 measurable, int width) {
        // Y, f, h0 and r0 share one pattern: with intrinsic size off they defer to the child;
        // otherwise they return the larger of the scaled dimension and the child's answer, so the
        // result is never below the child's.
        if (!getUseIntrinsicSize()) {
            return measurable.b(width);
        }
        // Only the width (Y, h0) or only the height (f, r0) is handed to y51.b before scaling.
        long constraints = calculateScaledConstraints(y51.b(0, width, 0, 0, 13));
        return Math.max(x51.i(constraints), measurable.b(width));
    }

    @Override
    public he4 measure(ie4 scope, be4 measurable, long constraints) {
        // The child is measured with the scaled constraints, and the node takes the child's X and
        // Y as its own size.
        sn5 cell = measurable.y(calculateScaledConstraints(constraints));
        return scope.I(cell.X, cell.Y, lz1.X, new LayoutActionHandler(cell, 6));
    }

    @Override
    public int f(db4 scope, be4 measurable, int height) {
        if (!getUseIntrinsicSize()) {
            return measurable.v(height);
        }
        long constraints = calculateScaledConstraints(y51.b(0, 0, 0, height, 7));
        return Math.max(x51.j(constraints), measurable.v(height));
    }

    @Override
    public int h0(db4 scope, be4 measurable, int width) {
        if (!getUseIntrinsicSize()) {
            return measurable.V(width);
        }
        long constraints = calculateScaledConstraints(y51.b(0, width, 0, 0, 13));
        return Math.max(x51.i(constraints), measurable.V(width));
    }

    @Override
    public void n0(tp3 drawScope) {
        ByteBuffer2 drawContext = drawScope.X;
        long jIntrinsicSize = this.painter.d();
        // Finite intrinsic dimensions form the source size; non-finite ones are taken from
        // drawContext.e().
        float srcWidth = isWidthFinite(jIntrinsicSize) ? Float.intBitsToFloat((int) (jIntrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawContext.e() >> 32));
        float srcHeight = isHeightFinite(jIntrinsicSize) ? Float.intBitsToFloat((int) (jIntrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (drawContext.e() & 4294967295L));
        long srcSize = (((long) Float.floatToRawIntBits(srcWidth)) << 32) | (((long) Float.floatToRawIntBits(srcHeight)) & 4294967295L);
        long jV;
        if (Float.intBitsToFloat((int) (drawContext.e() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawContext.e() & 4294967295L)) == 0.0f) {
            jV = 0;
        } else {
            jV = wd5.v(srcSize, this.contentScale.h(srcSize, drawContext.e()));
        }
        // alignment receives integer sizes, rounded from the scaled painter size and from the
        // drawing area, plus the layout direction, and returns a packed integer offset.
        long jA = this.alignment.a((((long) Math.round(Float.intBitsToFloat((int) (jV >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (jV & 4294967295L))) & 4294967295L),
                (((long) Math.round(Float.intBitsToFloat((int) (drawContext.e() >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (drawContext.e() & 4294967295L))) & 4294967295L),
                drawScope.getLayoutDirection());
        float offsetX = (int) (jA >> 32);
        float offsetY = (int) (jA & 4294967295L);
        // The translation is undone in finally, so a painter that throws does not leave the offset
        // applied to later drawing.
        drawContext.gateway.delegate.g0(offsetX, offsetY);
        try {
            this.painter.c(drawScope, jV, this.alpha, this.colorFilter);
        } finally {
            drawContext.gateway.delegate.g0(-offsetX, -offsetY);
        }
        drawScope.b();
    }

    @Override
    public int r0(db4 scope, be4 measurable, int height) {
        if (!getUseIntrinsicSize()) {
            return measurable.n(height);
        }
        long constraints = calculateScaledConstraints(y51.b(0, 0, 0, height, 7));
        return Math.max(x51.j(constraints), measurable.n(height));
    }

    @Override
    public String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }

    @Override
    public final boolean G0() {
        return false;
    }

    // A component is finite when its bits are below the infinity bit pattern 0x7F800000.
    public static boolean isWidthFinite(long size) {
        // NaN components also fail here, because their masked bits lie above the infinity pattern.
        return !rq6.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    public static boolean isHeightFinite(long size) {
        return !rq6.a(size, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }
}
