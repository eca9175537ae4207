// Stand-in: AndroidX savedstate's SavedStateProvider under its renamed name: `a()` gives the state to save.
package unnamed;

import android.os.Bundle;

public interface pf6 {
    Bundle a();
}
