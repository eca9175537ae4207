// Stand-in: kotlin-reflect's DeserializationContext under a renamed name: the components, the declaration that owns
// what is read, the name table, the type table and the type deserializer.
package unnamed;

import java.util.List;

public final class ContractChecksGroupingFactory {
    public final DeserializationComponents components;
    public final Object owner;
    public final List<String> names;
    public final ProtoTypeTable types;
    public final ValueParamResolver typeResolver;

    public ContractChecksGroupingFactory(DeserializationComponents components, Object owner, List<String> names,
            ProtoTypeTable types, ValueParamResolver typeResolver) {
        this.components = components;
        this.owner = owner;
        this.names = names;
        this.types = types;
        this.typeResolver = typeResolver;
    }
}
