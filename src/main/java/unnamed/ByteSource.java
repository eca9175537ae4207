package unnamed;

import android.content.Context;

/**
 * The offline assets' bytes as AppBootstrap makes them for the OCR importer's holder: the storage context, the asset
 * lambda, and store, the whole-asset store over the encrypted-assets vault (kept as the session manager keeps its
 * own), which the legal workbench's cleanup removes an asset from (removeEntry).
 */
public final class ByteSource {
    public final Context context;
    public final EncryptedAssetStore store;
    public final Object assetLambda;

    public ByteSource(Context context, AssetVault vault, Object assetLambda) {
        this.context = context;
        this.store = new EncryptedAssetStore(24, vault);
        this.assetLambda = assetLambda;
    }
}
