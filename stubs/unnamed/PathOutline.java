// Stand-in for Compose UI's Outline.Generic.
package unnamed;

public final class PathOutline extends ShapeOutline {
    public final PathHolder path;

    public PathOutline(PathHolder path) {
        this.path = path;
    }
}
