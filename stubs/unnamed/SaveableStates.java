// Stand-in: Compose's rememberSaveable under the holder name SaveableStates: the value the factory makes, remembered at
// this call site while the inputs stay equal (the stand-in keeps no saved instance state across a recreation).
package unnamed;

import java.util.Arrays;

public final class SaveableStates {
    private SaveableStates() {
    }

    public static Object restore(Object[] inputs, Action factory, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY || !Arrays.equals((Object[]) ((Object[]) remembered)[0], inputs)) {
            remembered = new Object[]{inputs, factory.invoke()};
            composer.updateRememberedValue(remembered);
        }
        return ((Object[]) remembered)[1];
    }
}
