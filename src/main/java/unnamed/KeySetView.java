/*
 * Read-only set view over the keys of a MapBacking. size and contains are answered by the map.
 * Iteration walks the map from the stored root through OrderedSetIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class KeySetView extends AbstractSet implements ReadOnlySet, Collection, KMappedMarker {
   public final MapBacking map;
   public final Object sentinel;
   public final Object root;
   public static final KeySetView EMPTY;

   static {
      // The shared empty view uses ChainMarker.END as both root and sentinel over
      // MapBacking.EMPTY, so it has size 0.
      EMPTY = new KeySetView(ChainMarker.END, ChainMarker.END, MapBacking.EMPTY);
   }

   public KeySetView(Object root, Object sentinel, MapBacking map) {
      this.root = root;
      this.sentinel = sentinel;
      this.map = map;
   }

   @Override
   public final int getSize() {
      return this.map.size;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      // Each call creates a new iterator that starts at root, so iterations do not share position.
      return new OrderedSetIterator(this.root, this.map);
   }
}
