// Stand-in: Compose UI's Alignment constants under the holder name AlignmentDefaults (Alignments' values).
package unnamed;

public final class AlignmentDefaults {
    public static final b70 START = Alignments.START;

    private AlignmentDefaults() {
    }
}
