package unnamed

/**
 * The legal material image editor (UiActionLambda case 5, CoroutineLambda kind 4): the store the compressed images of a
 * material go to. Case 5 also reads the workbench whose draft a save is checked against; that is the legal workbench's
 * view model, which no file of the tree holds yet.
 */
class ImageEditor(val store: Store) {
    /** The materials' images. */
    interface Store {
        /** Puts [images] (ImageAttachments, as ImageCompressor.compressAll gives them) in place of the images of the group's item; false when the store has no such item. */
        fun replaceImages(groupKey: String, itemKey: String, images: Any?): Boolean

        /** Writes the store out; an ImageStoreException when it cannot. */
        fun save()
    }
}
