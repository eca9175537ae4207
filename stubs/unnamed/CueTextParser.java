// Stand-in: Media3's WebvttCueParser under a renamed name: a cue's settings line (name:value pairs apart by spaces) and
// its text (tags dropped, the WebVTT character references decoded).
package unnamed;

import java.util.List;

public final class CueTextParser {
    private CueTextParser() {
    }

    public static void parseSettings(String line, CueInfoBuilder builder) {
        for (String setting : line.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon > 0) {
                builder.settings.put(setting.substring(0, colon), setting.substring(colon + 1));
            }
        }
    }

    public static CharSequence parseText(String id, String markup, List styles) {
        String text = markup.replaceAll("<[^>]*>", "");
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
    }
}
