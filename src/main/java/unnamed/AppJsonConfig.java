package unnamed;

import java.util.Set;

/**
 * Collection copies that the PDF reply parser uses (Kotlin's toSet, in iteration order).
 */
public final class AppJsonConfig {
    private AppJsonConfig() {
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
