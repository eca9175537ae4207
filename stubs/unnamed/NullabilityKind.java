// Stand-in: kotlin-reflect's NullabilityQualifier under a renamed name: a Java type read as nullable, not null, or
// forced flexible.
package unnamed;

public enum NullabilityKind {
    NULLABLE, NOT_NULL, FORCE_FLEXIBILITY
}
