// Stand-in: a Compose UI layout host as ActionLambda kind 1 hands it a deferred layout: the content, the constraints
// and the layout direction to lay it out in. The stand-in composer lays nothing out, so nothing implements it.
package unnamed;

public interface LayoutHost {
    void applyLayout(Supplier content, LayoutConstraints constraints, LayoutDirection direction);
}
