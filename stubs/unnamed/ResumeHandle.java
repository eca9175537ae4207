// Stand-in: kotlin.coroutines.Continuation under another renamed name, as a flow collector's emit (ea2.h) takes it in
// ActionRequestHandler; an i71.
package unnamed;

public interface ResumeHandle extends i71 {
}
