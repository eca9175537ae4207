package unnamed;

/**
 * A legal document's producer (ProfileHelpers.LegalDocumentScreen, kind 0): the document at the asset path read through
 * the loader into the produced state; a failed read leaves the failure there instead. No path, no document: the state
 * keeps its null.
 */
public final class DocumentLoader implements zh2 {
    private final String assetPath;
    private final zh2 loader;
    private final int kind;

    public DocumentLoader(String assetPath, zh2 loader, Object completion, int kind) {
        this.assetPath = assetPath;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Object u(Object scope, Object continuation) {
        if (assetPath != null) {
            cx4 state = (cx4) scope;
            try {
                state.setValue(loader.u(assetPath, continuation));
            } catch (RuntimeException e) {
                state.setValue(e);
            }
        }
        return am7.a;
    }
}
