// Stand-in: Compose text's ResolvedTextDirection (the direction a paragraph runs in).
package unnamed;

public enum ResolvedTextDirection {
    Ltr,
    Rtl
}
