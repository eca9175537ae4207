// Stand-in: Compose foundation's TextSelectionColors (the handle colour and the selection background); the stand-in
// draws no selection.
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
