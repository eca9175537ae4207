/*
 * Combines ReadableProperty and WritableProperty into one type with no members of its own.
 */
package unnamed;

public interface ReadableWritable extends ReadableProperty, WritableProperty {
}
