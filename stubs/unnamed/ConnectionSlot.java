// Stand-in: a slot holding the connection in use (cleared with set(null) when it ends).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionSlot extends AtomicReference<Object> {
}
