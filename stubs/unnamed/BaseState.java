// Stand-in: AndroidX customview's AbsSavedState under its renamed name: a view's saved state over its superclass's,
// on Android's own AbsSavedState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class BaseState extends AbsSavedState {
    public BaseState(Parcelable superState) {
        super(superState);
    }

    public BaseState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
