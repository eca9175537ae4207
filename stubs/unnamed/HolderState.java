// Stand-in: the type of ComposeUtils2's globalHolder, which nothing sets or reads (not identified); no member is called.
package unnamed;

public final class HolderState {
    private HolderState() {
    }
}
