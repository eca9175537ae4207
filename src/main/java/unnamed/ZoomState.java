package unnamed;

/**
 * An image viewer's zoom: its scale and its pan offset from the centre, in pixels. A double tap
 * (ContinuationDispatcher kind 22) zooms a fitted image to 2x or resets a zoomed one.
 */
public final class ZoomState {
    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public ZoomState(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    /** The defaults form: each bit of mask (1 scale, 2 offsetX, 4 offsetY) takes its default (1, 0, 0) over value. */
    public ZoomState(int mask, float value) {
        this((mask & 1) != 0 ? 1.0f : value, (mask & 2) != 0 ? 0.0f : value, (mask & 4) != 0 ? 0.0f : value);
    }

    /**
     * Zooms to scale about a focus point (from the centre), for content of the given size fitted
     * into the container; the pan is kept within the zoomed content's overhang on each axis.
     */
    public ZoomState zoomTo(float scale, float focusX, float focusY, int contentWidth, int contentHeight, int containerWidth, int containerHeight) {
        float fit = contentWidth <= 0 || contentHeight <= 0 ? 0.0f
                : Math.min(containerWidth / (float) contentWidth, containerHeight / (float) contentHeight);
        float maxX = Math.max(0.0f, (contentWidth * fit * scale - containerWidth) / 2.0f);
        float maxY = Math.max(0.0f, (contentHeight * fit * scale - containerHeight) / 2.0f);
        float ratio = scale / this.scale;
        float x = (offsetX - focusX) * ratio + focusX;
        float y = (offsetY - focusY) * ratio + focusY;
        return new ZoomState(scale, Math.max(-maxX, Math.min(maxX, x)), Math.max(-maxY, Math.min(maxY, y)));
    }
}
