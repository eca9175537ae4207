// Stand-in: Kotlin's FunctionDescriptor under its renamed name, with the member its checks call.
package unnamed;

import java.util.List;

public interface FunctionDescriptor {
    List getValueParameters();
}
