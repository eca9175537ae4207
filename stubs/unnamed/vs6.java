// Stand-in: the renamed store ComponentFactory (Media3's player builder) makes from its context; no member is called.
package unnamed;

public final class vs6 {
    public final fd context;

    public vs6(fd context) {
        this.context = context;
    }
}
