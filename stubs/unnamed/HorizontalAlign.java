// Stand-in: Compose UI's Alignment.Horizontal under the name HorizontalAlign (a lazy column's item alignment); read by nothing here.
package unnamed;

public interface HorizontalAlign {
}
