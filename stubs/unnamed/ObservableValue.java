// Stand-in: Compose's State (a value that can be read) under the name ObservableValue; ReadableState extends it, so every
// snapshot state (ModifierHolder) is one.
package unnamed;

public interface ObservableValue {
    Object getValue();
}
