/*
 * Wraps a link annotation as a clickable text span. A click goes to the annotation's listener, and
 * the click does nothing when that listener is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableActionSpan extends ClickableSpan {
   public final TextLinkAnnotation action;

   public ClickableActionSpan(final TextLinkAnnotation action) {
      this.action = action;
   }

   @Override
   public void onClick(final View widget) {
      TextLinkListener listener = this.action.getListener();
      if (listener != null) {
         listener.onLinkClicked(this.action);
      }

   }
}
