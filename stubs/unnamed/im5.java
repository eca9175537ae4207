// Stand-in: the Compose runtime's composition-local map under the name im5; LocalsMap implements it.
package unnamed;

public interface im5 {
}
