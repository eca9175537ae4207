// Stand-in: AppCompat's ActionBarContainer (the view holding the action bar) with what its hide animation's end sets:
// whether it is between shown and hidden, during which it takes no touches.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public boolean transitioning;

    public ActionBarContainer(Context context) {
        super(context);
    }

    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.transitioning || super.onInterceptTouchEvent(event);
    }
}
