package unnamed;

/** A banner's tone (Banners.banner): a plain notice, or an error. */
public enum Severity {
    Neutral,
    Error
}
