// Stand-in: the dialog host's dismiss (kind 2) under its short name zj1: the dialog's entry popped off the dialog
// navigator's back stack (DialogNavigator.dismiss).
package unnamed;

public final class zj1 implements jh2 {
    private final int kind;
    private final kp1 navigator;
    private final my4 entry;

    public zj1(int kind, kp1 navigator, my4 entry) {
        this.kind = kind;
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public Object a() {
        navigator.b().pop(entry);
        return am7.a;
    }
}
