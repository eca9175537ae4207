// Stand-in: the receiver of Compose's platform text input session (the scope the input method runs in); no member is called.
package unnamed;

public interface InputScope {
}
