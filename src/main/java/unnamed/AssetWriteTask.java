package unnamed;

import java.io.DataOutputStream;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The frame writer an imported audio file hands to AudioAssetStore.writeAtomically
 * (DispatchingFunction2 kind 0): opens the picked file through its opener and copies it into the
 * asset's frames, which must come to the size the metadata declares.
 */
public final class AssetWriteTask implements Function2 {
    public final Function0 opener;
    public final AudioAssetStore store;
    public final String ownerId;
    public final String assetId;
    public final AudioMetadata metadata;
    public final int kind;

    public AssetWriteTask(Function0 opener, AudioAssetStore store, String ownerId, String assetId, AudioMetadata metadata, int kind) {
        this.opener = opener;
        this.store = store;
        this.ownerId = ownerId;
        this.assetId = assetId;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object output, Object nonce) {
        try (InputStream input = (InputStream) opener.invoke()) {
            store.write(input, (DataOutputStream) output, ownerId, assetId, (byte[]) nonce, metadata.sizeBytes);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
        return Unit.INSTANCE;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
