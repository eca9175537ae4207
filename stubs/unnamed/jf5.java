// Stand-in: Kotlin's Result failure check (ResultKt.throwOnFailure) under the short name jf5, as suspend lambdas call it on resume; hands on to kotlin-stdlib.
// a is Material's OutlinedTextField: the record shows its value under the modifier's tag; typing calls onValueChange.
package unnamed;

import kotlin.ResultKt;

public final class jf5 {
    private jf5() {
    }

    public static void a(String value, Object onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        composer.showField(UiModifier.tagOf(modifier), value, onValueChange, (defaults & 8) != 0 || enabled);
    }

    /** Spacer(modifier): it takes room only, so the stand-in, which lays nothing out, shows nothing. */
    public static void c(Composer composer, Object modifier) {
    }

    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
