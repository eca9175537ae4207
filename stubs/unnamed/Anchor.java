// Stand-in: kotlin-reflect's ClassifierDescriptor (what a type or scope names) under its renamed name; the files in the build pass it on; type
// enhancement reads its type constructor.
package unnamed;

public interface Anchor {
    /** Its type constructor (a classifier's). */
    SegmentSource getTypeConstructor();
}
