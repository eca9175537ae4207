/*
 * Holds one shared LayoutParams that uses WRAP_CONTENT for both width and height.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class WrapContentLayout {
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);
}
