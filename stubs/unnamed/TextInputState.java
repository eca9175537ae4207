// Stand-in: Compose's legacy text field state as the text input modifier node holds it, under a renamed name; the node
// reads nothing of it here.
package unnamed;

public final class TextInputState {
}
