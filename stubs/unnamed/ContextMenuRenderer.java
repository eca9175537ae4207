// Stand-in: Compose foundation's text context menu renderer under the name ContextMenuRenderer: it shows a menu's data.
package unnamed;

public interface ContextMenuRenderer {
    void show(ContextMenuData data, Composer composer);
}
