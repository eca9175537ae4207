// Stand-in: Compose UI's CompositingStrategy under the name LayerStrategy; DEFAULT is Auto.
package unnamed;

public enum LayerStrategy {
    DEFAULT
}
