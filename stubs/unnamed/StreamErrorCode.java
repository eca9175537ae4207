// Stand-in: OkHttp's HTTP/2 error codes under the name StreamErrorCode, handing on to OkHttp's own.
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class StreamErrorCode {
    public static final ErrorCode CANCEL = ErrorCode.CANCEL;

    private StreamErrorCode() {
    }
}
