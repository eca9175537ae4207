/*
 * Holds an array with one slot per UpdateChannel constant, where slots 1 and 2 hold 1 and 2 and
 * all others hold 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$UpdateChannel;

    static {
        int[] map = new int[UpdateChannel.values().length];

        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$unnamed$UpdateChannel = map;
    }
}
