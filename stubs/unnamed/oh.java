// Stand-in: Compose graphics' Path under a renamed name, as BorderCache holds one; no member is called on it.
package unnamed;

public final class oh {
}
