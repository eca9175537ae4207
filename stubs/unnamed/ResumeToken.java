// Stand-in: the token a cancellable continuation's tryResume gives (kotlinx's internal Symbol); its users call no member.
package unnamed;

public interface ResumeToken {
}
