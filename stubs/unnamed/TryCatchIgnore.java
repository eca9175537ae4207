// Stand-in: kotlin-reflect's DeserializationContext under a renamed name, as a package's member scope builds it: the
// components (SessionConfig), the name table, the owner, the type table, the version requirements, the metadata version,
// the container source, the parent type deserializer and the type parameters.
package unnamed;

import java.util.List;

public final class TryCatchIgnore {
    public final SessionConfig config;
    public final StringResources names;
    public final Object owner;
    public final KotlinTypeArrthm typeTable;
    public final ClassIndex versionRequirements;
    public final Environment metadataVersion;
    public final ResourceTable containerSource;
    public final Object parentTypeDeserializer;
    public final List typeParameters;

    public TryCatchIgnore(SessionConfig config, StringResources names, Object owner, KotlinTypeArrthm typeTable, ClassIndex versionRequirements,
            Environment metadataVersion, ResourceTable containerSource, Object parentTypeDeserializer, List typeParameters) {
        this.config = config;
        this.names = names;
        this.owner = owner;
        this.typeTable = typeTable;
        this.versionRequirements = versionRequirements;
        this.metadataVersion = metadataVersion;
        this.containerSource = containerSource;
        this.parentTypeDeserializer = parentTypeDeserializer;
        this.typeParameters = typeParameters;
    }
}
