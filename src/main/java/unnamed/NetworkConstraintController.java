/*
 * Constraint controller holding a ConnectivityManager. observeConstraints builds a channel flow
 * from a coroutine given the constraints and this controller. isSatisfiedBy reports whether a work
 * spec has any network requirement at all.
 */
package unnamed;

import android.net.ConnectivityManager;
import androidx.work.NetworkType;

public final class NetworkConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final DispatchSource observeConstraints(Constraints constraints) {
        constraints.getClass();
        return ReviewHelper.channelFlow(new MultiCaseCoroutine(constraints, this, null, 15));
    }

    @Override
    public final boolean isSatisfiedBy(WorkSpec workSpec) {
        // True when a network request is set, or when the required type is anything but
        // NOT_REQUIRED. For example, CONNECTED gives true, and NOT_REQUIRED with no request gives
        // false.
        return workSpec.constraints.getRequiredNetworkRequest() != null
                || workSpec.constraints.requiredNetworkType != NetworkType.NOT_REQUIRED;
    }
}
