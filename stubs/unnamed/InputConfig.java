// Stand-in: the input configuration a text input session starts with (Compose's ImeOptions-like); no member is called.
package unnamed;

public interface InputConfig {
}
