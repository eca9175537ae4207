// Stand-in: Compose UI's Alignment.Vertical under the name VerticalAlignment; VerticalBias (and c70) implements it.
package unnamed;

public interface VerticalAlignment {
}
