// Stand-in: Compose UI's Measurable under the name MeasureSource: measure gives the child measured under constraints.
package unnamed;

public interface MeasureSource {
    Cell measure(long constraints);
}
