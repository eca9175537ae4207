// Stand-in: AndroidX lifecycle's ViewModelStore under its renamed name: the view models of one owner by key, kept
// until the owner is finished for good.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelStore {
    private final Map<String, Object> map = new HashMap<>();

    public Object get(String key) {
        return this.map.get(key);
    }

    public void put(String key, Object viewModel) {
        this.map.put(key, viewModel);
    }

    public void clear() {
        this.map.clear();
    }
}
