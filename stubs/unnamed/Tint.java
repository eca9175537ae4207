// Stand-in: the tint an ImmutableOptions carries (compared and hashed by identity; its users call no member).
package unnamed;

public interface Tint {
}
