// Stand-in: Media3's Cue.Builder under a renamed name: the text and alignment a cue is built with.
package unnamed;

import android.text.Layout;

public final class CueBuilder {
    public CharSequence text;
    public Layout.Alignment alignment;

    public SubtitleCue build() {
        return new SubtitleCue(this.text, this.alignment);
    }
}
