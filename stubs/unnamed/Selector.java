// Stand-in: Compose animation's transition spec of a segment (Transition's transitionSpec) under the name Selector; the
// stand-in animates nothing, so no member is called.
package unnamed;

public interface Selector {
}
