// Stand-in: the renamed registry LibraryInitializer hands its registration task to when the class loads; it keeps
// each task it is given.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LibraryRegistry {
    public static final List<RegistrationTask> tasks = new CopyOnWriteArrayList<>();

    public static void register(RegistrationTask task) {
        tasks.add(task);
    }
}
