/*
 * Three target kinds whose fixed values 0, 1 and 2 are returned by getValue.
 */
package unnamed;

public enum TargetKind implements ValueEnum {
  CLASS(0),
  PACKAGE(1),
  LOCAL(2);

  public final int value;

  TargetKind(int i) {

    this.value = i;

  }

  @Override
  public final int getValue() {
    return this.value;
  }
}
