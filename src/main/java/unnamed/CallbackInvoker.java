/*
 * Captures all the arguments of ReviewScreenKt.reviewScreen so that u can make that call later
 * with the composer passed as p1. Both branches of the switch make the identical call, with flags
 * | 1 normalized by CursorColumns.normalize.
 */
package unnamed;

public final class CallbackInvoker implements zh2 {
    public final int kind;
    public final ReviewState owner;
    public final lh2 first;
    public final zh2 second;
    public final lh2 third;
    public final lh2 fourth;
    public final lh2 fifth;
    public final Action sixth;
    public final Action seventh;
    public final Action eighth;
    public final boolean sticky;
    public final ReviewPageInfo options;
    /**
     * Bit 0 is forced on before normalization in u, whatever value the caller stored.
     */
    public final int flags;

    public CallbackInvoker(ReviewState owner, lh2 first, zh2 second, lh2 third, lh2 fourth, lh2 fifth, Action sixth, Action seventh, Action eighth, boolean sticky, ReviewPageInfo options, int flags,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.sticky = sticky;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object u(Object p1, Object p2) {
        sj2 composer = (sj2) p1;
        ((Integer) p2).getClass();
        // p2 must be a non-null Integer. It is checked only by getClass, and its value is never
        // used.
        switch (kind) {
            case 0: {
                int k = CursorColumns.normalize(flags | 1);
                ReviewScreenKt.reviewScreen(owner, first, second, third, fourth, fifth, sixth, seventh, eighth, sticky, options, composer, k);
                return am7.a;
            }
            default: {
                int l = CursorColumns.normalize(flags | 1);
                ReviewScreenKt.reviewScreen(owner, first, second, third, fourth, fifth, sixth, seventh, eighth, sticky, options, composer, l);
                return am7.a;
            }
        }
    }
}
