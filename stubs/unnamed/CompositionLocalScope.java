// Stand-in: the Compose runtime's composition-local map under the name CompositionLocalScope; LocalsMap implements it.
package unnamed;

public interface CompositionLocalScope {
}
