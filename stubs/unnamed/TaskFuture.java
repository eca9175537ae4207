// Stand-in: the future a ResultMapper gives (ResultMapper.apply); its users call no member.
package unnamed;

public interface TaskFuture {
}
