// Stand-in: Compose foundation's TextContextMenuData (the items a text field's context menu offers) under the name
// ContextMenuData. The stand-in offers none: nothing reads it but the renderer it is handed to.
package unnamed;

public final class ContextMenuData {
}
