/*
 * Pairs two strings, rejecting a null label1 while allowing label2 to be null.
 */
package unnamed;

public final class LabelPair {
  public final String label1;
  public final String label2;

  public LabelPair(String label1, String label2) {
    label1.getClass();
    this.label1 = label1;
    this.label2 = label2;
  }
}
