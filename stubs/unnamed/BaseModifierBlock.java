// Stand-in: material3's AlertDialog DialogPadding (24 dp on each side) under the name BaseModifierBlock, the padding
// its content column takes.
package unnamed;

public final class BaseModifierBlock {
    public static final RecordMapper.Padding INSTANCE = new RecordMapper.Padding(24f, 24f, 24f, 24f);

    private BaseModifierBlock() {
    }
}
