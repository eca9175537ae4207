// Stand-in: the owner of a suspend method whose frame (ResumeContinuation) re-enters it by `resume`.
package unnamed;

public interface ResumeOwner {
    Object resume(boolean flag, Object value, Continuation2 continuation);
}
