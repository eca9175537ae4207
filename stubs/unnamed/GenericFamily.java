// Stand-in: Compose ui's GenericFontFamily under a renamed name: a platform font family known by its name.
package unnamed;

public final class GenericFamily extends FamilyBase {
    public final String name;

    public GenericFamily(String name) {
        this.name = name;
    }
}
