// Stand-in: a Compose ring buffer of the last samples (as a velocity tracker keeps them), of the given capacity.
package unnamed;

public final class HistoryBuffer {
    public final Object[] samples;

    public HistoryBuffer(int capacity) {
        this.samples = new Object[capacity];
    }
}
