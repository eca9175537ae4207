/*
 * Wraps an UpdateTarget in a ToggleSource (through an EventTask of kind 28) and attaches itself as
 * that source's listener; its toggle callback does nothing.
 */
package unnamed;

public final class ConnectionStateBinder extends ToggleListener {

    public final ToggleSource store;

    public ConnectionStateBinder(UpdateTarget updateTarget) {
        ToggleSource toggleSource = new ToggleSource(new EventTask(28, updateTarget));
        toggleSource.attach(this);
        this.store = toggleSource;
    }

    @Override
    public final void onToggle(boolean z) {
    }
}
