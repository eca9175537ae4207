// Stand-in: kotlin-reflect's TypeTable (over a package's type table proto) under a renamed name; nothing reads it.
package unnamed;

public final class KotlinTypeArrthm {
    public final Object proto;

    public KotlinTypeArrthm(Object proto) {
        this.proto = proto;
    }
}
