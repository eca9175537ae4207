// Stand-in: the Compose runtime's SaveableStateHolder (rememberSaveableStateHolder's implementation) under its short
// name cf6: the saved states of its keys, in the map it is given; nothing saves or restores here. b composes content in
// a group of its key, so each key keeps its own remembered values.
package unnamed;

import java.util.Map;

public final class cf6 implements bf6 {
    public final Map<Object, Object> savedStates;

    public cf6(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    @Override
    public void b(Object key, m01 content, sj2 composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        content.u(composer, changed >> 3 & 0xe);
        composer.endGroup(false);
    }
}
