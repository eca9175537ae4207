// Stand-in: navigation-compose's NavBackStackEntry.LocalOwnersProvider under the name ItemContents: the entry's content
// composed under the entry's key in the saveable state holder (the stand-in provides no lifecycle or view-model owners).
package unnamed;

public final class ItemContents {
    private ItemContents() {
    }

    public static void itemContent(my4 entry, bf6 holder, m01 content, Composer composer, int changed) {
        holder.b(entry.id, content, (sj2) composer, changed);
    }
}
