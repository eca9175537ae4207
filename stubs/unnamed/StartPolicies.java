// Stand-in: kotlinx.coroutines.flow's SharingStarted.Eagerly and Lazily under a renamed holder, the real ones.
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class StartPolicies {
    public static final SharingStarted EAGERLY = SharingStarted.Companion.getEagerly();
    public static final SharingStarted LAZILY = SharingStarted.Companion.getLazily();

    private StartPolicies() {
    }
}
