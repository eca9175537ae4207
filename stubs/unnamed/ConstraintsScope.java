// Stand-in: Compose foundation's BoxWithConstraintsScope under the name ConstraintsScope: the largest width (in dp) the
// content may take.
package unnamed;

public interface ConstraintsScope {
    float maxWidth();
}
