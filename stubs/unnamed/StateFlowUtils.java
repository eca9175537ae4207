// Stand-in: the value DispatchFunction kind 1 hands to copyWithDefaults, every argument at its default (mask 3). No
// file says what the value is or what the call does, so the call throws.
package unnamed;

public final class StateFlowUtils {
    private StateFlowUtils() {
    }

    public static Object copyWithDefaults(StateFlowUtils state, Object first, Object second, int mask) {
        throw new IllegalStateException("StateFlowUtils.copyWithDefaults is not in the build");
    }
}
