// Stand-in: the Compose runtime's SlotWriter under a long name (hr6 is one): submit gives the current group an operation's
// value (PassThroughLayoutNode's); the stand-in composer keeps no slots here, so it is kept nowhere.
package unnamed;

public abstract class SlotEditor {
    public void submit(Object value) {
    }
}
