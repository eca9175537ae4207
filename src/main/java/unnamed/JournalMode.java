/*
 * Choices of database journal mode: automatic, truncate or write-ahead logging.
 */
package unnamed;

public enum JournalMode {
    AUTOMATIC,
    TRUNCATE,
    WRITE_AHEAD_LOGGING;

    JournalMode() {
    }
}
