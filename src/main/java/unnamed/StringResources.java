package unnamed;

/**
 * Lookup of strings by integer resource id.
 */
public interface StringResources {
  String getString(int resId);
  String getStringOrNull(int resId);
  boolean hasString(int resId);
}
