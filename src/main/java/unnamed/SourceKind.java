package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The kind of source a legal citation cites, by its wire key (DispatchFunction kind 7 matches a citation's
 * source_kind against each key, kind 11 writes it). No file names a key, so no kind is listed: a citation's
 * source_kind matches none and its read fails as the codec fails an unknown key.
 */
public enum SourceKind {
    ;

    public static final List<SourceKind> entries = Arrays.asList(values());

    public final String key;

    SourceKind(String key) {
        this.key = key;
    }
}
