// The OCR crop overlay's geometry under the names its touch handler (DispatchFunction2 kind 6) calls: RecordMapper's
// image rect and crop points, for a node's integer size and as Offsets.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static RectBounds createLayout(int width, int height, ImageHandle image) {
        return RecordMapper.toRect(width, height, image);
    }

    public static List pointsFor(float[] corners, RectBounds rect) {
        List<Offset> offsets = new ArrayList<>();
        for (Object point : RecordMapper.pointsOf(corners, rect)) {
            offsets.add(new Offset(((PackedPoint) point).packed));
        }
        return offsets;
    }
}
