// Stand-in: the text input state a text input session edits (Compose's TextFieldState-like); no member is called.
package unnamed;

public interface InputState {
}
