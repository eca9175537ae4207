package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A phone country picked from a country menu, by kind: 0 the security page's (ComposeScreenLambda kind 5), 1 the password
 * recovery's: handed on, then the menu closes.
 */
public final class CountryPickLambda implements Action {
    public final Function1 onCountrySelected;
    public final PhoneCountry country;
    public final cx4 menuState;
    public final int kind;

    public CountryPickLambda(Function1 onCountrySelected, PhoneCountry country, Object menuState, int kind) {
        this.onCountrySelected = onCountrySelected;
        this.country = country;
        this.menuState = (cx4) menuState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onCountrySelected.invoke(this.country);
        this.menuState.setValue(Boolean.FALSE);
        return am7.a;
    }
}
