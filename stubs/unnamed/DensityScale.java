// Stand-in: Material 3's SheetState under the name DensityScale (a modal bottom sheet's state); the stand-in sheet is
// shown at once, so nothing asks it.
package unnamed;

public final class DensityScale {
}
