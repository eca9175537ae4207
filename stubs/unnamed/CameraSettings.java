// Stand-in: CameraX's camera config as DelegatingSession reads it: options by key, each with the caller's default
// where it is unset; no device, so load() has nothing to read.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CameraSettings {
    public static final SettingKey flagKeyA = new SettingKey("flagA");
    public static final SettingKey flagKeyB = new SettingKey("flagB");

    private final Map<SettingKey, Object> values = new HashMap<>();
    /** The camera backend's and the interop's configs (the camera pipe is made with them; none set here). */
    public Object backendConfig;
    public Object interopConfig;

    public void load() {
    }

    /** The options as set now (ForwardingSession takes one and keeps none). */
    public Map<SettingKey, Object> snapshot() {
        return new HashMap<>(values);
    }

    public Object get(SettingKey key, Object defaultValue) {
        return values.containsKey(key) ? values.get(key) : defaultValue;
    }
}
