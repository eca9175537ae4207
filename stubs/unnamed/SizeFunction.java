// Stand-in: the target-size function that Compose animation's ChangeSize spec holds; no member is called.
package unnamed;

public interface SizeFunction {
}
