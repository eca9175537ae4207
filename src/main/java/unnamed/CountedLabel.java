/*
 * Immutable label paired with a type, a count and an optional position.
 */
package unnamed;

public final class CountedLabel {
  public final String label;
  public final int type;
  public final int count;
  public final int position;

  public CountedLabel(String label, int type, int count) {
    this.label = label;
    this.type = type;
    this.count = count;
    // -1 marks that no position was given.
    this.position = -1;
  }

  public CountedLabel(int type, int count, int position, String label) {
    this.label = label;
    this.type = type;
    this.count = count;
    this.position = position;
  }
}
