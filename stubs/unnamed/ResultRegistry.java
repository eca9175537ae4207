// Stand-in: AndroidX activity's ActivityResultRegistry under its renamed name, as the activity saves it: the request
// code of each registered key (in registration order), the keys launched and awaiting a result, the results pending.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Map<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
