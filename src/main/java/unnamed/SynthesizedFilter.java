/*
 * Enum of three filter choices, whose ordinals 0 to 2 follow declaration order.
 */
package unnamed;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE;
}
