// Stand-in: protobuf-lite's Parser as ItemListMessage names it (its kind 5).
package unnamed;

public final class ParserImpl extends Parser {
    public ParserImpl(int kind) {
        super(kind);
    }
}
