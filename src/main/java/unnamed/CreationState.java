/*
 * Three-step lifecycle for something being made: pending, creating, created.
 */
package unnamed;

public enum CreationState {
    PENDING,
    CREATING,
    CREATED;
}
