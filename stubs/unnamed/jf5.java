// Stand-in: Kotlin's Result failure check (ResultKt.throwOnFailure) under the short name jf5, as suspend lambdas call it on resume; hands on to kotlin-stdlib.
package unnamed;

import kotlin.ResultKt;

public final class jf5 {
    private jf5() {
    }

    public static void p(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
