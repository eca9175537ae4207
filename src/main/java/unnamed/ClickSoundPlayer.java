package unnamed;

/**
 * Plays the click sound of a tap.
 */
public interface ClickSoundPlayer {
    void playClick();
}
