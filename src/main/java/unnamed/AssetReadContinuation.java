package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the suspended state of readStreamBytes, including buffer, stream and offset, across
 * resumptions.
 */
public final class AssetReadContinuation extends Continuation2 {

    public Action jobHandle;
    public BlobReader reader;
    public byte[] buffer;
    public Closeable closeable;
    public InputStream stream;
    public int offset;
    public Object pendingValue;

    public int resumeLabel;

    public final ImageShareHelper source;

    public AssetReadContinuation(ImageShareHelper source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    // Stores the result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object resumeWith(Object result) throws IOException {
        this.pendingValue = result;
        // Only the top bit is set; the lower bits of resumeLabel are kept.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ImageShareHelper.readStreamBytes(this.source, null, null, this);
    }
}
