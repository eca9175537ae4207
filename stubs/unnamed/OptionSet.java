// Stand-in: the option flags of an InfoBundle (made from an int; its users read no member).
package unnamed;

public final class OptionSet {
    public final int flags;

    public OptionSet(int flags) {
        this.flags = flags;
    }
}
