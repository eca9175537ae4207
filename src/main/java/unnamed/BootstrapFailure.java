/*
 * Declares a final SpliceCommand subtype that adds no members of its own.
 */
package unnamed;

public final class BootstrapFailure extends SpliceCommand {}
