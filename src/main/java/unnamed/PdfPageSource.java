package unnamed;

/**
 * A source that additionally exposes a LayoutConfig payload.
 */
public interface PdfPageSource extends AbstractSource {

    LayoutConfig getPayload();
}
