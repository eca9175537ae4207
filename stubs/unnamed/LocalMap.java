// Stand-in: the Compose runtime's composition-local map under the name LocalMap; LocalsMap implements it.
package unnamed;

public interface LocalMap extends LocalValues {
}
