/*
 * A ToggleButton subclass whose only constructor passes the context, attributes and default style
 * attribute straight to the parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public final class ToggleButtonView extends ToggleButton {
    public ToggleButtonView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
