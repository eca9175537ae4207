// Stand-in: kotlin-reflect's lazy type parameter descriptor as its member scope is made (ValueSupplier2 kind 0), under
// the name TypeParamScope: the type parameter and its bounds.
package unnamed;

public final class TypeParamScope {
    public final Object typeParam;
    public final Object bounds;

    public TypeParamScope(Object typeParam, Object bounds) {
        this.typeParam = typeParam;
        this.bounds = bounds;
    }
}
