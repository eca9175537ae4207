// Stand-in: Compose UI's Alignment constants under the holder name AlignmentDefaults (Alignments' values); INSTANCE is
// the companion itself, as TaskDispatcher2 kind 14 hands it on.
package unnamed;

public final class AlignmentDefaults {
    public static final AlignmentDefaults INSTANCE = new AlignmentDefaults();
    public static final b70 START = Alignments.START;

    private AlignmentDefaults() {
    }
}
