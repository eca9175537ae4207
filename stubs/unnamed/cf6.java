// Stand-in: the Compose runtime's SaveableStateHolder (rememberSaveableStateHolder's implementation) under its short
// name cf6: the saved states of its keys, in the map it is given; nothing saves or restores here.
package unnamed;

import java.util.Map;

public final class cf6 {
    public final Map<Object, Object> savedStates;

    public cf6(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }
}
