// Stand-in: Compose foundation's KeyboardOptions under its short name ei3: the keyboard type and IME action that a text
// field asks for (0, unspecified, where the defaults mask keeps the default); no keyboard is shown.
package unnamed;

public final class ei3 {
    public final int keyboardType;
    public final int imeAction;

    public ei3(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? 0 : imeAction;
    }
}
