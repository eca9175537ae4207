// Stand-in: Compose UI's LookaheadCapablePlaceable under the name AlignmentPlaceable, as
// ProfileHelpers.calculateAlignmentLine reads it: z0 its child, F0 its measure result (c, the alignment lines it
// gives), W a line's position in it (Integer.MIN_VALUE when not provided), q0 and r0 its shallow-placing and
// placing-for-alignment flags, L0 places it again, H0 its position (x in the high 32 bits, y in the low).
package unnamed;

import java.util.Map;

public abstract class AlignmentPlaceable {
    public boolean q0;
    public boolean r0;

    public abstract AlignmentPlaceable z0();

    public abstract Lines F0();

    public abstract int W(da line);

    public abstract void L0();

    public abstract long H0();

    public interface Lines {
        Map c();
    }
}
