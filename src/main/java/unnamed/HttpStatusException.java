/*
 * RuntimeException with several constructors. One formats a response as "HTTP <code> <message>",
 * for example "HTTP 404 Not Found". One maps a code to a fixed text. The rest pass a message or
 * cause straight through.
 */
package unnamed;

public final class HttpStatusException extends RuntimeException {

    public HttpStatusException(ResponseHolder holder) {
        super("HTTP " + holder.response.code + " " + holder.response.message);
    }

    public HttpStatusException(int code) {
        // Only code 11 gets a message. Any other code leaves the message null.
        super(code != 11 ? null : "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public HttpStatusException() {
        super();
    }

    public HttpStatusException(String message) {
        super(message);
    }

    public HttpStatusException(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpStatusException(Throwable cause) {
        super(cause);
    }
}
