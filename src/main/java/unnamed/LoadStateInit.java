package unnamed;

/**
 * A legal document's link state (ProfileHelpers.LegalDocumentScreen, kind 0): the address of a link the reader chose,
 * waiting to be opened outside the app; none at first, and none again when the document or its language changes.
 */
public final class LoadStateInit implements jh2 {
    private final int kind;

    public LoadStateInit(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return re5.l(null);
    }
}
