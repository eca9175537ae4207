package unnamed;

import java.util.Locale;

/**
 * Locale::getDefault as a function reference, beside CurrentTimeMillisFunction: the locale LoginViewModel
 * picks the phone country by.
 */
public final class DefaultLocaleFunction extends FunctionReferenceBase implements Action {

    public static final DefaultLocaleFunction DEFAULT_LOCALE = new DefaultLocaleFunction(0, Locale.class, "getDefault", "getDefault()Ljava/util/Locale;", 0);

    public DefaultLocaleFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object call() {
        return Locale.getDefault();
    }
}
