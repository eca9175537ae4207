// Stand-in: Compose UI's FocusEventModifierNode under its short name mb2: B is onFocusEvent.
package unnamed;

public interface mb2 {
    void B(ic2 state);
}
