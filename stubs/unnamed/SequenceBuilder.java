// Stand-in: the owner of the suspend method `collect` whose frame is SuspendIteratorState, under its renamed name.
package unnamed;

public interface SequenceBuilder {
    Object collect(Object value, Continuation2 continuation);
}
