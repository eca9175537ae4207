// Stand-in: Compose UI's PopupLayout as a popup's effect (ActionTask kind 2) shows it: the view the window manager
// (container) takes with its window parameters, then bound to the popup's dismiss action, properties (lp1), test tag
// and layout direction; dismiss takes it off the window again. It shows no content of its own.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ContainerView extends FrameLayout {
    public final WindowManager container;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public Action onDismissRequest;
    public lp1 properties;
    public String testTag;
    public LayoutDirection direction;

    public ContainerView(Context context) {
        super(context);
        container = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void bind(Action onDismissRequest, lp1 properties, String testTag, LayoutDirection direction) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.direction = direction;
    }

    public void dismiss() {
        if (isAttachedToWindow()) {
            container.removeViewImmediate(this);
        }
    }
}
