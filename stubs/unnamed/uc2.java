// Stand-in: Compose text's FontFamily.Resolver under its short name uc2 (what turns a style's font family into a
// typeface); no font is resolved here, so it declares nothing.
package unnamed;

public interface uc2 {
}
