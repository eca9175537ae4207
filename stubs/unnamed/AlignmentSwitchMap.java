// Stand-in: the switch map javac makes for a switch over android.text.Layout.Alignment, under the name
// AlignmentSwitchMap: ComposeUtils2's ellipsis offsets take case 1 as ALIGN_CENTER, every other alignment as 0.
package unnamed;

import android.text.Layout;

public final class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private AlignmentSwitchMap() {
    }
}
