// Stand-in: the checked exception a stream listener may throw on a malformed sample, under a renamed name.
package unnamed;

public class StreamException extends Exception {
}
