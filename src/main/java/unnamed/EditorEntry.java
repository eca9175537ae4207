package unnamed;

/** One entry of the editor's list (MultiFunction kind 18 appends it to the EditorState's entries). */
public interface EditorEntry {
}
