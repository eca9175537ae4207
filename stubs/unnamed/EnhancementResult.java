// Stand-in: kotlin-reflect's type enhancement result under a renamed name: the enhanced type (null when unchanged), how
// many qualifier slots the type and its arguments took, and whether the change is for warnings only.
package unnamed;

public final class EnhancementResult {
    public final TypeSpec type;
    public final int subtreeSize;
    public final boolean forWarnings;

    public EnhancementResult(TypeSpec type, int subtreeSize, boolean forWarnings) {
        this.type = type;
        this.subtreeSize = subtreeSize;
        this.forWarnings = forWarnings;
    }
}
