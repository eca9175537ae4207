package unnamed;

/**
 * The direct-translation graph's event holder, handed to each of its routes.
 */
public final class EventHolder {
    /** The legal workbench's view model (EventEmitAction reads it at each call). */
    public ReferenceViewModel viewModel;
}
