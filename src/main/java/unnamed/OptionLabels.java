package unnamed;

/** The label a phone country shows in the country selector: its name and calling prefix. */
public final class OptionLabels implements UnaryCallback {
    public final int kind;

    public OptionLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        PhoneCountry country = (PhoneCountry) option;
        return country.name() + " " + country.getE164Prefix();
    }
}
