// Stand-in: Compose foundation's FlingBehavior under its short name ps3 (how a scroll goes on after the finger
// leaves); nothing flings here, so it declares nothing.
package unnamed;

public interface ps3 {
}
