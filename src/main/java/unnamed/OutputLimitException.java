package unnamed;

import java.io.IOException;

/**
 * A write that would pass a LimitedOutputStream's byte limit.
 */
public final class OutputLimitException extends IOException {
    public OutputLimitException() {
        super("Output limit exceeded");
    }
}
