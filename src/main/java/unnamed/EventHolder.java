package unnamed;

/**
 * The direct-translation graph's event holder, handed to each of its routes.
 */
public final class EventHolder {
    /** The legal workbench's view model (EventEmitAction reads it at each call). */
    public ReferenceViewModel viewModel;

    /** The view model under the name ItemSyncCoroutine reads it by. */
    public ReferenceViewModel getReferenceViewModel() {
        return viewModel;
    }
    /** The offline OCR input its OCR route shows (ComposeUtils2.launchOnceAndMark reads it). */
    public OcrHandle image;
    /** A pending event of the legal material sessions list; while set, the list shows its dismiss header (GroupedSectionsAction). */
    public Object event;
}
