// Stand-in: kotlin-reflect's RawType under a renamed name (a marker: a Java raw type's unwrapped form).
package unnamed;

public interface Unresolved {
}
