// Stand-in: Compose foundation's offset mapping of a text field's transformed text back to its text (identity unless a transformation says otherwise).
package unnamed;

public interface OffsetMapping {
    default int map(int offset) {
        return offset;
    }
}
