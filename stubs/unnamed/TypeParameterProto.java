// Stand-in: kotlin-reflect's ProtoBuf.TypeParameter as DeserializedMemberDescriptor reads it: name id, variance,
// reified flag, and upper bounds given inline or by type-table id; its JVM extensions (the annotations) by key.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class TypeParameterProto implements ExtendableProto {
    public final int nameId;
    public final ProtoVariance variance;
    public final boolean reified;
    public final List upperBounds;
    public final List<Integer> upperBoundIds;
    public final Map<Object, Object> extensions;

    public TypeParameterProto(int nameId, ProtoVariance variance, boolean reified, List upperBounds, List<Integer> upperBoundIds) {
        this(nameId, variance, reified, upperBounds, upperBoundIds, Collections.emptyMap());
    }

    public TypeParameterProto(int nameId, ProtoVariance variance, boolean reified, List upperBounds, List<Integer> upperBoundIds,
            Map<Object, Object> extensions) {
        this.extensions = extensions;
        this.nameId = nameId;
        this.variance = variance;
        this.reified = reified;
        this.upperBounds = upperBounds;
        this.upperBoundIds = upperBoundIds;
    }

    @Override
    public Object getExtension(Object key) {
        return extensions.get(key);
    }
}
