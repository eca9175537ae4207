package unnamed;

/** The label an option shows in its selector: a phone country its name and calling prefix (kind 25: a history filter its name). */
public final class OptionLabels implements UnaryCallback {
    public final int kind;

    public OptionLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        // Kind 25: a history filter, by its name.
        if (this.kind == 25) {
            return ((HistoryCategory) option).name();
        }
        PhoneCountry country = (PhoneCountry) option;
        return country.name() + " " + country.getE164Prefix();
    }
}
