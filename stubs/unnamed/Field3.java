// Stand-in: kotlin-reflect's KProperty (a property's reflection handle) under a renamed name, as the marker its
// renamed copies (ValueHolder2, SyntheticJavaProperty) share; no member of it is called.
package unnamed;

public interface Field3 {
}
