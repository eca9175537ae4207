package unnamed;

/** A list's items as SwitchLambda2's kind 13 hands them to ProfileHelpers.renderItems; nothing reads its members. */
public final class ItemsState {
}
