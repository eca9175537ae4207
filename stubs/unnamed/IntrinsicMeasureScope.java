// Stand-in: Compose UI's Measurable (a child that a layout node measures under constraints) under the name
// IntrinsicMeasureScope: measureChild gives the measured child; F its parent data (what its modifiers give its parent:
// none unless it says).
package unnamed;

public interface IntrinsicMeasureScope {
    MeasuredChild measureChild(long constraints);

    default Object F() {
        return null;
    }
}
