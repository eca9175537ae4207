// Stand-in: Material 3's ModalBottomSheetProperties under the name TextStyling; the stand-in sheet reads none.
package unnamed;

public final class TextStyling {
}
