package unnamed

/**
 * The legal material image editor (UiActionLambda case 5, CoroutineLambda kind 4): the store the compressed images of a
 * material go to, and the legal workbench's view model (ReferenceViewModel) whose draft case 5 checks a save against.
 */
class ImageEditor(val store: Store, @JvmField val workbench: ReferenceViewModel) {
    /** The materials' images. */
    interface Store {
        /** Puts [images] (ImageAttachments, as ImageCompressor.compressAll gives them) in place of the images of the group's item; false when the store has no such item. */
        fun replaceImages(groupKey: String, itemKey: String, images: Any?): Boolean

        /** Writes the store out; an ImageStoreException when it cannot. */
        fun save()
    }
}
