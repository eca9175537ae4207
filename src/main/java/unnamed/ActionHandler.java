/*
 * Wraps a handler and forwards each dispatched schema builder to the handler's b method, adding
 * nothing else.
 */
package unnamed;

public final class ActionHandler extends Element implements ol6 {
    public final lh2 handler;

    public ActionHandler(lh2 handler) {
        this.handler = handler;
    }

    @Override
    public final void dispatchEvent(SchemaBuilder schemaBuilder) {
        this.handler.b(schemaBuilder);
    }
}
