// Stand-in: the animation spec that Compose animation's ChangeSize spec holds; no member is called.
package unnamed;

public interface AnimationConfig {
}
