// Stand-in: Compose graphics' Shape under the short name et2, as the profile deletion screen declares RectangleShape (oj0.v0):
// a Style.
package unnamed;

public interface et2 extends Style {
}
