// Stand-in: Compose foundation's MutatePriority under its short name ix4 (m83's and nx4's, in MutatorMutexes.kt; DragMutex
// takes its DragPriority by the same names).
package unnamed;

public enum ix4 {
    Default,
    UserInput,
    PreventUserInput
}
