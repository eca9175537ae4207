// Stand-in: Compose UI's ResourceFont (a font resource with its variation settings) under a renamed name.
package unnamed;

import java.util.List;

public final class ResourceFont {
    public final int resId;
    public final Settings variationSettings;

    public ResourceFont(int resId, Settings variationSettings) {
        this.resId = resId;
        this.variationSettings = variationSettings;
    }

    /** The font's variation settings, in order. */
    public static final class Settings {
        public final List<Setting> settings;

        public Settings(List<Setting> settings) {
            this.settings = settings;
        }
    }

    /** One axis value; a value given in sp scales with the user's font scale. */
    public static final class Setting {
        public final String axisName;
        public final float value;
        public final boolean inSp;

        public Setting(String axisName, float value, boolean inSp) {
            this.axisName = axisName;
            this.value = value;
            this.inSp = inSp;
        }

        public float toVariationValue(Density density) {
            return this.inSp ? this.value * density.getFontScale() : this.value;
        }
    }
}
