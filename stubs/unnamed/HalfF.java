// Stand-in: Compose UI's Alignment.Horizontal under its short name HalfF (b70 is one).
package unnamed;

public interface HalfF extends HorizontalAlignment {
}
