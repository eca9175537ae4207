// Stand-in: kotlin.reflect's KClass under its short name ze3: a classifier that holds its Java class (as kotlin's own
// class references do), read through ex; h its qualifiedName.
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

public interface ze3 extends lf3, ClassBasedDeclarationContainer {
    /** qualifiedName under its short name: null for local and anonymous classes. */
    default String h() {
        Class<?> type = getJClass();
        return type.isAnonymousClass() || type.isLocalClass() ? null : type.getCanonicalName();
    }
}
