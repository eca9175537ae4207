// Stand-in: kotlin's ResultKt (throwOnFailure) as the Kotlin files of the tree call it bare, handing on to kotlin-stdlib's.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
