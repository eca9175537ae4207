// Stand-in: Compose UI's FocusState as a focus event hands it, under a renamed name; nothing reads it here.
package unnamed;

public interface FocusSnapshot {
}
