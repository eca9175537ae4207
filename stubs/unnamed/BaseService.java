// Stand-in: the service base the playback service extends (a service with a lifecycle), handing on to AndroidX's
// LifecycleService.
package unnamed;

import androidx.lifecycle.LifecycleService;

public abstract class BaseService extends LifecycleService {
}
