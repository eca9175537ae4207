// Stand-in: kotlin's Result under the grab-bag name Results (other files give it further helpers): failure is a failed
// result (createFailure), as a continuation is resumed with it.
package unnamed;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
