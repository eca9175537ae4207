package unnamed;

/** An editor step that failed, carrying the EditorState to go back to (MultiFunction kind 19 returns it). */
public final class EditorException extends Exception {
    public final EditorState state;

    public EditorException(String message, EditorState state) {
        super(message);
        this.state = state;
    }
}
