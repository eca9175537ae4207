package unnamed;

/**
 * Both getRange and getLength are computed from the caller's layout constraints.
 */
public interface DataSourceFactory {
    SourceStats getStats();

    RectF2 getRange(LayoutConstraints constraints);

    long getLength(LayoutConstraints constraints);

    /** The text context menu's data, which ComposeLambdaAdapter binds (ActionDispatcher3 kind 3). */
    Object data();
}
