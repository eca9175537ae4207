// Stand-in for the base of the annotations a text carries over a range (a key string, or a source it came from).
package unnamed;

public abstract class TextSpanBase {
}
