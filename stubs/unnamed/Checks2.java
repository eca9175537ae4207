// Stand-in: Kotlin's iterator over an enum's entries (EnumEntries) under a renamed name.
package unnamed;

import java.util.List;

public final class Checks2 {
    private Checks2() {
    }

    /** kotlin-reflect's KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope under this holder: the type of a constructor. */
    public static TypeSpec simpleType(TypeAttributeSet attributes, SegmentSource constructor, List arguments, boolean nullable,
            TypeScope memberScope, kotlin.jvm.functions.Function1 refinedTypeFactory) {
        return new SimpleTypeImpl(attributes, constructor, arguments, nullable, memberScope, refinedTypeFactory);
    }

    /** The app's primary button (CoroutineDelayKt's), as PurchaseContent calls it here. */
    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        CoroutineDelayKt.primaryButton(text, onClick, modifier, enabled, loading, composer, changed, defaults);
    }

    /** primaryButton under its short name (ActionSheetContent kind 4: the image save). */
    public static void d(String text, Object onClick, Object modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        primaryButton(text, onClick, modifier, enabled, loading, composer, changed, defaults);
    }

    public static EnumIterator iterator(List entries, Object owner) {
        return new EnumIterator(entries);
    }
}
