// Stand-in: a renamed Media3 lambda that the first commit's BecomingNoisyReceiver posts (kind 6, the only kind the files
// name): on the player's handler, the receiver's listener hears the event while its manager still has it registered.
package unnamed;

public final class TaggedTask implements Runnable {
    public final int kind;
    public final BecomingNoisyReceiver receiver;

    public TaggedTask(int kind, BecomingNoisyReceiver receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        if (this.receiver.owner.receiverRegistered) {
            this.receiver.listener.onAudioBecomingNoisy();
        }
    }
}
