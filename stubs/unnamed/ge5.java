// Stand-in: the Compose runtime's rememberSaveable under its short name ge5 (j; l with a saver, not used): the value init gives, remembered
// until one of the inputs changes (the stand-in keeps no saved instance state across activities).
package unnamed;

public final class ge5 {
    private ge5() {
    }

    public static Object j(Object[] inputs, Object init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.EMPTY) {
            remembered = Composer.invoke(init);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    public static Object l(Object[] inputs, Object saver, jh2 init, Composer composer, int changed, int defaults) {
        return j(inputs, init, composer, changed);
    }
}
