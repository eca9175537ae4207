/*
 * Describes a deserialized type parameter built from a TypeParameterProto. The constructor passes
 * the proto's looked-up name, its mapped variance, its reified flag and the index to
 * MemberDescriptorBase, and it sets up annotations that are computed lazily on the context's
 * storage. getValueParameters returns the upper bounds. It takes them from the proto's inline
 * list, or looks them up by id in the context's type table, then turns each one through the
 * context's typeResolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeserializedMemberDescriptor extends MemberDescriptorBase {
    public final ContractChecksGroupingFactory context;
    public final LazyAnnotations lazyAnnotations;
    public final TypeParameterProto proto;

    public DeserializedMemberDescriptor(
        ContractChecksGroupingFactory context,
        TypeParameterProto proto,
        int index
    ) {
        // The base class receives empty annotations, but getAnnotations returns lazyAnnotations
        // instead.
        super(context.components.storage, context.owner, KeyStoreLock.emptyAnnotations, NameLookup.name(context.names, proto.nameId), varianceCode(proto.variance), proto.reified, index, SourceElementFactory.NONE);
        this.context = context;
        this.proto = proto;
        this.lazyAnnotations = new LazyAnnotations(context.components.storage, new ComputeAnnotations(10, this));
    }

    // Maps the proto variance to the code expected by the base class.
    private static int varianceCode(ProtoVariance variance) {
        int ordinal = variance.ordinal();
        // Ordinal 0 yields 2, ordinal 1 yields 3 and ordinal 2 yields 1; any other ordinal goes to
        // Unreachable.fail.
        int code = 2;
        if (ordinal != 0) {
            code = 1;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Unreachable.fail();
                    throw null;
                }
            } else {
                code = 3;
            }
        }
        return code;
    }

    @Override
    public final List getValueParameters() {
        ContractChecksGroupingFactory context = this.context;
        ProtoTypeTable types = context.types;
        TypeParameterProto proto = this.proto;
        List bounds = proto.upperBounds;
        // An empty inline list counts as absent, so the bound ids are tried next.
        if (bounds.isEmpty()) {
            bounds = null;
        }
        // Without inline bounds, look them up by id in the type table.
        if (bounds == null) {
            Iterable boundIds = proto.upperBoundIds;
            ArrayList resolvedIds = new ArrayList<>(CollectionHelpers.sizeOrDefault(boundIds, 10));
            bounds = resolvedIds;
            for (Integer id : (Iterable<Integer>) boundIds) {
                resolvedIds.add(types.get(id.intValue()));
            }
        }
        // When both lists are empty, the result is a single default bound from TypeMapper rather
        // than an empty list.
        if (bounds.isEmpty()) {
            return CollectionHelpers.listOf(TypeMapper.of(this).defaultBound());
        }
        ValueParamResolver valueParamResolver = context.typeResolver;
        ArrayList result = new ArrayList<>(CollectionHelpers.sizeOrDefault(bounds, 10));
        Iterator it = bounds.iterator();
        while (it.hasNext()) {
            result.add(valueParamResolver.resolve((ValueParamProto) it.next()));
        }
        return result;
    }

    @Override
    public final AnnotationContainer getAnnotations() {
        return this.lazyAnnotations;
    }
}
