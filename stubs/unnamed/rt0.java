// Stand-in: Material's CheckboxTokens under its short name rt0: d, the state layer's size in dp.
package unnamed;

public final class rt0 {
    public static final float d = 40.0F;

    private rt0() {
    }
}
