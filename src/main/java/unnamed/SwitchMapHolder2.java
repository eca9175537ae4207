/*
 * Builds lookup tables at class load that turn an enum ordinal into a small switch case number.
 * Ordinals that are not set stay 0, and each store ignores a NoSuchFieldError.
 */
package unnamed;

public abstract class SwitchMapHolder2
{
    public static final int[] $SwitchMap$unnamed$g46;

    static {
        int[] g46Map = new int[g46.values().length];
        try {
            // Example: for g46, ordinal 1 maps to case 1 and ordinal 3 to case 2, while ordinals 0
            // and 2 read 0.
            g46Map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            g46Map[3] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$g46 = g46Map;
        int[] evMap = new int[ev.values().length];
        try {
            evMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            evMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        int[] iyMap = new int[iy.values().length];
        try {
            iyMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 8, 6 and 7 get 7, 8 and 9, so the case numbers here do not follow ordinal
            // order.
            iyMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iyMap[7] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
