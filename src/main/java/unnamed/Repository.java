package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** What ActionTask kind 0 subscribes to: events under key, collected in scope, go to onEvent; the handle returned ends it. */
public interface Repository {
    jh2 subscribe(String key, CoroutineScope scope, lh2 onEvent);
}
