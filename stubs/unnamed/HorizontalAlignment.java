// Stand-in: Compose UI's Alignment.Horizontal under the name HorizontalAlignment; b70 implements it.
package unnamed;

public interface HorizontalAlignment {
}
