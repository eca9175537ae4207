// Stand-in: Compose UI's DialogProperties under the short name lp1: its flags as given (the stand-in dialog is composed
// in place, so none changes what it shows).
package unnamed;

public final class lp1 {
    public final int flags;

    public lp1(int flags) {
        this.flags = flags;
    }

    /** flags under the name a Kotlin caller reads (g: AppUtils.Popup keys its layout on it). */
    public int getG() {
        return flags;
    }
}
