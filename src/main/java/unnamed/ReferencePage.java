/*
 * Immutable page of items plus an optional cursor. Equality and hashing use both fields, with the
 * cursor compared null-safely.
 */
package unnamed;

import java.util.List;

public final class ReferencePage {
   public final List items;
   public final String nextCursor;

   public ReferencePage(List items, String nextCursor) {
      this.items = items;
      this.nextCursor = nextCursor;
   }

   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof ReferencePage) {
            ReferencePage page = (ReferencePage)other;
            if (!this.items.equals(page.items) || !Equality.equalsNullSafe(this.nextCursor, page.nextCursor)) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   public final int hashCode() {
      int itemsHash = this.items.hashCode();
      String cursor = this.nextCursor;
      int cursorHash;
      if (cursor == null) {
         cursorHash = 0;
      } else {
         cursorHash = cursor.hashCode();
      }

      // A null cursor contributes 0. Example: items hash 1 and a null cursor give 31.
      return itemsHash * 31 + cursorHash;
   }

   public final String toString() {
      return "LegalReferencePage(items=" + this.items + ", nextCursor=" + this.nextCursor + ")";
   }
}
