package unnamed;

/** The options ConditionalSetter's kind 2 hands to the panel state it builds; no file reads a member of them. */
public final class PanelOptions {
}
