// Stand-in: Compose UI's Measurable (a child that a layout node measures under constraints) under the name
// IntrinsicMeasureScope: measureChild gives the measured child.
package unnamed;

public interface IntrinsicMeasureScope {
    MeasuredChild measureChild(long constraints);
}
