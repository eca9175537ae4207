// Stand-in: kotlin-reflect's TypeConstructor (CapturedTypeNode only keeps it): its declaration (getValue; a type
// parameter is an IndexedType).
package unnamed;

public interface LazyTypeRef {
    Object getValue();
}
