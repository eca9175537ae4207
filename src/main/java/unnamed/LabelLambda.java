package unnamed;

import cn.brisarel.mobile.R;

/**
 * A chip's label (composable): kind 4 a legal mode's (LegalSettingsContent's chips), its text as the first commit's review
 * reads it (LegalReviewLambda kind 4: standard 2131690271, live 2131690270).
 */
public final class LabelLambda implements ComposableFunction {
    public final int kind;
    public final Object value;

    public LabelLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).showText(CursorColumns.stringResource(this.value == LegalMode.STANDARD ? R.string.legal_mode_standard : R.string.legal_mode_live,
                (Composer) composer));
        return UnitValue.INSTANCE;
    }
}
