// Stand-in: Compose graphics' Canvas under a renamed name, as BorderCache holds one; no member is called on it.
package unnamed;

public final class uc {
}
