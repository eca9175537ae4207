// Stand-in: Compose's MeasureResult under its renamed name (what a layout's measure gives); the files in the build pass
// it on and call no member of it.
package unnamed;

public interface FlowSink {
}
