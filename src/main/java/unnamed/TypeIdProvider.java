/*
 * Keeps a Dimensions value and answers getTypeId with the same fixed integer on every call.
 */
package unnamed;

public final class TypeIdProvider implements TypeIdSource {
    public final Dimensions dimensions;

    public TypeIdProvider(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public final int getTypeId() {
        return 1718776947;
    }
}
