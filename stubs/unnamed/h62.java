// Stand-in: protobuf-lite's ExtensionRegistryLite under its short name: the extensions (dk2) registered by name; the registry the
// message parsers take (ExtensionRegistry, ExtensionLookup).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class h62 implements ExtensionLookup {
    public final Map<String, dk2> extensions = new LinkedHashMap<>();

    public final void a(dk2 extension) {
        extensions.put(extension.name, extension);
    }
}
