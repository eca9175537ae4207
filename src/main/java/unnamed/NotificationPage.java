/*
 * Holds one page of notification items plus an optional continuation cursor. The constructor
 * rejects the page unless it has at most 50 items, no repeated id and a cursor that passes the
 * length check. equals, hashCode and toString all work over both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class NotificationPage {
    public final ArrayList items;
    public final String nextCursor;

    // A page holds at most 50 items with distinct ids.
    public NotificationPage(String str, ArrayList items) {
        this.items = items;
        this.nextCursor = str;
        if (items.size() <= 50) {
            HashSet hashSet = new HashSet<>();
            ArrayList arrayList = new ArrayList<>();
            for (Object obj : items) {
                // HashSet.add returns false for an id already seen, so arrayList keeps only first
                // occurrences. For example, ids a, b, a give 2 entries against 3 items.
                if (hashSet.add(((NotificationItem) obj).id)) {
                    arrayList.add(obj);
                }
            }
            // Sizes differ only when some id repeated. A null cursor then skips the length check,
            // while a non-null one goes through checkLength with limit 512.
            if (arrayList.size() == this.items.size()) {
                String str2 = this.nextCursor;
                if (str2 != null) {
                    NodeUtils.checkLength(512, str2, "notification cursor");
                }
                return;
            }
        }
        // Reached when there are more than 50 items or a repeated id.
        Check.fail("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotificationPage) {
            NotificationPage notificationPage = (NotificationPage) obj;
            return this.items.equals(notificationPage.items) && Equality.equalsNullSafe(this.nextCursor, notificationPage.nextCursor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the list hash times 31 with the cursor hash, using 0 for a null cursor, so
        // pages that are equal under equals hash alike.
        int iHashCode = this.items.hashCode() * 31;
        String str = this.nextCursor;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "NotificationPage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
    }
}
