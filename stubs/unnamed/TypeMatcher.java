// Stand-in: kotlin-reflect's Check (a rule an operator function must meet, as its modifier checks run it) under a
// renamed name: whether a function meets it, the rule's text, and the mismatch it reports (null when met).
package unnamed;

public interface TypeMatcher {
    boolean matches(ReturnValue value);

    String getMessage();

    String describeMismatch(ReturnValue value);
}
