package unnamed;

/** A colour the editor offers (MultiFunction kind 16 sets it on the EditorState). */
public interface ColorOption {
}
