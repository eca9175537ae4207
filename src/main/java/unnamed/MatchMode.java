/*
 * Two modes telling an at-least match from an exact one.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST, EXACT
}
