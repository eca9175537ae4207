// Stand-in: kotlin's Ref.IntRef under its renamed name: an int a lambda reads and writes.
package unnamed;

public final class IndexHolder {
    public int value;
}
