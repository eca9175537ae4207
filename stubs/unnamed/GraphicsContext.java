// Stand-in: Compose UI's GraphicsContext (the layers item animations draw in); the stand-in draws nothing, so it holds nothing.
package unnamed;

public interface GraphicsContext {
}
