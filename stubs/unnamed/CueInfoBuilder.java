// Stand-in: Media3's WebvttCueParser.WebvttCueInfoBuilder under a renamed name: a WebVTT cue's text and its settings
// (name to value, as CueTextParser.parseSettings reads them); toCueBuilder applies the align setting.
package unnamed;

import android.text.Layout;
import java.util.HashMap;
import java.util.Map;

public final class CueInfoBuilder {
    public CharSequence text;
    public final Map<String, String> settings = new HashMap<>();

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = this.text;
        String align = this.settings.get("align");
        if ("start".equals(align) || "left".equals(align)) {
            builder.alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if ("end".equals(align) || "right".equals(align)) {
            builder.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else if ("center".equals(align) || "middle".equals(align)) {
            builder.alignment = Layout.Alignment.ALIGN_CENTER;
        }
        return builder;
    }
}
