// Stand-in: the Compose runtime's RememberManager under its short name lb, as change-list operations take it; no member is called.
package unnamed;

public abstract class lb extends Density2 {
}
