// Stand-in: Compose UI's Alignment.Vertical under the name VerticalAlign (a lazy row's item alignment); read by nothing here.
package unnamed;

public interface VerticalAlign {
}
