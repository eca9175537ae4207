// Stand-in for Retrofit's Platform as NetworkFactory builds it: this platform adds no call adapters or converters of its own.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ServicePlatform {
    public final List q(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public final List s() {
        return Collections.emptyList();
    }
}
