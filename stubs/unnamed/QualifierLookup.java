// Stand-in: kotlin-reflect's per-position Java type qualifiers under a renamed name: the qualifiers of a type's slot
// (the type first, then its arguments depth-first).
package unnamed;

public interface QualifierLookup {
    Object qualifiersAt(int index);
}
