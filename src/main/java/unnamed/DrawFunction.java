/*
 * Measures the source under the given constraints, then asks the draw host to draw an area of the
 * measured width and height. The drawing is done by a BorderDrawLambda that carries the measured
 * cell and this function's context, flag, stroke width, corner radius and style.
 */
package unnamed;

public final class DrawFunction implements ComposableFunction {
    public final Context2 context;
    public final float cornerRadius;
    public final boolean flag;
    public final Style style;
    public final float strokeWidth;

    public DrawFunction(Context2 context, boolean z, float f, float f2, Style style) {
        this.context = context;
        this.flag = z;
        this.strokeWidth = f;
        this.cornerRadius = f2;
        this.style = style;
    }

    @Override // unnamed.ComposableFunction
    public final Object apply(Object host, Object source, Object constraints) {
        DrawHost drawHost = (DrawHost) host;
        // The host, source and constraints must be a DrawHost, a MeasureSource and a
        // SizeConstraints, or the casts throw ClassCastException.
        Cell cell = ((MeasureSource) source).measure(((SizeConstraints) constraints).value);
        int width = cell.width;
        int height = cell.height;
        return drawHost.draw(width, height, LayoutDefaults.kind, new BorderDrawLambda(cell, this.context, this.flag, this.strokeWidth, this.cornerRadius, this.style));
    }
}
