package unnamed;

import android.view.ViewConfiguration;

/**
 * Caches the platform's default scroll friction once at class load.
 */
public abstract class ViewScrollTuning {
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();
}
