// Stand-in: kotlin-reflect's KotlinType as an overridability check walks a signature's types: its arguments
// (getParams) and its unwrapped form (getBody; a raw type is Unresolved).
package unnamed;

import java.util.List;

public interface ParameterNode {
    List getParams();

    Object getBody();
}
