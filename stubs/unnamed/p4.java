// Stand-in: Compose UI's API 33 helpers under the short name p4: j makes an EditorBoundsInfo builder.
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

public final class p4 {
    private p4() {
    }

    public static EditorBoundsInfo.Builder j() {
        return new EditorBoundsInfo.Builder();
    }
}
