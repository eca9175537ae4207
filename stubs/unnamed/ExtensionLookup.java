// Stand-in: protobuf-lite's ExtensionRegistryLite as TypedNode names it.
package unnamed;

public interface ExtensionLookup extends ExtensionRegistry {
}
