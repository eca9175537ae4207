package unnamed;

/**
 * An option a picker hands its callback once focus is cleared (ReviewSelectionAction kind 15); no file makes one yet.
 */
public interface SelectedOption {
}
