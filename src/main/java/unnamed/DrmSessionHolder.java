/*
 * Extends NodeContainer with one public, mutable session element field.
 */
package unnamed;

public final class DrmSessionHolder extends NodeContainer {

	public Element session;
}
