// Stand-in: Compose UI's MeasureResult under its own name: what a measured layout gives (LayoutResult, the name
// DrawScope.layout makes it under, is one).
package unnamed;

public interface MeasureResult {
}
