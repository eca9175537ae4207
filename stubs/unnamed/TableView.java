// Stand-in: the Compose runtime's MultiValueMap (a key's value, or a ValueList of several) under the name TableView,
// over the HashTable it is built from.
package unnamed;

public final class TableView {
    public final HashTable map;

    public TableView(HashTable map) {
        this.map = map;
    }
}
