package unnamed;

import cn.brisarel.mobile.core.model.TierOption;

/**
 * A renamed lambda class: a tier card's content (ComposeContentLambda kind 14): whether it is chosen, its option, its
 * details and the choice's action. Its body is in no file: run, it throws.
 */
public final class o34 implements zh2 {
    public final boolean selected;
    public final TierOption option;
    public final v34 details;
    public final lh2 onSelect;

    public o34(boolean selected, TierOption option, v34 details, lh2 onSelect) {
        this.selected = selected;
        this.option = option;
        this.details = details;
        this.onSelect = onSelect;
    }

    @Override
    public Object u(Object composer, Object changed) {
        throw new IllegalStateException("o34 is not in the build");
    }
}
