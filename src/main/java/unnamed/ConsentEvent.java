/*
 * Lists five consent and feedback events as enum constants.
 */
package unnamed;

public enum ConsentEvent {
    ImprovementEnabled,
    ImprovementRevoked,
    CloudAccepted,
    CloudRevoked,
    FeedbackSubmitted,
}
