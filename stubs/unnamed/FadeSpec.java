// Stand-in: Compose animation's fade spec (Fade: the alpha an enter or exit fades from, and its animation), as TransitionData and LazyLayoutAnimateItemElement hold it;
// a renamed name, with no member called on it.
package unnamed;

public interface FadeSpec {
}
