// Stand-in: Compose UI's SemanticsPropertyKey under the name StoreKey: the property's name, as a SchemaBuilder keeps it.
package unnamed;

public final class StoreKey {
    public final String name;

    public StoreKey(String name) {
        this.name = name;
    }
}
