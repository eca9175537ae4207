/*
 * Function-reference action for UUID.randomUUID. Each invoke returns a new random UUID, and
 * RANDOM_UUID_SUPPLIER is the shared instance.
 */
package unnamed;

import java.util.UUID;

public final class UuidSupplier extends FunctionReferenceBase implements Action {

    public static final UuidSupplier RANDOM_UUID_SUPPLIER = new UuidSupplier(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public UuidSupplier(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
