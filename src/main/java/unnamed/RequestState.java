package unnamed;

/**
 * A legal task request's state on the server ("reserved", "running", "consumed", "refunded").
 */
public enum RequestState {
    RESERVED,
    RUNNING,
    CONSUMED,
    REFUNDED
}
