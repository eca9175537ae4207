// Stand-in: kotlin-reflect's MutabilityQualifier under a renamed name: a Java collection type read as read-only or
// mutable.
package unnamed;

public enum MutabilityKind {
    READ_ONLY, MUTABLE
}
