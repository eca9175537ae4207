package unnamed;

import cn.brisarel.mobile.R;

/**
 * A wide legal section's header (LegalSection, in its spaced column): the title, and a button
 * labelled with the mode's text (as LabelLambda kind 4 shows it) that runs onLegal; it is off while
 * the section runs live. onAction is held for the section's own action, which nothing in this
 * header calls.
 */
public final class LegalWideHeader implements bi2 {
    public final lh2 onAction;
    public final String title;
    public final LegalMode mode;
    public final jh2 onLegal;
    public final boolean isLive;

    public LegalWideHeader(lh2 onAction, String title, LegalMode mode, jh2 onLegal, boolean isLive) {
        this.onAction = onAction;
        this.title = title;
        this.mode = mode;
        this.onLegal = onLegal;
        this.isLive = isLive;
    }

    @Override
    public Object k(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.showText(this.title, "legal_wide_title");
        composer.startButton("legal_wide_action", this.onLegal, !this.isLive);
        composer.showText(CursorColumns.stringResource(this.mode == LegalMode.STANDARD ? R.string.legal_mode_standard : R.string.legal_mode_live, composer));
        composer.endButton();
        return UnitValue.INSTANCE;
    }
}
