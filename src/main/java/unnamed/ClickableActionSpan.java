package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableActionSpan extends ClickableSpan {
   public final LinkTarget action;

   public ClickableActionSpan(final LinkTarget action) {
      this.action = action;
   }

   @Override
   public void onClick(final View widget) {
      // A click with no listener does nothing. The listener receives the action, not the clicked
      // view.
      RequestOpenEvent listener = this.action.getListener();
      if (listener != null) {
         listener.onLinkClicked(this.action);
      }

   }
}
