/*
 * On each touch event, reads the hide task, the handler and the popup window from the shared
 * PopupHost, and times the task from press and release.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupHost host;

    public PopupTouchListener(PopupHost popupHost) {
        this.host = popupHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PopupHost popupHost = this.host;
        Runnable hideTask = popupHost.hideTask;
        Handler handler = popupHost.handler;
        PopupWindow popupWindow = popupHost.window;
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP. Other actions, such as moves,
        // leave a posted task in place.
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // A press inside the shown popup schedules the task; releasing cancels it.
        if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
            // The task runs after 250 ms unless a release arrives first.
            handler.postDelayed(hideTask, 250L);
        } else if (action == 1) {
            handler.removeCallbacks(hideTask);
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false;
    }
}
