/*
 * Parcelable state that adds an int index and a boolean to BaseState's saved data. The parcel
 * constructor must read in the order writeToParcel writes: superclass data first, then the index,
 * then the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseState {

    public int savedIndex;

    public boolean flag;

    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedIndex = parcel.readInt();
        // The flag is stored as an int, 1 or 0, and any nonzero value reads back as true.
        this.flag = parcel.readInt() != 0;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.savedIndex);
        parcel.writeInt(this.flag ? 1 : 0);
    }

    /**
     * Builds the state to be saved; savedIndex starts at 0 and flag at false until the caller sets
     * them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
