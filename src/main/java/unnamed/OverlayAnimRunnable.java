/*
 * Animates the j0 view of an ActionBarOverlayLayout, chosen by the index given at construction.
 * Index 0 slides the view back to translationY 0, and any other index moves it up by its own
 * height. Both paths call c() first and keep the animator in C0 with D0 as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimRunnable implements Runnable {
    public final int index;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimRunnable(ActionBarOverlayLayout layout, int index) {
        this.index = index;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int mode = this.index;
        ActionBarOverlayLayout overlay = this.layout;
        switch (mode) {
            default: {
                overlay.c();
                float offset = -overlay.j0.getHeight();
                overlay.C0 = overlay.j0.animate().translationY(offset).setListener(overlay.D0);
                return;
            }
            case 0: 
        }
        overlay.c();
        overlay.C0 = overlay.j0.animate().translationY(0.0f).setListener(overlay.D0);
    }
}
