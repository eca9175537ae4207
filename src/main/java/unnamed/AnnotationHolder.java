/*
 * Wraps a ve2 id as a value: equals and hashCode depend only on that id, a() rejects a null
 * argument and then returns null, and getAnnotations returns the shared kz1.X.
 */
package unnamed;

import java.util.Collection;

public final class AnnotationHolder extends i56 implements oa3 {

    public final ve2 classId;

    public AnnotationHolder(ve2 classId) {
        // getClass() throws NullPointerException for a null id, so a holder never stores null.
        classId.getClass();
        this.classId = classId;
    }

    @Override
    public final t46 a(ve2 annotation) {
        annotation.getClass();
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnnotationHolder) {
            ve2 classId = ((AnnotationHolder) other).classId;
            if (f93.k(this.classId, classId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Collection getAnnotations() {
        return kz1.X;
    }

    @Override
    public final int hashCode() {
        return classId.hashCode();
    }

    @Override
    public final String toString() {
        return AnnotationHolder.class.getName() + ": " + classId;
    }
}
