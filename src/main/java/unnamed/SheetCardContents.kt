package unnamed

/** The audio merge sheet's two cards (PermissionRequestAction kinds 0 and 1): placeholders with their word. */
object AudioMergeCards {
    @JvmField
    val appendContent: m01 = ScreenLabels.icon("audio_merge_append", "Append", -1570234401)

    @JvmField
    val replaceContent: m01 = ScreenLabels.icon("audio_merge_replace", "Replace", -1570234402)
}

/** The legal photo sheet's two cards (PermissionRequestAction kinds 2 and 3): placeholders with their word. */
object LegalPhotoIcons {
    @JvmField
    val legalPhotoCameraIcon: m01 = ScreenLabels.icon("legal_photo_camera", "Camera", -1570234403)

    @JvmField
    val legalPhotoLibraryIcon: m01 = ScreenLabels.icon("legal_photo_library", "Library", -1570234404)
}

/**
 * A sheet card's click (PermissionRequestAction: kinds 0 and 1 the audio merge's append and replace, 6 and 5 the legal
 * photo's camera and library) over the sheet's handler and state: no file says what the handler is handed, and nothing
 * builds PermissionRequestAction.
 */
class BoundAction(@JvmField val kind: Int, @JvmField val handler: Function1<Any?, Any?>, @JvmField val scope: ModifierHolder) : Action {
    override fun invoke(): Any? = throw IllegalStateException("BoundAction kind $kind is not in the build")
}
