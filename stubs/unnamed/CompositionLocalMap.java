// Stand-in: the Compose runtime's composition-local map under the name CompositionLocalMap; LocalsMap implements it.
package unnamed;

public interface CompositionLocalMap {
}
