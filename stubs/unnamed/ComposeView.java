// Stand-in for Compose UI's ComposeView: holds a composition of its content while it is attached to a window,
// and gives what the screen shows (texts, buttons, fields, images) to whoever prints or acts on it.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.List;

public class ComposeView extends FrameLayout {
    public final UiComposer composer = new sj2();
    private Object content;
    private Object parentContext;

    public ComposeView(Context context) {
        super(context);
        composer.context = context;
    }

    public final void setParentCompositionContext(Object parentContext) {
        this.parentContext = parentContext;
    }

    public final void setContent(Object content) {
        this.content = content;
        if (isAttachedToWindow()) {
            composer.setContent(content);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            composer.setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        composer.dispose();
        super.onDetachedFromWindow();
    }

    /** What the screen shows, in order. */
    public final List<Composer.Shown> shown() {
        return composer.shown();
    }

    public final String describe() {
        return composer.describe();
    }

    /** Taps the button with this tag or label; false when the screen shows none. */
    public final boolean tap(String name) {
        return composer.tap(name);
    }

    public final boolean type(String tag, String value) {
        return composer.type(tag, value);
    }
}
