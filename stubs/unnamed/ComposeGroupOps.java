// Stand-in: the Compose runtime's removal of the pending invalidations inside a group (its slot range), here the group locations the composer's invalidation list holds.
package unnamed;
import java.util.List;
public final class ComposeGroupOps {
    private ComposeGroupOps() {
    }

    public static void removeInvalidations(int start, int end, List<Object> invalidations) {
        invalidations.removeIf(location -> location instanceof Integer && (Integer) location >= start && (Integer) location < end);
    }
}
