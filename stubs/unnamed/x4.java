// Stand-in: a renamed helper (x4) made over its owning holder; nothing reads into it.
package unnamed;

public class x4 {
    public final Object owner;

    public x4(Object owner) {
        this.owner = owner;
    }
}
