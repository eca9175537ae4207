// Stand-in: the Parcelable creators of saved view states under their renamed name, by kind: 2 makes a SavedState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 2:
                return new SavedState(source, loader);
            default:
                // Only kind 2 is built here; any other kind throws rather than reading the parcel.
                throw new IllegalStateException("no saved state of kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 2:
                return new SavedState[size];
            default:
                throw new IllegalStateException("no saved state of kind " + this.kind);
        }
    }
}
