// Stand-in: kotlin-reflect's ClassDescriptor under its renamed name: a class, known by its type constructor (identityKey),
// and its fq name.
package unnamed;

public interface ClassType {
    Object identityKey();

    ReadOnlyMarker getFqName();
}
