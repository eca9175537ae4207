// Stand-in: the Compose runtime's collectAsState under the holder name StateFlows (collect), as re5.c does it.
package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    public static ModifierHolder collect(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return re5.c(flow, composer);
    }
}
