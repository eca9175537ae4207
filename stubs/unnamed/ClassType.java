// Stand-in: kotlin-reflect's ClassDescriptor under its renamed name: a class, known by its type constructor (identityKey).
package unnamed;

public interface ClassType {
    Object identityKey();
}
