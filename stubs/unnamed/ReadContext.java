// Stand-in: Moshi's JsonAdapter.Factory under the name ReadContext (the factory an adapter method binds past).
package unnamed;

import com.squareup.moshi.JsonAdapter;

public interface ReadContext extends JsonAdapter.Factory {
}
