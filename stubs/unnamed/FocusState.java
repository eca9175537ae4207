// Stand-in: Compose UI's FocusState under its renamed name, as a focus event listener takes it; no member is called.
package unnamed;

public interface FocusState {
}
