/*
 * Measures how wide a piece of text wants to be, caching both the boring-layout metrics and the
 * final width so later calls reuse them. getDesiredWidth first asks getMetrics for a BoringLayout
 * width, and when none is available measures a copy of the text that keeps only metric-affecting
 * spans. The width cache uses NaN as "not yet computed", while the metrics cache has its own flag
 * because null is a valid metrics result.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutMeasurer {
    public float cachedIntrinsicWidth;
    public float cachedWidth;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirection;
    public CharSequence textWithoutStyles;

    public TextLayoutMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks "not computed"; any real width, including 0, is cached and returned as is.
        this.cachedWidth = Float.NaN;
        this.cachedIntrinsicWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        // The flag guards the cache rather than a null test, because null is a legitimate result
        // for RTL or non-boring text.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionUtils.toHeuristic(this.textDirection);
            int i = Build.VERSION.SDK_INT;
            CharSequence charSequence = this.text;
            TextPaint textPaint = this.paint;
            // From API 33 the compat helper gets metrics using the direction heuristic; earlier
            // versions ask isBoring only for text the heuristic does not judge RTL, and RTL text
            // gets null.
            if (i >= 33) {
                this.metrics = TextLayoutCompat.createMetrics(charSequence, textPaint, heuristic);
            } else if (!heuristic.isRtl(charSequence, 0, charSequence.length())) {
                this.metrics = BoringLayout.isBoring(charSequence, textPaint, null);
            } else {
                this.metrics = null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    // Drops spans that do not affect metrics so measuring sees only what changes the width
    public final CharSequence stripNonMetricSpans() {
        // The stripped text is computed once and cached in textWithoutStyles.
        CharSequence charSequence = this.textWithoutStyles;
        if (charSequence == null) {
            charSequence = this.text;
            if ((charSequence instanceof Spanned) && TypeUtils2.hasSpanOfType((Spanned) charSequence, CharacterStyle.class)) {
                Spanned spanned = (Spanned) charSequence;
                int length = charSequence.length();
                CharacterStyle[] spans = spanned.getSpans(0, length, CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    int length2 = spans.length;
                    SpannableString spannableString = null;
                    for (int i = 0; i < length2; i++) {
                        CharacterStyle characterStyle = spans[i];
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            // The copy is made lazily, so text whose CharacterStyle spans all
                            // affect metrics is returned without copying.
                            if (spannableString == null) {
                                spannableString = new SpannableString(charSequence);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    if (spannableString != null) {
                        charSequence = spannableString;
                    }
                }
            }
            this.textWithoutStyles = charSequence;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float getDesiredWidth() {
        TextPaint textPaint;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // Missing metrics give -1, and any negative width falls back to Layout.getDesiredWidth
        // rounded up, e.g. 41.2 becomes 42.
        float f = metrics != null ? metrics.width : -1;
        if (f < 0) {
            CharSequence stripNonMetricSpans = stripNonMetricSpans();
            f = (float) Math.ceil(Layout.getDesiredWidth(stripNonMetricSpans, 0, stripNonMetricSpans.length(), this.paint));
        }
        // A zero width gets no padding; otherwise half a pixel is added when the text has a
        // LetterSpacingSpan or ScaleSpan, or the paint has nonzero letter spacing, e.g. 42 becomes
        // 42.5.
        if (f != 0) {
            CharSequence charSequence = this.text;
            if (!(charSequence instanceof Spanned) || (!TypeUtils2.hasSpanOfType((Spanned) charSequence, LetterSpacingSpan.class) && !TypeUtils2.hasSpanOfType((Spanned) charSequence, ScaleSpan.class))) {
                textPaint = this.paint;
                if (textPaint.getLetterSpacing() != 0.0f) {
                    f += 0.5f;
                }
            } else {
                f += 0.5f;
            }
        }
        // The padded value is cached, so later calls return 42.5 directly.
        this.cachedWidth = f;
        return f;
    }
}
