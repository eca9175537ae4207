// Stand-in: kotlin-reflect's extension receiver parameter as TypeRelationChecker reads it: its type, if any.
package unnamed;

public interface ReceiverSource {
    Object get();
}
