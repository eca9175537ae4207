/*
 * Adds correlation headers to outgoing HTTP requests before passing them down the chain. An
 * X-Request-ID is added to any request lacking one, and an Idempotency-Key only to POST, PUT,
 * PATCH and DELETE requests lacking one. Each value comes from its supplier and goes through
 * validateCorrelationId before it is recorded on a builder taken from the request. Headers the
 * caller already set are kept and their suppliers are not called.
 */
package unnamed;

import java.util.Set;

import okhttp3.Response;

public final class CorrelationIdInterceptor implements RequestInterceptor {
    public static final Set NON_IDEMPOTENT_METHODS = Sets.setOf(new String[]{"POST", "PUT", "PATCH", "DELETE"});
    public final Action requestIdSupplier;
    public final Action idempotencyKeySupplier;

    public CorrelationIdInterceptor(Action requestIdSupplier, Action idempotencyKeySupplier) {
        this.requestIdSupplier = requestIdSupplier;
        this.idempotencyKeySupplier = idempotencyKeySupplier;
    }

    // Accepts 1 to 128 printable ASCII characters without spaces.
    public static void validateCorrelationId(String id) {
        // Example: "req-42" passes, while "", a 129-character string, or any string with a space
        // (32) or DEL (127) goes to Errors.illegalArgument.
        int length = id.length();
        if (1 <= length && length < 129) {
            for (int i = 0; i < id.length(); i++) {
                char c = id.charAt(i);
                if (33 > c || c >= 127) {
                    Errors.illegalArgument("Invalid correlation identifier");
                    return;
                }
            }
            return;
        }
        Errors.illegalArgument("Invalid correlation identifier");
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        OutgoingRequest request = chain.request;
        OutgoingRequest.Builder builder = request.buildRequestSnapshot();
        HeaderSet headers = (HeaderSet) request.slot0;
        // Only the incoming request's own headers are checked, so a caller-supplied ID wins over
        // the supplier.
        if (headers.get("X-Request-ID") == null) {
            String requestId = (String) requestIdSupplier.get();
            validateCorrelationId(requestId);
            builder.rememberKey("X-Request-ID", requestId);
        }

        String method = (String) request.secondary;
        // Matching is exact and case-sensitive, so a method string such as "post" is not in the
        // set and gets no Idempotency-Key.
        if (NON_IDEMPOTENT_METHODS.contains(method) && headers.get("Idempotency-Key") == null) {
            String idempotencyKey = (String) idempotencyKeySupplier.get();
            validateCorrelationId(idempotencyKey);
            builder.rememberKey("Idempotency-Key", idempotencyKey);
        }

        // A new request is built from the builder, and that one, not the original, goes down the
        // chain.
        return chain.proceed(new OutgoingRequest(builder));
    }
}
