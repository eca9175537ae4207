package unnamed;

public final class ConnectionStateBinder extends ToggleListener {

    public final AudioAssetStore store;

    /**
     * Registers itself with the store it creates. Toggle callbacks are deliberately ignored.
     */
    public ConnectionStateBinder(UpdateTarget updateTarget) {
        AudioAssetStore audioAssetStore = new AudioAssetStore(new EventTask(28, updateTarget));
        audioAssetStore.attach(this);
        this.store = audioAssetStore;
    }

    @Override
    public final void onToggle(boolean z) {
    }
}
