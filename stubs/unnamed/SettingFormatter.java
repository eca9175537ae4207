// Stand-in: Compose UI's variation-setting formatter (one setting as 'axis' value) under a renamed name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingFormatter implements Function1<Object, CharSequence> {
    public final Density density;

    public SettingFormatter(Density density) {
        this.density = density;
    }

    @Override
    public CharSequence invoke(Object setting) {
        ResourceFont.Setting s = (ResourceFont.Setting) setting;
        return "'" + s.axisName + "' " + s.toVariationValue(this.density);
    }
}
