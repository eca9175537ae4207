package unnamed;

import android.content.Context;
import cn.brisarel.mobile.core.database.BrisarelDatabase;

/**
 * The offline assets' parts as the app graph holds them (AppBootstrap: the storage context, the database, the
 * encrypted-assets vault, the asset lambda and the offline asset state); no reader of the graph asks more of it yet.
 */
public final class OfflineAssetManager {
    public final Context context;
    public final BrisarelDatabase database;
    public final AssetVault vault;
    public final Object assetLambda;
    public final Object state;

    public OfflineAssetManager(Context context, BrisarelDatabase database, AssetVault vault, Object assetLambda, Object state) {
        this.context = context;
        this.database = database;
        this.vault = vault;
        this.assetLambda = assetLambda;
        this.state = state;
    }
}
