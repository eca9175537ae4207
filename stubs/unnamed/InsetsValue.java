// Stand-in: Compose foundation's WindowInsets under the name InsetsValue: the insets an insets node takes from its view's
// holder; combine takes them together with others (WindowInsets.union).
package unnamed;

public interface InsetsValue {
    default InsetsValue combine(InsetsValue other) {
        return new CombinedInsets(this, other);
    }
}
