// Stand-in: the Compose runtime's SlotWriter under its short name hr6; the stand-in composer keeps its slots in its own groups.
package unnamed;

public abstract class hr6 extends SlotEditor {
}
