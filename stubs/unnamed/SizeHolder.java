// Stand-in: the size holder that SizeUpdater sets (width and height in pixels); the owner says what a change does.
package unnamed;

public abstract class SizeHolder {
    public int width;
    public int height;

    public abstract void notifyChanged();
}
