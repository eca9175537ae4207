package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the suspended state of readStreamBytes, including buffer, stream and offset, across
 * resumptions.
 */
public final class AssetReadContinuation extends Continuation2 {

    public kotlin.jvm.functions.Function0 check;
    public BoundedByteStream output;
    public byte[] chunk;
    public Closeable closeable;
    public InputStream input;
    public int flag;
    public Object result;

    public int label;

    public final ImageShareHelper source;

    public AssetReadContinuation(ImageShareHelper source, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.source = source;
    }

    // Stores the result, marks the call as resumed and re-enters the suspended method.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return ImageShareHelper.readStreamBytes(this.source, null, null, this);
    }
}
