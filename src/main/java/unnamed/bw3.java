package unnamed;

import cn.brisarel.mobile.core.model.TierOption;

/**
 * The tier choice's state a tier card reads (ComposeContentLambda kind 14, the only file that names it): j the option
 * chosen, none before a choice.
 */
public final class bw3 {
    public final TierOption j;

    public bw3(TierOption j) {
        this.j = j;
    }
}
