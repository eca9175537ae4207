/*
 * Supplies one member function named clone for the wrapped class descriptor and returns it as a
 * one-element list.
 */
package unnamed;

import java.util.List;

public final class CloneFunction extends mk2 {
    public static final ey4 CLONE_NAME = ey4.e("clone");

    public CloneFunction(StorageProvider c, l0 classDescriptor) {
        super(c, classDescriptor);
    }

    @Override
    public final List h() {
        sr5 visibility = nt6.F;
        l0 classDescriptor = this.b;
        up6 cloneFunction = up6.K0(classDescriptor, CLONE_NAME, 1, visibility);
        jq3 receiver = classDescriptor.t0();
        ResolvedType returnType = mn1.e(classDescriptor).e();
        AccessLevel modality = ProtectedAccess.INSTANCE;
        List emptyList = kz1.X;
        // The three list slots are all empty; the receiver comes from t0 and the return type from
        // mn1.e on the same class descriptor.
        cloneFunction.M0(null, receiver, emptyList, emptyList, emptyList, returnType, 3, modality);
        return kotlin.collections.CollectionsKt.listOf(cloneFunction);
    }
}
