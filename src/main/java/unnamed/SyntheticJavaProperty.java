/*
 * Property reference whose Kotlin reflection depends on a synthetic flag taken from the
 * constructor's bit flags. When the flag is set, computeReflected returns the object itself and
 * getKotlinProperty hands a not-supported message to ErrorUtils.p, then returns null. Otherwise
 * both go through the superclass's computeReflected. equals, hashCode and toString compare or
 * print either the own fields or the reflected form.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class SyntheticJavaProperty extends nf0 implements Field3 {
    public final boolean isSynthetic;

    public SyntheticJavaProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Bit 0 of flags is passed to the superclass and bit 1 sets isSynthetic. For example,
        // flags 3 sets both, while flags 2 sets only isSynthetic.
        boolean z = (flags & 2) == 2;
        this.isSynthetic = z;
    }

    @Override
    public final Field3 getKotlinProperty() {
        if (!this.isSynthetic) {
            ue3 reflected = computeReflected();
            // Getting this same object back throws KotlinReflectionNotSupportedError instead of
            // returning it.
            if (reflected == this) {
                throw new KotlinReflectionNotSupportedError();
            }
            return (Field3) reflected;
        }
        ErrorUtils.p("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof SyntheticJavaProperty) {
            SyntheticJavaProperty kPropertyImpl = (SyntheticJavaProperty) other;
            // Two instances match when B(), g0, h0 and Y are all equal. Any other Field3 is
            // compared against this object's reflected form.
            return B().equals(kPropertyImpl.B()) && this.g0.equals(kPropertyImpl.g0) && this.h0.equals(kPropertyImpl.h0) && f93.k(this.Y, kPropertyImpl.Y);
        } else if (other instanceof Field3) {
            return other.equals(computeReflected());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Combines B(), g0 and h0, the same fields equals compares apart from Y.
        return this.h0.hashCode() + ContinuationRef.c(B().hashCode() * 31, this.g0, 31);
    }

    @Override
    public final String toString() {
        ue3 compute = computeReflected();
        // Uses the reflected object's text whenever that object is not this one.
        if (compute != this) {
            return compute.toString();
        }
        return StringBuilderFactory.o(new StringBuilder("property "), this.g0, " (Kotlin reflection is not available)");
    }

    @Override
    public final ue3 computeReflected() {
        if (this.isSynthetic) {
            return this;
        }
        return super.computeReflected();
    }
}
