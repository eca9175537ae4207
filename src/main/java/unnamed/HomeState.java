package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * What the home column reads besides the dashboard: the status its banner shows (a flow it
 * collects) and the membership presentation its card shows.
 */
public final class HomeState {
    public final StateFlow status;
    public final HomeEntitlementPresentation entitlement;

    public HomeState(StateFlow status, HomeEntitlementPresentation entitlement) {
        this.status = status;
        this.entitlement = entitlement;
    }
}
