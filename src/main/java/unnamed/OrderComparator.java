package unnamed;

import java.time.LocalDate;
import java.util.Comparator;

/**
 * The history list's day order: the newest day first.
 */
public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((LocalDate) b).compareTo((LocalDate) a);
    }
}
