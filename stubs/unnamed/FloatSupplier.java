// Stand-in: Compose's FloatProducer (a float read each time it is needed, as a draw or layout reads an animated value).
package unnamed;

public interface FloatSupplier {
    float getValue();
}
