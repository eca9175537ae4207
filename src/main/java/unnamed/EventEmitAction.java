/*
 * An Action that sends one event about the payload's id to the owner's view model. Kind 0 applies
 * a StatusEvent carrying -1, kind 1 one carrying 1, and any other kind a MessageEvent carrying 3.
 * Every field is final, so repeated calls send the same event each time.
 */
package unnamed;

import kotlin.Unit;

public final class EventEmitAction implements Action {
    public final int kind;
    public final EventHolder owner;
    public final EventPayload payload;

    public EventEmitAction(EventHolder ownerRef, EventPayload eventRef, int tag) {
        this.kind = tag;
        this.owner = ownerRef;
        this.payload = eventRef;
    }

    @Override
    public final Object invoke() {
        // Kind 2, any higher kind and any negative kind all fall through to the message event.
        switch (this.kind) { case 0: return emitNegativeStatus(); case 1: return emitPositiveStatus(); case 2: return emitMessage(); default: return emitMessage(); }
    }

    private Object emitNegativeStatus() {
        ReferenceViewModel vm = this.owner.viewModel;
        String refId = this.payload.id;
        vm.applyTransform(new StatusEvent(-1, refId, 0));
        return Unit.INSTANCE;
    }

    private Object emitPositiveStatus() {
        ReferenceViewModel vm = this.owner.viewModel;
        String refId = this.payload.id;
        vm.applyTransform(new StatusEvent(1, refId, 0));
        return Unit.INSTANCE;
    }

    private Object emitMessage() {
        ReferenceViewModel vm = this.owner.viewModel;
        String refId = this.payload.id;
        vm.applyTransform((kotlin.jvm.functions.Function1) new MessageEvent(3, refId));
        return Unit.INSTANCE;
    }
}
