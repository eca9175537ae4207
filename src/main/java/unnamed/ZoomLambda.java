package unnamed;

import android.graphics.Bitmap;

/**
 * The image viewer's zoom buttons (ComposeScreenLambda kind 11): kind 0 zooms out, kind 1 in, by half a step between
 * scale 1 and 5, about the image's centre, fitted to the bitmap in the viewer's size (the double tap's zoomTo,
 * ContinuationDispatcher).
 */
public final class ZoomLambda implements Action {
    public static final m01 zoomOutIcon = new m01(new LabelContent(0, "-"), false, 1264606562);
    public static final m01 zoomInIcon = new m01(new LabelContent(0, "+"), false, 1264606563);

    public final Bitmap bitmap;
    public final MutableState zoomState;
    public final MutableState sizeState;
    public final int kind;

    public ZoomLambda(Bitmap bitmap, MutableState zoomState, MutableState sizeState, int kind) {
        this.bitmap = bitmap;
        this.zoomState = zoomState;
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ZoomState zoom = (ZoomState) this.zoomState.getValue();
        float scale = Math.max(1.0F, Math.min(5.0F, zoom.scale + (this.kind == 1 ? 0.5F : -0.5F)));
        long size = ((SizeValue) this.sizeState.getValue()).packed;
        this.zoomState.setValue(zoom.zoomTo(scale, 0.0F, 0.0F, this.bitmap != null ? this.bitmap.getWidth() : 0,
                this.bitmap != null ? this.bitmap.getHeight() : 0, (int) (size >> 32), (int) (size & 4294967295L)));
        return am7.a;
    }
}
