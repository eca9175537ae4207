// Stand-in: Compose UI's MeasureScope under the name DrawHost: draw gives the result of a measured size, its alignment
// lines and the block that places the child (layout(w, h) { ... }); the stand-in composer measures nothing.
package unnamed;

import java.util.Map;

public interface DrawHost {
    MeasureResult draw(int width, int height, Map alignmentLines, BorderDrawLambda placement);
}
