// Stand-in: Kotlin's PropertyReference (a CallableReference) under its short name: the bound receiver (Y), the owner
// class, the name (g0), the JVM signature (h0) and whether the owner is a file facade; B() is the owner as a KClass.
// computeReflected is the reference itself, as Kotlin's Reflection gives it with no kotlin-reflect on the class path;
// getKotlinProperty is the Kotlin property a Java property reference reflects.
package unnamed;

public abstract class nf0 implements ue3 {
    public final Object Y;
    public final Class owner;
    public final String g0;
    public final String h0;
    public final boolean isTopLevel;

    public nf0(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.Y = receiver;
        this.owner = owner;
        this.g0 = name;
        this.h0 = signature;
        this.isTopLevel = isTopLevel;
    }

    public KClassRef B() {
        return PlatformHolder.PLATFORM.classOf(this.owner);
    }

    public ue3 computeReflected() {
        return this;
    }

    public abstract Field3 getKotlinProperty();
}
