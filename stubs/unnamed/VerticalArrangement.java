// Stand-in: Compose foundation's Arrangement.Vertical under the name VerticalArrangement; wr implements it.
package unnamed;

public interface VerticalArrangement {
}
