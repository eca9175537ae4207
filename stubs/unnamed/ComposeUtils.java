// Stand-in: under the grab-bag name ComposeUtils (other files give the name unlike helpers), the pointer icon that a
// stylus hovering over a text field shows: Compose's handwriting PointerIcon, by Android's PointerIcon type.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static final Integer hoverIcon = android.view.PointerIcon.TYPE_HANDWRITING;
}
