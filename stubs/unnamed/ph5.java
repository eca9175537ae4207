// Stand-in: Compose graphics' Painter under its short name ph5, as PainterModifierNode holds it: d, its intrinsic size,
// and c, draw; Painter (the first commit's copy, which names them in full) extends it.
package unnamed;

public abstract class ph5 {
    public abstract long intrinsicSize();

    public abstract void draw(tp3 drawScope, long size, float alpha, Brush colorFilter);

    public final long d() {
        return intrinsicSize();
    }

    public final void c(tp3 drawScope, long size, float alpha, Brush colorFilter) {
        draw(drawScope, size, alpha, colorFilter);
    }
}
