package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Per-field defaults that a legal draft's text edits start from, read before a draft is copied.
 * No field has a default beyond the draft's own values, so the map is empty.
 */
public final class PromptDefaults {
    public static final Map defaults = Collections.emptyMap();

    private PromptDefaults() {
    }
}
