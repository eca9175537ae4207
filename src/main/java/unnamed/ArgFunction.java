package unnamed;

/**
 * A statement block that DatabaseRunner runs on a connection.
 */
public interface ArgFunction {
    Object execute(Object arg);
}
