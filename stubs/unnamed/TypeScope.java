// Stand-in: kotlin-reflect's MemberScope, as a type gives it (StarTypes' error scopes are the ones made here).
package unnamed;

public interface TypeScope {
}
