// Stand-in: a candidate a CandidateFilter judges, under a renamed name; no member is called on it.
package unnamed;

public interface Candidate {
}
