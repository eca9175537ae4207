// Stand-in: the placement block of a bordered layout (DrawFunction): the measured child and the border's content,
// enabled flag, stroke width, corner radius and style; the stand-in composer places nothing, so it is never run.
package unnamed;

public final class BorderDrawLambda {
    public final Cell cell;
    public final Context2 content;
    public final boolean enabled;
    public final float strokeWidth;
    public final float cornerRadius;
    public final Style style;

    public BorderDrawLambda(Cell cell, Context2 content, boolean enabled, float strokeWidth, float cornerRadius, Style style) {
        this.cell = cell;
        this.content = content;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        this.style = style;
    }
}
