// Stand-in: Compose graphics' CanvasDrawScope under a renamed name, as BorderCache holds one; nothing is drawn. Y is
// its draw context (yp).
package unnamed;

public final class ep0 {
    public final yp Y = new yp();
}
