package unnamed;

/** A text style the editor offers (MultiFunction kind 15 sets it on the EditorState). */
public interface TextStyleOption {
}
