// Stand-in: Compose graphics' CanvasDrawScope under a renamed name, as BorderCache holds one; nothing is drawn.
package unnamed;

public final class ep0 {
}
