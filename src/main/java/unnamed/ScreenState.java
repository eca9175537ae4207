package unnamed;

/**
 * A state of the OCR screen: idle, capturing, reviewing or an error; the screen's flow holds one.
 */
public interface ScreenState {
}
