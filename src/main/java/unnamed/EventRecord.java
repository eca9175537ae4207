package unnamed;

/** One event handed on to an EventSink (MultiFunction kind 26 passes it and reports it handled). */
public interface EventRecord {
}
