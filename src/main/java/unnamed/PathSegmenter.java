/*
 * Copies the part of a measured path between two distances into a destination holder's path. A
 * null holder is reported through ErrorUtils instead.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class PathSegmenter {
    public final PathMeasure measure;

    public PathSegmenter(PathMeasure measure) {
        this.measure = measure;
    }

    public final void extractSegment(float startDistance, float stopDistance, PathHolder destination) {
        if (destination != null) {
            Path destinationPath = destination.path;
            // Passing true makes PathMeasure.getSegment start the segment with a moveTo.
            this.measure.getSegment(startDistance, stopDistance, destinationPath, true);
        } else {
            ErrorUtils.reportError("Unable to obtain android.graphics.Path");
        }
    }
}
