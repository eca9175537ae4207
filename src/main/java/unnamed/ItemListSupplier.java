/*
 * Zero-argument lambda that returns the ArrayList it was built with. get hands back that same list
 * instance, not a copy.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class ItemListSupplier extends Lambda<Object> implements Action {
   public final int count;
   public final ArrayList items;

   public ItemListSupplier(int count, ArrayList items) {
      super(0);
      this.count = count;
      this.items = items;
   }

   @Override
   public final Object get() {
      int count = this.count;
      return this.items;
   }
}
