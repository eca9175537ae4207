// Stand-in: an animator spec type that ViewState holds; no member is called.
package unnamed;

public interface AnimatorSpec {
}
