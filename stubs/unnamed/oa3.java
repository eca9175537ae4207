// Stand-in: kotlin-reflect's JavaAnnotationOwner under its short name: its annotations, and the one of a class name (a).
package unnamed;

import java.util.Collection;

public interface oa3 {
    Collection getAnnotations();

    t46 a(ve2 name);
}
