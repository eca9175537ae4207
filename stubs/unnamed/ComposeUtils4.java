// Stand-in: androidx.emoji2's metadata loader callback under a renamed name: told once that the emoji metadata
// loaded or that loading failed. ComposeLayoutA is the slotted dialog layout's other form (LayoutComposables.render),
// which CompositionLambda's kind 1 replays under this holder name, and ComposeDialogLayout under its other name;
// ComposeBackHandler activity-compose's BackHandler (ComposeFunctions.backHandler). checkStringLength: a body's size
// limit (a legal task response of at most limit bytes, as LegalActionCoroutine kind 9 reads it); checkFunctionType Kotlin's arity check.
package unnamed;

public abstract class ComposeUtils4 {
    /** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: a composed modifier's factory taken as a function of arity arguments. */
    public static Object checkFunctionType(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);

    public static void ComposeLayoutA(Object onDismiss, Object button, Object modifier, Object slot0, Object slot1, Object slot2,
            Object shape, long color0, long color1, long color2, long color3, Object padding, Composer composer, int changed,
            int defaults) {
        LayoutComposables.render(onDismiss, button, modifier, slot0, slot1, slot2, shape, color0, color1, color2, color3, padding,
                composer, changed, defaults);
    }

    public static void checkStringLength(int limit, byte[] bytes) {
        if (bytes.length > limit) {
            throw new IllegalArgumentException("Body of " + bytes.length + " bytes is over " + limit);
        }
    }

    public static void ComposeDialogLayout(Object onDismiss, Object button, Object modifier, Object slot0, Object slot1,
            Object slot2, Object shape, long color0, long color1, long color2, long color3, Object padding, Composer composer,
            int changed, int defaults) {
        ComposeLayoutA(onDismiss, button, modifier, slot0, slot1, slot2, shape, color0, color1, color2, color3, padding, composer,
                changed, defaults);
    }

    public static void ComposeBackHandler(boolean enabled, Action onBack, Composer composer, int changed, int defaults) {
        ComposeFunctions.backHandler(enabled, onBack, composer, changed, defaults);
    }
}
