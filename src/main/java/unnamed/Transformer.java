/*
 * Maps a text resource and a vector of float values to a new text resource.
 */
package unnamed;

public interface Transformer {
    TextResource transform(TextResource input, VectorF values);
}
