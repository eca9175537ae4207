// Stand-in: an entry of a node owner (ActionMapper named it xw4, a set of dependencies in SharedUtils): b releases it.
package unnamed;

public class ActionNodeEntry {
    public boolean released;

    public void b() {
        released = true;
    }
}
