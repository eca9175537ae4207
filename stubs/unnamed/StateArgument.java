// Stand-in: a marker type a suspend frame (SuspendingMethodContinuation) keeps a local of; its users call no member.
package unnamed;

public interface StateArgument {
}
