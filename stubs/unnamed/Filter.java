// Stand-in: kotlin-reflect's TypeSubstitutor under a renamed name, built from a substitution (Visited).
package unnamed;

public final class Filter {
    public final Visited substitution;

    public Filter(Visited substitution) {
        this.substitution = substitution;
    }
}
