// Stand-in: Guava's ListMultimap under its short name (a multimap whose values per key are a list); no member is called.
package unnamed;

public interface n74 {
}
