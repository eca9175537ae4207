// Stand-in: kotlin-reflect's composite annotations under a renamed name (kind 1: several annotation sources read as
// one; kind 2: a marker annotation known by its name, such as EnhancementMarkers').
package unnamed;

import java.util.List;

public final class AnnotationGroup implements AnnotationSource {
    public final int kind;
    public final List<?> items;

    public AnnotationGroup(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }
}
