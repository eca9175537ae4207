/*
 * PopupWindow subclass that only forwards the four-argument constructor taking context,
 * attributes, style attribute and style resource.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class PopupWindowView extends PopupWindow {
   public PopupWindowView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
}
