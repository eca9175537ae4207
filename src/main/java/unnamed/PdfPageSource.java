package unnamed;

/**
 * A source that additionally exposes a LayoutConfig payload.
 * (Compose's SemanticsModifier: a modifier element giving its semantics configuration, the tree's SchemaBuilder.)
 */
public interface PdfPageSource extends UiModifier.Element {

    SchemaBuilder getPayload();
}
