// Stand-in: Compose UI's GraphicsLayer a draw goes into; the stand-in draws nothing, so it holds nothing.
package unnamed;

public final class LayerHandle {
}
