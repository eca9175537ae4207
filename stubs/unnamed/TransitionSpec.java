// Stand-in: a transition spec type that ViewState holds; no member is called.
package unnamed;

public interface TransitionSpec {
}
