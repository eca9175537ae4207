// Stand-in: Compose UI's AndroidTextToolbar under its short name hi: the text toolbar (us5) of a view, kept on the view
// under a tag; the stand-in composer shows no toolbar.
package unnamed;

import android.view.View;

public final class hi implements us5 {
    public final View view;

    public hi(View view) {
        this.view = view;
    }
}
