// Stand-in: the Compose runtime's SaveableStateHolder under its short name bf6: b composes content under a key
// (SaveableStateProvider); cf6 is the one rememberSaveableStateHolder makes.
package unnamed;

public interface bf6 {
    void b(Object key, m01 content, sj2 composer, int changed);
}
