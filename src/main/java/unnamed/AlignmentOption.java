package unnamed;

/** An alignment the editor offers (MultiFunction kind 17 sets it on the EditorState). */
public interface AlignmentOption {
}
