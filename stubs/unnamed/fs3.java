// Stand-in: a lazy list's nearest-items range state under its renamed name: Y the first visible index the
// range was last worked out for, X the range (a state the list's prefetch reads).
package unnamed;

public class fs3 {
    public int Y = -1;
    public final ModifierHolder X = new ModifierHolder(null);
}
