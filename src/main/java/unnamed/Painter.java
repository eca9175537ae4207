/*
 * Base for drawable content. draw passes alpha and color-filter changes to subclass hooks only
 * when they differ from the last values, records the layout direction, shrinks the drawing bounds
 * to the requested size, and then calls drawContent.
 */
package unnamed;

public abstract class Painter extends ph5 {
    /**
     * Because alpha starts at 1.0, a first draw with alpha 1 does not call applyAlpha.
     */
    public float alpha = 1.0F;

    public Brush shader;

    public LayoutDirection layoutDirection;

    public Shader2 brush;

    public abstract long intrinsicSize();

    public abstract void applyAlpha(float alpha);

    public abstract void applyColorFilter(Brush brush);

    public abstract void drawContent(tp3 drawScope);

    public Painter() {
        this.layoutDirection = LayoutDirection.Ltr;
    }

    public final void draw(tp3 drawScope, long size, float alpha, Brush colorFilter) {
        ByteBuffer2 drawContext = drawScope.X;
        boolean changed = this.alpha != alpha;
        if (changed) {
            this.applyAlpha(alpha);
            this.alpha = alpha;
        }

        // equalsNullSafe is used, so a null filter compared with a null stored filter counts as
        // unchanged.
        changed = !Equality.equalsNullSafe(this.shader, colorFilter);
        if (changed) {
            this.applyColorFilter(colorFilter);
            this.shader = colorFilter;
        }

        LayoutDirection direction = drawScope.getLayoutDirection();
        changed = this.layoutDirection != direction;
        if (changed) {
            this.layoutDirection = direction;
        }

        // Each size packs width in the high 32 bits and height in the low 32 bits as float bits.
        // The inset is the canvas size minus the requested size. Example: a 200x100 canvas with
        // size 150x80 gives insets 50 and 20.
        float insetX = Float.intBitsToFloat((int) (drawContext.size() >> 32)) - Float.intBitsToFloat((int)(size >> 32));
        float insetY = Float.intBitsToFloat((int)(drawContext.size() & 4294967295L)) - Float.intBitsToFloat((int)(size & 4294967295L));
        drawContext.gateway.delegate.adjustBounds(0.0F, 0.0F, insetX, insetY);

        // The bounds adjustment is undone whether drawing completes or throws.
        try {
            // Zero alpha or an empty size skips drawContent, but the finally block still restores
            // the bounds.
            if (alpha <= 0.0F || Float.intBitsToFloat((int)(size >> 32)) <= 0.0F || Float.intBitsToFloat((int)(size & 4294967295L)) <= 0.0F) {
                return;
            }

            this.drawContent(drawScope);
        } finally {
            drawContext.gateway.delegate.adjustBounds(-0.0F, -0.0F, -insetX, -insetY);
        }

    }
}
