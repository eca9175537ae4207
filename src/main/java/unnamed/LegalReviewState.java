package unnamed;

import cn.brisarel.mobile.core.model.TierOption;

import java.util.ArrayList;

/**
 * The legal workbench's review of a draft before it is sent, as LegalReviewLambda shows it (its name there is
 * ReviewState, which in the tree is the OCR review): the question text (SwitchLambda2's last kind), the draft's mode
 * and tier, its two settings and two counts, its texts, images and references, whether cloud processing is on, and
 * the note to the reviewer (none: null).
 */
public final class LegalReviewState {
    public final String text;
    public final LegalMode mode;
    public final TierOption tierOption;
    public final Object primarySetting;
    public final Object secondarySetting;
    public final int firstCount;
    public final int secondCount;
    public final ArrayList textEntries;
    public final ArrayList images;
    public final ArrayList references;
    public final boolean enabled;
    public final String note;

    public LegalReviewState(String text, LegalMode mode, TierOption tierOption, Object primarySetting, Object secondarySetting,
            int firstCount, int secondCount, ArrayList textEntries, ArrayList images, ArrayList references, boolean enabled, String note) {
        this.text = text;
        this.mode = mode;
        this.tierOption = tierOption;
        this.primarySetting = primarySetting;
        this.secondarySetting = secondarySetting;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.textEntries = textEntries;
        this.images = images;
        this.references = references;
        this.enabled = enabled;
        this.note = note;
    }
}
