// Stand-in: Compose animation's Slide (the offset an enter or exit slides by, and its animation), as TransitionData holds it;
// a renamed name, with no member called on it.
package unnamed;

public interface SlideSpec {
}
