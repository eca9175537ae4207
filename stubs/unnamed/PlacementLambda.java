// Stand-in: the placement lambdas that layout nodes hand their MeasureResult (Compose's `layout(w, h) { place... }`
// blocks), under the name PlacementLambda: a kind and the two values it closes over (the measured child and its node);
// the stand-in composer lays nothing out, so it is never run against a placement scope.
package unnamed;

public final class PlacementLambda {
    public final int kind;
    public final Object first;
    public final Object second;

    public PlacementLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
