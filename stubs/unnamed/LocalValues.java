// Stand-in: the Compose runtime's composition-local map under the name LocalValues (the composer's current locals, as
// LocalMap, which extends it); no member is called.
package unnamed;

public interface LocalValues {
}
