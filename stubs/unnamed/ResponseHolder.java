// Stand-in for Retrofit's Response under its renamed name, as its HttpException reads it: the raw OkHttp response's status line.
package unnamed;

public final class ResponseHolder {
    public final StatusLine response;

    public ResponseHolder(okhttp3.Response raw) {
        this.response = new StatusLine(raw.code(), raw.message());
    }

    public static final class StatusLine {
        public final int code;
        public final String message;

        StatusLine(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
