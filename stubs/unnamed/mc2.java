// Stand-in: Compose UI's FocusTargetNode under its short name mc2: its focus state (W0, Inactive until it is focused),
// X0 invalidates it (its state read again), Z0 gives a target's state; t0 and u0 are set while its exit and enter
// handlers run; r0 is set on a node that is the root of its owner's focus. S0 moves it from one state to another
// (the stand-in dispatches no focus events); T0 gives its focus properties, the enter (j) and exit (k) handlers, which
// do nothing unless set.
// V0 is the beyond-bounds layout it sits in: none, as the stand-in lays out no lazy list.
package unnamed;

public class mc2 extends ps4 {
    public ic2 focusState = ic2.Inactive;
    public boolean t0;
    public boolean u0;
    public boolean r0;
    public final Properties properties = new Properties();

    public static final class Properties {
        public Handler j = scope -> {
        };
        public Handler k = scope -> {
        };
    }

    public interface Handler {
        void b(po0 scope);
    }

    public Properties T0() {
        return properties;
    }

    public void S0(ic2 previous, ic2 current) {
        focusState = current;
    }

    public sr3 V0() {
        return null;
    }

    public ic2 W0() {
        return focusState;
    }

    public void X0() {
        focusState = W0();
    }

    public static ic2 Z0(mc2 target) {
        return target.W0();
    }
}
