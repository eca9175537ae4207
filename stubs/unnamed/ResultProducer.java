// Stand-in: the owner of the suspend method `produce` whose frame is ResultContinuation2, under its renamed name.
package unnamed;

public interface ResultProducer {
    Object produce(Object value, Continuation2 continuation);
}
