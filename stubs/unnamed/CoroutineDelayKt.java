// Stand-in: Material's Card (card: the content in a column scope, as zi4) and a filled Button whose content is its
// label (primaryButton), under the holder name CoroutineDelayKt; itemsFor is OrderedItemsProvider's list of an ItemSpec; recorded as UiComposables records a button; checkNonnegative is Guava's; logError Media3's Log.e.
package unnamed;

public final class CoroutineDelayKt {
    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    private CoroutineDelayKt() {
    }

    /** The items of spec, reversed when asked (OrderedItemsProvider's two modes). */
    public static java.util.List itemsFor(ItemSpec spec, boolean reversed) {
        java.util.List items = new java.util.ArrayList(spec.items);
        if (reversed) {
            java.util.Collections.reverse(items);
        }
        return items;
    }

    /** Guava's checkNonnegative, which ObjectArrayBuilder calls on this holder: a negative value is refused. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " is negative: " + value);
        }
        return value;
    }

    public static void card(Object modifier, Object variant, Object shape, Object content, Composer composer, int changed, int defaults) {
        zi4.c(modifier, null, shape, content, composer, changed, defaults);
    }

    /** A button labelled text; while loading it takes no tap. Left out (defaults bits 8, 16), it is enabled and not loading. */
    public static void primaryButton(String text, Object onClick, Object modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        enabled = (defaults & 8) != 0 || enabled;
        loading = (defaults & 16) == 0 && loading;
        composer.startReplaceGroup(-1137447380);
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled && !loading);
        composer.showText(text, null);
        composer.endButton();
        composer.endGroup(false);
    }

    /** primaryButton under the name the legal task's action row calls it by (LegalComposableLambda case 1). */
    public static void ActionRow(String text, Object onClick, Object modifier, boolean enabled, boolean loading, Composer composer,
            int changed, int defaults) {
        primaryButton(text, onClick, modifier, enabled, loading, composer, changed, defaults);
    }

    /** kotlin-reflect's KotlinTypeFactory.flexibleType under this holder: the lower bound alone when both bounds are one. */
    public static TypeBase combine(TypeSpec lower, TypeSpec upper) {
        return lower.equals(upper) ? lower : new FlexibleTypeImpl(lower, upper);
    }
}
