// Stand-in: Compose foundation's CursorAnimationState (a text field cursor's blink) as the cursor's draw (ActionTask's
// last kind) reads it: the cursor's alpha now. Nothing blinks here: the cursor stays shown, alpha 1.
package unnamed;

public final class CursorAnimationState {
    public final Alpha alphaState = new Alpha();

    public static final class Alpha {
        public float value = 1f;

        public float getFloatValue() {
            return value;
        }
    }
}
