// Stand-in: kotlin-reflect's JavaAnnotation under a renamed name: its arguments.
package unnamed;

import java.util.Collection;

public interface TypeArg {
    Collection arguments();
}
