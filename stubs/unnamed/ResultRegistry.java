// Stand-in: AndroidX activity's ActivityResultRegistry under its renamed name, as the activity saves it: the request
// code of each registered key (in registration order), the keys launched and awaiting a result, the results pending;
// a key's launcher starts the activity for its request code, and the activity's result goes to the key's callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultRegistry {
    public final Map<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    private final Map<String, kotlin.jvm.functions.Function2<Object, Object, Object>> callbacks = new HashMap<>();

    /**
     * A launcher for [key]: launch starts the intent for the key's request code (an Intent as it is; MIME types, as
     * OpenDocument's contract takes them, open a document of those types; a permission name, as RequestPermission's
     * takes it, asks for that permission); [onResult] gets the result code and data.
     */
    public final dc4 register(Activity activity, String key, kotlin.jvm.functions.Function2<Object, Object, Object> onResult) {
        Integer code = keyToRequestCode.get(key);
        if (code == null) {
            code = 0x10000 + keyToRequestCode.size();
            keyToRequestCode.put(key, code);
        }
        callbacks.put(key, onResult);
        int requestCode = code;
        return new dc4() {
            @Override
            public void launch(Object input) {
                launchedKeys.add(key);
                if (input instanceof String) {
                    // RequestPermission's contract: the permission asked for; the result is RESULT_OK when granted.
                    activity.requestPermissions(new String[] {(String) input}, requestCode);
                    return;
                }
                Intent intent;
                if (input instanceof String[]) {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                            .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                } else {
                    intent = (Intent) input;
                }
                activity.startActivityForResult(intent, requestCode);
            }
        };
    }

    /** Hands a result to the callback of the key its request code belongs to; false when no key has that code. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : keyToRequestCode.entrySet()) {
            kotlin.jvm.functions.Function2<Object, Object, Object> callback = callbacks.get(entry.getKey());
            if (entry.getValue() == requestCode && callback != null) {
                launchedKeys.remove(entry.getKey());
                callback.invoke(resultCode, data);
                return true;
            }
        }
        return false;
    }
}
