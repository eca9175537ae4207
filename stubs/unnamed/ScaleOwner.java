// Stand-in: Compose graphics' RGB colour space (ColorSpace.Rgb) as ScaledValueFunction reads it, under a renamed name:
// its component range (lowerBound..upperBound) and its transfer functions (inputMapper the electro-optical, outputMapper
// the opto-electronic), with which the clamped transfer lambdas are made.
package unnamed;

public class ScaleOwner {
    /** A transfer function of one component. */
    public interface Mapper {
        double map(double value);
    }

    public final double lowerBound;
    public final double upperBound;
    public final Mapper inputMapper;
    public final Mapper outputMapper;

    public ScaleOwner(double lowerBound, double upperBound, Mapper inputMapper, Mapper outputMapper) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.inputMapper = inputMapper;
        this.outputMapper = outputMapper;
    }
}
