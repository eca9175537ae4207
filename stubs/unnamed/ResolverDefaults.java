// Stand-in: kotlin-reflect's default conversion resolver under a renamed holder, which SessionConfig takes in place of
// none given.
package unnamed;

public final class ResolverDefaults {
    public static final ConversionResolver DEFAULT = new ConversionResolver() {
    };
}
