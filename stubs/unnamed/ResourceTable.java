// Stand-in: kotlin-reflect's DeserializedContainerSource (where a package's metadata came from) under a renamed name.
package unnamed;

public interface ResourceTable {
}
