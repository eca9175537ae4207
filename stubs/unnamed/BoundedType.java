// Stand-in: kotlin-reflect's type constructor of a type parameter under the name BoundedType: its upper bounds.
package unnamed;

import java.util.Collection;

public interface BoundedType {
    Collection getUpperBounds();
}
