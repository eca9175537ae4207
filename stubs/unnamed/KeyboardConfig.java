// Stand-in for Compose foundation's KeyboardOptions under the name KeyboardConfig: keyboard type and IME action
// (with the defaults mask of the compiled constructor); nothing here shows a keyboard.
package unnamed;

public final class KeyboardConfig {
    /** KeyboardOptions.Default: type and action unspecified. */
    public static final KeyboardConfig DEFAULT = new KeyboardConfig(0, 0, 0);

    public final int keyboardType;
    public final int imeAction;

    public KeyboardConfig(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
