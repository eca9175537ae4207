package unnamed;

/**
 * The legal document's language state (ProfileHelpers.LegalDocumentScreen): whether the Lao copy is read, starting
 * from whether the interface's first language is Lao.
 */
public final class FallbackLocaleInit implements jh2 {
    public final boolean lao;

    public FallbackLocaleInit(boolean lao) {
        this.lao = lao;
    }

    @Override
    public final Object a() {
        return re5.l(Boolean.valueOf(this.lao));
    }
}
