// Stand-in: Material's LocalTextStyle under the holder name LocalTextStyles: its current value holds the body style.
package unnamed;

public final class LocalTextStyles {
    public static final pw6 current = new pw6(LocalStyleHolder::new);

    private LocalTextStyles() {
    }
}
