// Stand-in: Compose foundation's MutatePriority under a renamed name: how a mutation ranks against the one running.
package unnamed;

public enum MutationPriority {
    Default,
    UserInput,
    PreventUserInput
}
