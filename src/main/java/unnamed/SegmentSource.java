/*
 * Interface adding getters for an anchor, items, entries, settings and a readiness flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface SegmentSource extends SegmentSourceBase {
     Anchor getAnchor();

     Collection getItems();

     boolean isReady();

     List getEntries();

     Settings2 getSettings();
}
