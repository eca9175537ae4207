// Stand-in: the trace levels OffLevelTracer names (OFF, the one it is for).
package unnamed;

public enum TraceLevel {
    OFF
}
