/*
 * An enum with two constants, FILLED and NO_TEXT.
 */
package unnamed;

public enum TextFillMode {
  FILLED,
  NO_TEXT

}
