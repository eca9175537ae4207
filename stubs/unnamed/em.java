// Stand-in: Compose UI text's range helpers for AnnotatedString under their short name em: a gives the text's ranges
// that overlap start..end (those the filter accepts, when one is given), cut to it and counted from start; null when
// there are none.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class em {
    private em() {
    }

    public static List a(dm text, int start, int end, Function1 filter) {
        if (text.X == null) {
            return null;
        }
        ArrayList out = new ArrayList();
        for (Object entry : text.X) {
            cm range = (cm) entry;
            boolean overlaps = range.b < end && start < range.c || range.b == range.c && range.b >= start && range.b <= end;
            if (overlaps && (filter == null || Boolean.TRUE.equals(filter.invoke(range.a)))) {
                out.add(new cm(range.a, Math.max(range.b, start) - start, Math.min(range.c, end) - start, range.d));
            }
        }
        return out.isEmpty() ? null : out;
    }
}
