// Stand-in: the Compose runtime's composition-local map under the name Category; LocalsMap implements it.
package unnamed;

public interface Category {
    /** The empty map, which Defaults.CATEGORY holds. */
    Category DEFAULT = LocalsMap.EMPTY;
}
