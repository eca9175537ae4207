// Stand-in: Media3's codec buffer enqueuer as DelegateAdapter implements it over a MediaCodec (queue input, secure input,
// parameters).
package unnamed;

import android.os.Bundle;

public interface Codec {
    void queueInput(int index, int size, int flags, long presentationTimeUs);

    void queueSecureInput(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void setParameters(Bundle bundle);
}
