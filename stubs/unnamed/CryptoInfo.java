// Stand-in: Media3's CryptoInfo: the framework MediaCodec.CryptoInfo that a secure input buffer is queued with.
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
