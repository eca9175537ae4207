/*
 * A TextSpanBase that only carries the Origin it was built with.
 */
package unnamed;

public final class WrappedSource extends TextSpanBase {
    public final Origin source;

    public WrappedSource(Origin source) {
        this.source = source;
    }
}
