// Stand-in: kotlin-reflect's SourceElement.NO_SOURCE under a renamed holder (ResolvedType.NONE, as TypeHolder names it).
package unnamed;

public final class SourceElementFactory {
    public static final ResolvedType NONE = ResolvedType.NONE;

    private SourceElementFactory() {
    }
}
