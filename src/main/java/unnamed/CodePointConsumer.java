/*
 * Handles one int code point per accept call, and kind picks the behaviour. Kind 0 forwards the
 * code point to the p52 held in the yp payload's Z field. Any other kind checks it against the
 * previous letter stored in a q46 holder and reports violations through Check.fail.
 */
package unnamed;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhraseCatalog;

import java.util.function.IntConsumer;

public final class CodePointConsumer implements IntConsumer {
    public final int kind;
    public final Object payload;

    public CodePointConsumer(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void accept(int i) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                p52 playerState = (p52) ((yp) payload).Z;
                // While f0 is set the code point is dropped; otherwise i1 gets the fixed arguments
                // 1 and 19 plus the code point.
                if (!playerState.f0) {
                    playerState.i1(1, 19, i);
                }
                return;
            }
            default: {
                q46 holder = (q46) payload;
                int type = Character.getType(i);
                // Rejects U+FFFD and any code point whose Character.getType is unassigned,
                // control, format, private use, surrogate, or a line or paragraph separator.
                if (i != 65533 && !ns.q1(new Integer[]{15, 16, 19, 18, 0, 13, 14}).contains(type)) {
                    if (type != 6 && type != 8 && type != 7) {
                        Integer boxed = i;
                        // A non-mark resets the base: a letter becomes the new base and anything
                        // else clears it to null, so a mark that follows fails the null
                        // requirement.
                        holder.X = !Character.isLetter(i) ? null : boxed;
                    } else {
                        Object current = holder.X;
                        if (current != null) {
                            int currentValue = ((Number) current).intValue();
                            // A mark in the Lao block must follow a Lao letter.
                            if (3712 <= i && i < 3840) {
                                OfflinePhraseCatalog.Companion.getClass();
                                if (3712 > currentValue || currentValue >= 3840 || Character.getType(currentValue) != 5) {
                                    Check.fail("Failed requirement.");
                                }
                            }
                        } else {
                            Check.fail("Required value was null.");
                        }
                    }
                } else {
                    Check.fail("Failed requirement.");
                }
                return;
            }
        }
    }
}
