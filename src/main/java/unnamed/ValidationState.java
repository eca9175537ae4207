package unnamed;

/**
 * The check of a legal draft before it is sent, as DraftAnalyzer gives it: ValidDraft when the draft may go;
 * any other outcome carries the error the workbench shows.
 */
public interface ValidationState {
}
