// Stand-in: kotlin's Result.throwOnFailure under another renamed name, handing on to ResultKt (kotlin-stdlib's).
package unnamed;

public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
