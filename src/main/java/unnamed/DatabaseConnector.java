package unnamed;

import java.io.Closeable;

/**
 * Closeable, so it can be used in try-with-resources.
 */
public interface DatabaseConnector extends Closeable {
    DatabaseSession getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
