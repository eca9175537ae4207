// Stand-in: Media3's Cue under a renamed name: a cue's text and its alignment (null: the default).
package unnamed;

import android.text.Layout;

public final class SubtitleCue {
    public final CharSequence text;
    public final Layout.Alignment alignment;

    public SubtitleCue(CharSequence text, Layout.Alignment alignment) {
        this.text = text;
        this.alignment = alignment;
    }
}
