// Stand-in: Compose text's TextAlign under its short name y47 (its value: 3 is Center); no text is laid out with it.
package unnamed;

public final class y47 {
    public final int value;

    public y47(int value) {
        this.value = value;
    }
}
