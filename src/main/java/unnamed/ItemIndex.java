/*
 * Holds a layout created from a TrackSet together with the indices array, which is kept as given.
 */
package unnamed;

public final class ItemIndex {
    public final MediaItemUtil layout;
    public final int[] indices;

    public ItemIndex(TrackSet trackSet, int[] iArr, int i) {
        // Both switch branches run the same statements, so the int argument does not change the
        // result.
        switch (i) {
            case 1:
                this.layout = MediaItemUtil.create(trackSet);
                this.indices = iArr;
                break;
            default:
                this.layout = MediaItemUtil.create(trackSet);
                this.indices = iArr;
                break;
        }
    }
}
