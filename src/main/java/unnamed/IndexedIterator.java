/*
 * Walks an IndexedMap by slot position, from 0 up to entryCount - 1, and returns keys, EntryView
 * objects or values depending on mode; it can also remove the entry it last returned. Each call
 * compares the map's modCount with the count captured at construction and throws if they differ,
 * while remove raises its own expected count so that its own removal does not trip the check.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
   // 0 yields keys, 1 yields entry views, anything else yields values.
   public final int mode;

   public final IndexedMap map;
   /**
    * This is the same object as map; next and remove read modCount and entryCount through it.
    */
   public final IndexedMap array;
   public int expectedModCount;
   public int nextIndex;
   public int lastIndex;

   public IndexedIterator(IndexedMap map, int mode) {
      this.mode = mode;
      this.map = map;
      this.array = map;
      this.expectedModCount = map.modCount;
      // A nextIndex of -1 means the iterator is exhausted, so an empty map starts out finished.
      this.nextIndex = map.isEmpty() ? -1 : 0;
      this.lastIndex = -1;
   }

   @Override
   public final boolean hasNext() {
      return this.nextIndex >= 0;
   }

   @Override
   public final Object next() {
      IndexedMap array = this.array;
      if (array.modCount == this.expectedModCount) {
         if (this.hasNext()) {
            int index = this.nextIndex;
            this.lastIndex = index;
            Object rval;
            switch (this.mode) {
               case 0:
                  rval = this.map.keyArray()[index];
                  break;
               case 1:
                  rval = new EntryView(this.map, index);
                  break;
               default:
                  rval = this.map.valueArray()[index];
            }

            int following = this.nextIndex + 1;
            // After the last slot the cursor becomes -1. With entryCount 3, returning index 2
            // gives following = 3, so nextIndex is set to -1.
            if (following >= array.entryCount) {
               following = -1;
            }

            this.nextIndex = following;
            return rval;
         } else {
            ErrorUtils.throwNoSuchElement();
            return null;
         }
      } else {
         Check.throwConcurrentModification();
         return null;
      }
   }

   @Override
   public final void remove() {
      IndexedMap array = this.array;
      if (array.modCount == this.expectedModCount) {
         boolean canRemove = this.lastIndex >= 0;
         StateChecks.checkState("no calls to next() since the last call to remove()", canRemove);
         // Account for the modification made by this iterator's own removal.
         this.expectedModCount += 32;
         int removeIndex = this.lastIndex;
         array.remove(array.keyArray()[removeIndex]);
         // Stepping back by one makes the next call read the slot that was just removed from. At
         // the end, -1 becomes -2, which hasNext still reads as finished.
         this.nextIndex--;
         this.lastIndex = -1;
      } else {
         Check.throwConcurrentModification();
      }
   }
}
