// Stand-in: a predicate over candidates under a renamed name (whether a candidate is accepted).
package unnamed;

public interface CandidateFilter {
    boolean accepts(Candidate candidate);
}
