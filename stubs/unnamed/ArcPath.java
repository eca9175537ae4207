// Stand-in for Material's checkbox draw cache: the check mark's path, its measure and the trimmed segment that is drawn.
package unnamed;

import android.graphics.PathMeasure;

public final class ArcPath {
    public final PathHolder line = new PathHolder();
    public final PathSegmenter measure = new PathSegmenter(new PathMeasure());
    public final PathHolder segment = new PathHolder();
}
