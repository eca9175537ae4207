/*
 * Exposes the shared DefaultValues singleton as a constant to every implementing type.
 */
package unnamed;

public interface DefaultsHolder extends BaseHolder {
	DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
