// Stand-in: the wrapper type ValueWrapper implements; its users call no member.
package unnamed;

public interface Wrapper2 {
}
