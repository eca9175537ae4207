package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * A renamed lambda class: the image translation screen's failure callback (SharedUtils.renderImageTranslation), the
 * Listener its RecordingCoordinator is given: the failure message's current text (its state, second) shown as a toast
 * over the context (first).
 */
public final class FailureToastListener implements lh2, Listener {
    public final Object first;
    public final Object second;

    public FailureToastListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object b(Object p1) {
        Toast.makeText((Context) first, (String) ((cx4) second).getValue(), Toast.LENGTH_SHORT).show();
        return am7.a;
    }

    @Override
    public void onEvent(Event event) {
        b(event);
    }
}
