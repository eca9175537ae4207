// Stand-in: Compose graphics' AndroidPaint under its short name ih, over an Android paint (Y): e sets its alpha, f its
// blend mode (Compose's numbering: 3 is SrcOver), h its colour filter.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;

public final class ih {
    public final Paint Y = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void e(float alpha) {
        Y.setAlpha(Math.round(alpha * 255.0F));
    }

    public void f(int blendMode) {
        BlendMode[] modes = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER,
                BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
                BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN,
                BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN,
                BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION,
                BlendMode.MULTIPLY, BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};
        Y.setBlendMode(blendMode >= 0 && blendMode < modes.length ? modes[blendMode] : BlendMode.SRC_OVER);
    }

    public void h(r90 colorFilter) {
        Y.setColorFilter(colorFilter != null ? colorFilter.a : null);
    }
}
