package unnamed;

/** A flow as FlowAdapter collects and is collected: collect hands each value to the collector (ea2, FlowCollector). */
public interface SourceFlow {
    Object collect(ea2 collector, i71 continuation);
}
