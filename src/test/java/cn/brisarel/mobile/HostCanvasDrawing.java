package cn.brisarel.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import java.lang.reflect.Field;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * The host's part (registered for every run in robolectric.properties): a canvas over a bitmap fills it with a colour
 * and draws a bitmap through a matrix into its pixels, as on a device (the image translation import re-encodes the
 * photo so), where Robolectric's legacy canvas only describes both. Each target pixel takes the source pixel the
 * inverted matrix maps it to (nearest, no filtering).
 */
@Implements(Canvas.class)
public class HostCanvasDrawing extends ShadowLegacyCanvas {
    private Bitmap target() {
        try {
            Field field = ShadowLegacyCanvas.class.getDeclaredField("targetBitmap");
            field.setAccessible(true);
            return (Bitmap) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected void drawColor(int color) {
        super.drawColor(color);
        Bitmap target = target();
        if (target != null) {
            target.eraseColor(color);
        }
    }

    @Implementation
    @Override
    protected void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
        super.drawBitmap(bitmap, matrix, paint);
        Bitmap target = target();
        Matrix inverse = new Matrix();
        if (target == null || !matrix.invert(inverse)) {
            return;
        }
        float[] point = new float[2];
        for (int y = 0; y < target.getHeight(); y++) {
            for (int x = 0; x < target.getWidth(); x++) {
                point[0] = x + 0.5f;
                point[1] = y + 0.5f;
                inverse.mapPoints(point);
                int sx = (int) Math.floor(point[0]);
                int sy = (int) Math.floor(point[1]);
                if (sx >= 0 && sy >= 0 && sx < bitmap.getWidth() && sy < bitmap.getHeight()) {
                    target.setPixel(x, y, bitmap.getPixel(sx, sy));
                }
            }
        }
    }
}
