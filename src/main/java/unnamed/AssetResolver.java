package unnamed;

import android.content.Context;

/**
 * The offline assets' resolver as AppBootstrap makes it for the OCR importer's holder: the storage context, the
 * encrypted-assets vault and AudioStore kind 0 (whose delegate is the document edge detector). No reader of the holder asks
 * more of it yet.
 */
public final class AssetResolver {
    public final Context context;
    public final AssetVault vault;
    public final Object state;

    public AssetResolver(Context context, AssetVault vault, Object state) {
        this.context = context;
        this.vault = vault;
        this.state = state;
    }
}
