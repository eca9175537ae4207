// Stand-in: Compose animation's FiniteAnimationSpec under its short name n53 (how a value moves from one end to the
// other); no frame is run here, so it declares nothing.
package unnamed;

public interface n53 {
}
