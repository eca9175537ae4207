/*
 * A function reference to System.currentTimeMillis exposed as an Action; call returns the
 * wall-clock time in milliseconds since the epoch, boxed as a Long.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements Action {

    public static final CurrentTimeMillisFunction CURRENT_TIME_MILLIS = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object call() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
