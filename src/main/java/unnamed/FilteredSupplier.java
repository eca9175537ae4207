/*
 * Wraps a supplier and compares what it yields with an expected account. Mode 0 returns whether
 * they are equal. Any other mode returns the supplied value only when equal and null otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredSupplier implements Action {
    public final int mode;
    public final kotlin.jvm.functions.Function0 source;
    public final LegalTaskAccount expected;

    public FilteredSupplier(kotlin.jvm.functions.Function0 source, LegalTaskAccount expected, int mode) {
        this.mode = mode;
        this.source = source;
        this.expected = expected;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        LegalTaskAccount legalTaskAccount = this.expected;
        kotlin.jvm.functions.Function0 action = this.source;
        switch (i) {
            case 0:
                // The source is invoked once per call, so each call compares a fresh value.
                return Boolean.valueOf(Intrinsics.areEqual(action.invoke(), legalTaskAccount));
            default:
                Object value = action.invoke();
                // A non-null result that is not a LegalTaskAccount throws ClassCastException at
                // this cast.
                if (Intrinsics.areEqual((LegalTaskAccount) value, legalTaskAccount)) {
                    return value;
                }
                return null;
        }
    }

    // The account under the name LegalRequestHandler reads it (mode 1's).
    @Override
    public final LegalTaskAccount get() {
        // Works only in modes other than 0, because mode 0 returns a Boolean that this cast
        // rejects.
        return (LegalTaskAccount) invoke();
    }
}
