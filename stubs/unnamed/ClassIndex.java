// Stand-in: kotlin-reflect's VersionRequirementTable under a renamed name: EMPTY when a package has no requirements.
package unnamed;

public final class ClassIndex {
    public static final Object COMPANION = new Object();
    public static final ClassIndex EMPTY = new ClassIndex(0);

    public final int size;

    public ClassIndex(int size) {
        this.size = size;
    }
}
