package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleNames = "media3.common";

    // Appends a module name the first time it is registered.
    public static synchronized void registerModule(String name) {
        synchronized (ModuleRegistry.class) {
            if (registeredModules.add(name)) {
                // Registering "x" twice still yields "media3.common, x".
                moduleNames = moduleNames + ", " + name;
            }
        }
    }
}
