// Stand-in: Kotlin's PropertyReference1Impl under a renamed name: the owner class, name and JVM signature of a
// delegated property (what d66.propertyOf hands back as the property).
package unnamed;

public final class PropertyRef implements ReflectedProperty {
    public final KClassRef owner;
    public final String name;
    public final String signature;

    public PropertyRef(KClassRef owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
