// Stand-in: a value that can be read (Compose's State, and kotlinx's StateFlow as its holders expose it read-only) under
// the name ReadableState; aw6 (State) extends it, so every snapshot state is one. ObservableValue is its other name.
package unnamed;

public interface ReadableState extends ObservableValue {
    Object getValue();
}
