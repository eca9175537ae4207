// Stand-in: kotlin-reflect's enhanced-type annotations under a renamed name: the marks a type gets when type
// enhancement changed its mutability or its nullability.
package unnamed;

import java.util.List;

public final class EnhancementMarkers {
    public static final AnnotationGroup MUTABILITY_ENHANCED = new AnnotationGroup(2, List.of("kotlin.jvm.internal.EnhancedMutability"));
    public static final AnnotationGroup NULLABILITY_ENHANCED = new AnnotationGroup(2, List.of("kotlin.jvm.internal.EnhancedNullability"));

    private EnhancementMarkers() {
    }
}
