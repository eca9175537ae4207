// Stand-in: Compose animation's AnimatedContentScope under its short name vk (a navigation destination's receiver);
// no member is called.
package unnamed;

public interface vk {
}
