// Stand-in: kotlin-reflect's ProtoBuf.TypeParameter as DeserializedMemberDescriptor reads it: name id, variance,
// reified flag, and upper bounds given inline or by type-table id.
package unnamed;

import java.util.List;

public final class TypeParameterProto {
    public final int nameId;
    public final ProtoVariance variance;
    public final boolean reified;
    public final List upperBounds;
    public final List<Integer> upperBoundIds;

    public TypeParameterProto(int nameId, ProtoVariance variance, boolean reified, List upperBounds, List<Integer> upperBoundIds) {
        this.nameId = nameId;
        this.variance = variance;
        this.reified = reified;
        this.upperBounds = upperBounds;
        this.upperBoundIds = upperBoundIds;
    }
}
