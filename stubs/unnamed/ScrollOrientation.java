// Stand-in: Compose foundation's Orientation as a lazy layout's semantics node takes it, under the name ScrollOrientation.
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
