package unnamed;

import cn.brisarel.mobile.R;

/** The label an option shows in its selector: a phone country its name and calling prefix (kind 25: a history filter its text's resource, the history_filter_* text of its kind). */
public final class OptionLabels implements UnaryCallback {
    public final int kind;

    public OptionLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        // Kind 25: a history filter.
        if (this.kind == 25) {
            switch ((HistoryCategory) option) {
                case TRANSLATION:
                    return R.string.history_filter_text;
                case LEGAL_ANALYSIS:
                    return R.string.history_filter_legal;
                case IMAGE_TRANSLATION:
                    return R.string.history_filter_images;
                default:
                    return R.string.history_filter_all;
            }
        }
        PhoneCountry country = (PhoneCountry) option;
        return country.name() + " " + country.getE164Prefix();
    }
}
