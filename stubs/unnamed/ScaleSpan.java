// Stand-in: Compose UI text's horizontal scale span under a renamed name, handing on to Android's ScaleXSpan.
package unnamed;

import android.text.style.ScaleXSpan;

public final class ScaleSpan extends ScaleXSpan {
    public ScaleSpan(float scaleX) {
        super(scaleX);
    }
}
