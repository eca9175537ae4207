// Stand-in: the conversion resolver under a renamed name, that kotlin-reflect's resolver components (SessionConfig) hold; no member is called.
package unnamed;

public interface ConversionResolver {
}
