// Stand-in: Compose foundation's WindowInsets under the name InsetsValue: the insets an insets node takes from its view's
// holder (no member is called on them here).
package unnamed;

public interface InsetsValue {
}
