// Stand-in: the Compose runtime's SlotWriter under a long name (hr6 is one); no member is called.
package unnamed;

public abstract class SlotEditor {
}
