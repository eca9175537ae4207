// Stand-in: a Kotlin KClass under its renamed name, over the Java class it names (a ClassRef, as a function reference's owner).
package unnamed;

public final class KClassRef implements ReflectedClass, ClassRef, ze3, yu0 {
    public final Class<?> jClass;

    public KClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** Null for local and anonymous classes, as Kotlin's qualifiedName. */
    public String getCanonicalName() {
        if (this.jClass.isAnonymousClass() || this.jClass.isLocalClass()) {
            return null;
        }
        return this.jClass.getCanonicalName();
    }

    public boolean isInstance(Object value) {
        return this.jClass.isInstance(value);
    }

    @Override
    public Class<?> getJClass() {
        return this.jClass;
    }

    /** As kotlin's own ClassReference without kotlin-reflect. */
    @Override
    public java.util.Collection<kotlin.reflect.KCallable<?>> getMembers() {
        throw new kotlin.jvm.KotlinReflectionNotSupportedError();
    }

    @Override
    public Class<?> a() {
        return this.jClass;
    }

    /** qualifiedName under its short name. */
    public String h() {
        return getCanonicalName();
    }

    /** Two KClasses are equal when they name the same Java class. */
    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && ((KClassRef) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }
}
