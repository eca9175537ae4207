// Stand-in: protobuf-lite's ExtensionRegistryLite as the message parsers take it; h62 is the one kept.
package unnamed;

public interface ExtensionRegistry {
}
