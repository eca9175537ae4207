package unnamed;

/**
 * A one-argument function reference bound to its receiver (ComposeRenderLambda case 12): kind 16 is the notification
 * settings' save, NotificationListViewModel.savePreferences over the preferences handed to it.
 */
public final class BoundMethodReference extends wi2 implements Callback1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((NotificationListViewModel) this.receiver).savePreferences((NotificationPreferences) value);
        return kotlin.Unit.INSTANCE;
    }
}
