// Stand-in: kotlin-reflect's ClassId (a package's name and a class's name in it) under a renamed name.
package unnamed;

public final class FunctionSet {
    public final ReadOnlyMarker packageName;
    public final Name name;

    public FunctionSet(ReadOnlyMarker packageName, Name name) {
        this.packageName = packageName;
        this.name = name;
    }
}
