// Stand-in: the value a ValueWrapper compares and hashes; its users call no member.
package unnamed;

public interface Value {
}
