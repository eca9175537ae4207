/*
 * Maps Character.UnicodeScript ordinals to case numbers: HAN to 1, LAO to 2 and every other script
 * to 0. Each entry is guarded by NoSuchFieldError, so a runtime without that constant leaves the
 * slot at 0.
 */
package unnamed;

public abstract class ScriptSwitchMaps {
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript;

    static {
        int[] is = new int[Character.UnicodeScript.values().length];
        try {
            is[Character.UnicodeScript.HAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[Character.UnicodeScript.LAO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$lang$Character$UnicodeScript = is;
    }
}
