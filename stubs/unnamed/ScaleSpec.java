// Stand-in: Compose animation's Scale (the scale an enter or exit grows from, and its animation), as TransitionData holds it;
// a renamed name, with no member called on it.
package unnamed;

public interface ScaleSpec {
}
