/*
 * An e92 operation (instance d is built with 0, 2, 1) whose c() walks the list in container slot
 * 1. It calls target.c and then target.l for each item at consecutive positions, starting from the
 * int in slot 0. For example, start 3 with two items uses positions 3 and 4.
 */
package unnamed;

import java.util.List;

public final class oc5
extends e92 {

    public static final oc5 d = new oc5(0, 2, 1);

    @Override
    public final void c(xu0 container, nr target, hr6 writer, lb manager, ud5 source) {
        int start = ((u73)container.e(0)).a;
        List list = (List)container.e(1);
        int size = list.size();
        int index = 0;
        while (index < size) {
            Object object = list.get(index);
            int position = start + index;
            target.c(position, object);
            target.l(position, object);
            ++index;
        }
    }

    public oc5(int first, int second, int third) {
        super(first, second, third);
    }
}
