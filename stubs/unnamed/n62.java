// Stand-in: Media3's ExtractorInput under its short name; k is resetPeekPosition.
package unnamed;

public interface n62 extends ExtractorInput {
    default void k() {
        resetPeekPosition();
    }
}
