// Stand-in: protobuf-lite's ExtensionRegistryLite as TypedNode names it; getOrNull is kotlin-reflect's getExtensionOrNull
// (AssetStore's): a message's extension, or null.
package unnamed;

public interface ExtensionLookup extends ExtensionRegistry {
    static Object getOrNull(ExtendableProto proto, Object key) {
        return proto.getExtension(key);
    }
}
