// Stand-in: the popup owner that AppCompat's ListPopupWindow touch interceptor reads (its popup window, handler and
// the task that hides the popup), under its renamed name.
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class PopupHost {
    public Runnable hideTask;
    public Handler handler;
    public PopupWindow window;
}
