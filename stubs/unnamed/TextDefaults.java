// Stand-in: Compose text's TextAlign under the name TextDefaults; DefaultAlign is Start (5, as Compose numbers it). No text is laid out with it.
package unnamed;

public final class TextDefaults {
    public static final TextDefaults DefaultAlign = new TextDefaults(5);
    public final int value;

    public TextDefaults(int value) {
        this.value = value;
    }
}
