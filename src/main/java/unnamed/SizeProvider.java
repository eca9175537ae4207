/*
 * Reports a width and height and produces FlowSinks from SizeLimits.
 */
package unnamed;

public interface SizeProvider {
    float getWidth();

    float getHeight();

    FlowSink createLayout(SizeLimits constraints);

    FlowSink measure(SizeLimits constraints);
}
