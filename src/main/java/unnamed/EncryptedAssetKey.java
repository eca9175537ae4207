/*
 * Value key made of an owner id hash, a scope id, an asset id and a storage kind. equals and
 * hashCode work field by field. toString prints assetId only in its KeyCodec.encode form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedAssetKey {

    public final String ownerIdHash;
    public final String scopeId;
    public final String assetId;
    public final StorageKind kind;

    public EncryptedAssetKey(String ownerIdHash, String scopeId, String assetId, StorageKind kind) {
        super();
        // All four parts are required. getClass throws NullPointerException on any null argument
        // before any field is assigned.
        ownerIdHash.getClass();
        scopeId.getClass();
        assetId.getClass();
        kind.getClass();
        this.ownerIdHash = ownerIdHash;
        this.scopeId = scopeId;
        this.assetId = assetId;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EncryptedAssetKey)) {
            return false;
        } else {
            EncryptedAssetKey key = (EncryptedAssetKey) other;
            if (!Intrinsics.areEqual(this.ownerIdHash, key.ownerIdHash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.scopeId, key.scopeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetId, key.assetId)) {
                return false;
            } else {
                // kind is compared by reference.
                return this.kind == key.kind;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash follows the order of equals: ownerIdHash times 31, then scopeId and assetId
        // through Builders2.combine, with kind's hash added last.
        int result = this.ownerIdHash.hashCode() * 31;
        result = Builders2.combine(result, this.scopeId, 31);
        result = Builders2.combine(result, this.assetId, 31);
        return result + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        String ownerIdHash = this.ownerIdHash;
        String scopeId = this.scopeId;
        // The raw assetId never appears in the string; only its encoded form does.
        String encodedAssetId = KeyCodec.encode(this.assetId);
        StorageKind kind = this.kind;
        return "EncryptedAssetKey(ownerIdHash="
                + ownerIdHash
                + ", scopeId="
                + scopeId
                + ", assetId="
                + encodedAssetId
                + ", kind="
                + kind
                + ")";
    }
}
