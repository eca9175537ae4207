// Stand-in: kotlin-reflect's TypeTable under a renamed name: the type protos of a class or file, by id.
package unnamed;

import java.util.List;

public final class ProtoTypeTable {
    private final List<ValueParamProto> types;

    public ProtoTypeTable(List<ValueParamProto> types) {
        this.types = types;
    }

    public ValueParamProto get(int id) {
        return this.types.get(id);
    }
}
