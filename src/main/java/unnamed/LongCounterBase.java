/*
 * SizedBase subclass that adds a mutable long counter, which starts at zero.
 */
package unnamed;

public class LongCounterBase extends SizedBase {

    public long counter;

    public LongCounterBase(int initialSize) {
        super(initialSize);
    }
}
