/*
 * Registers or unregisters the ExecutorBroadcaster kept in the shared MultiRoleHolder's third slot
 * with the ExecutorRegistry in its first slot. Kind 0 unregisters. Every other kind registers,
 * creating the broadcaster first when the slot is empty.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final int kind;
    public final MultiRoleHolder owner;

    public ScheduledTask(int kind, MultiRoleHolder multiRoleHolder) {
        this.kind = kind;
        this.owner = multiRoleHolder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        MultiRoleHolder multiRoleHolder = this.owner;
        switch (kind) {
            case 0:
                ExecutorBroadcaster broadcaster = (ExecutorBroadcaster) multiRoleHolder.third;
                // Unregistering does nothing before a broadcaster exists. It also leaves third
                // set, so a later register reuses the same instance.
                if (broadcaster != null) {
                    ((ExecutorRegistry) multiRoleHolder.first).unregister(broadcaster);
                    return;
                }
                return;
            default:
                if (((ExecutorBroadcaster) multiRoleHolder.third) == null) {
                    // Created once and kept in third, so kind 0 later unregisters the same
                    // instance that was registered.
                    multiRoleHolder.third = new ExecutorBroadcaster(multiRoleHolder);
                }
                ((ExecutorRegistry) multiRoleHolder.first).register((ExecutorBroadcaster) multiRoleHolder.third);
                return;
        }
    }
}
