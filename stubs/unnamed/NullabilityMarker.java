// Stand-in: kotlin-reflect's CustomTypeParameter under a renamed name: the type a substitution gives in its place.
package unnamed;

public interface NullabilityMarker {
    TypeBase getResolved(LayoutInfo replacement);
}
