package unnamed;

import android.net.Uri;

import cn.brisarel.mobile.BrisarelApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Where the playback service's player reads Lao speech: an item's URI (example-audio://OWNER/ASSET_ID,
 * as the service queues the snapshot's assets) opens the stored asset of the encrypted audio asset
 * store, decrypted, but only while the current playback snapshot lists that asset of that owner.
 */
public final class PlaybackAssetSource implements UpstreamFactory {
    public final BrisarelApplication application;

    public PlaybackAssetSource(BrisarelApplication application) {
        this.application = application;
    }

    @Override
    public final InputStream open(Uri uri) throws IOException {
        String owner = Uri.decode(uri.getEncodedAuthority());
        String assetId = uri.getLastPathSegment();
        PlatformPlaybackSnapshot snapshot = (PlatformPlaybackSnapshot) this.application.getPlaybackStore().state.getValue();
        List assets = snapshot != null ? snapshot.laoAssets : null;
        boolean active = false;
        if (assets != null && owner != null && assetId != null) {
            for (Object item : assets) {
                PlaybackAsset asset = (PlaybackAsset) item;
                if (asset.owner.equals(owner) && asset.assetId.equals(assetId)) {
                    active = true;
                    break;
                }
            }
        }
        if (!active) {
            throw new IOException("No active encrypted playback owner");
        }
        AudioAssetStore store = (AudioAssetStore) this.application.getAppState().audioStore.delegate;
        return store.openAsset(owner, assetId);
    }
}
