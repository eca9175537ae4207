package unnamed;

import java.util.UUID;

/**
 * Supplies a fresh identifier on each call. Kind 17: an X-Request-ID; kind 18: an
 * Idempotency-Key. Both are random UUIDs, which pass CorrelationIdInterceptor's check.
 */
public final class KeySupplier extends Action {
    public final int kind;

    public KeySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID().toString();
    }
}
