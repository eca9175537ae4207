// Stand-in: Compose foundation's Arrangement.Horizontal under the name HorizontalArrangement; wr implements it.
package unnamed;

public interface HorizontalArrangement {
}
