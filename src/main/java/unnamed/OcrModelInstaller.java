package unnamed;

import android.content.Context;

/**
 * The OCR models' installer as AppBootstrap hands it to the page engine (OcrPageStore): the storage context, the
 * encrypted-assets vault, AudioStore kind 0 (the document edge detector's holder), the asset lambda and the application context
 * lambda. The engine's stand-in loads no model, so nothing asks more of it yet.
 */
public final class OcrModelInstaller {
    public final Context context;
    public final AssetVault vault;
    public final Object state;
    public final Object assetLambda;
    public final Object contextLambda;

    public OcrModelInstaller(Context context, AssetVault vault, Object state, Object assetLambda, Object contextLambda) {
        this.context = context;
        this.vault = vault;
        this.state = state;
        this.assetLambda = assetLambda;
        this.contextLambda = contextLambda;
    }
}
