// Stand-in: Compose UI's NodeCoordinator (a node's LayoutCoordinates) under its short name q15; its users here only
// hand it on.
package unnamed;

public abstract class q15 {
}
