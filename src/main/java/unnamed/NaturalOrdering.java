/*
 * Compares Comparable values in natural or reversed order: kind 0 means natural and any other kind
 * means reversed. The shared instances NATURAL and REVERSE point to each other through reverse, so
 * reversing twice returns the starting instance.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering NATURAL = new NaturalOrdering(0);
    public static final NaturalOrdering REVERSE = new NaturalOrdering(1);
    public final int kind;

    public NaturalOrdering(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Ordering reverse() {
        switch (this.kind) {
            case 0:
                return REVERSE;
            default:
                return NATURAL;
        }
    }

    @Override
    public final int compare(Object left, Object right) {
        // Natural order throws NullPointerException when either argument is null.
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable)left;
                Comparable comparable2 = (Comparable)right;
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable)left;
                Comparable comparable4 = (Comparable)right;
                comparable3.getClass();
                // Reversed order null-checks only left, and identical references give 0 without
                // calling compareTo. Otherwise the arguments are swapped: compare(1, 2) evaluates
                // 2.compareTo(1), which is positive, so 2 sorts first.
                if (comparable3 == comparable4) {
                    return 0;
                }
                return comparable4.compareTo(comparable3);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
