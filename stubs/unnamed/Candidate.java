// Stand-in: a candidate a CandidateFilter judges, under a renamed name: the value it resolves to, if it has its own
// (TaskDispatcher2 kind 20 reads it).
package unnamed;

public class Candidate {
    public final Resolved value;

    public Candidate(Resolved value) {
        this.value = value;
    }
}
