// Stand-in: Material 3's SelectableChipColors under the name ChipColors; the stand-in draws no colours.
package unnamed;

public final class ChipColors {
}
