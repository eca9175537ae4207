// Stand-in for the Compose UI clipboard manager on Android: reads the system clipboard's first item as text, and
// puts a text on it (c, setText under its short name, as ReviewSelectionAction calls it).
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class AndroidResultStore implements kw0 {
    public final ClipboardManager clipboard;

    public AndroidResultStore(Context context) {
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The clipboard's text, or null when it holds none. */
    public TextValue read() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        return new TextValue(clip.getItemAt(0).getText().toString());
    }

    /** Puts the text on the system clipboard. */
    public void c(dm text) {
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text.Y));
    }
}
