// Stand-in: Compose UI's Shape under the name Style; CornerSpec (and so RoundedShape) extends it.
package unnamed;

public interface Style {
}
