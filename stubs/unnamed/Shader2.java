// Stand-in: Compose graphics' Paint under the name Shader2 (a Painter's layer paint, a draw context's stroke paint):
// the Android paint it wraps (paint), its shader and blend mode, and the setters that hand on to the Android paint
// (style 1 stroke; cap and join 0 butt and miter; filter quality above 0 filters bitmaps).
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public class Shader2 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Shader shader;
    public int blendMode = 3;

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setShader(Shader value) {
        shader = value;
        paint.setShader(value);
    }

    /** Compose's blend mode number; 3 (SrcOver) is Android's default, the only one the callers set. */
    public void setBlendMode(int mode) {
        blendMode = mode;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        return paint.getStrokeCap().ordinal();
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(Paint.Cap.values()[cap]);
    }

    public int getStrokeJoin() {
        return paint.getStrokeJoin().ordinal();
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(Paint.Join.values()[join]);
    }

    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }

    /** A solid colour, as Compose's Color (sRGB argb in the high 32 bits), at an alpha. */
    public void setColor(long color, float alpha) {
        int argb = (int) (color >>> 32);
        paint.setColor(argb);
        paint.setAlpha(Math.round((argb >>> 24) * alpha));
    }
}
