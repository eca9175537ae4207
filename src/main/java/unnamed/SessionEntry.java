package unnamed;

import java.util.UUID;

/** One entry of a session, by its id. */
public final class SessionEntry {
    public final UUID id;

    public SessionEntry(UUID id) {
        this.id = id;
    }
}
