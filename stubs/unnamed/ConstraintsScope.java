// Stand-in: Compose foundation's BoxWithConstraintsScope under the name ConstraintsScope: the largest width (in dp) the
// content may take.
package unnamed;

public interface ConstraintsScope {
    float maxWidth();

    /** The same width under the name ComposeLambdaWrapper's image preview reads it by. */
    default float getWidth() {
        return maxWidth();
    }
}
